/*
 * Copies the launching Intent's extras into LawActivity's public fields so that
 * LawActivity.onCreate can fill them through ARouter's inject; a missing extra leaves the field's
 * current value in place.
 */
package com.caldanor.labor.qa.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LawActivity substitute = (LawActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // String extras are read through getExtras, which can be null, so the field keeps its value
    // when the Intent carries no extras.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.mustRefresh = substitute.getIntent().getBooleanExtra("mustRefresh", substitute.mustRefresh);
    substitute.columnCode = substitute.getIntent().getExtras() == null ? substitute.columnCode : substitute.getIntent().getExtras().getString("columnCode", substitute.columnCode);
  }
}
