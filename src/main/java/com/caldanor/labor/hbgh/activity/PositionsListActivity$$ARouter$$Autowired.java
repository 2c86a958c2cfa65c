/*
 * When ARouter injects a PositionsListActivity, this copies the "pType" and "title" string extras
 * from its intent into the matching fields. If the intent has no extras bundle, or a key is
 * missing, the field keeps the value it already held.
 */
package com.caldanor.labor.hbgh.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PositionsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PositionsListActivity substitute = (PositionsListActivity)target;
    substitute.pType = substitute.getIntent().getExtras() == null ? substitute.pType : substitute.getIntent().getExtras().getString("pType", substitute.pType);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
