/*
 * Copies the "title" and "columnCode" string extras of an AnswerAskActivity's launching intent
 * into its fields when ARouter injects it. A field keeps its current value when the intent has no
 * extras bundle or lacks that key. It also fetches ARouter's SerializationService, which these two
 * string fields do not use.
 */
package com.caldanor.labor.hbgh.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnswerAskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnswerAskActivity substitute = (AnswerAskActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.columnCode = substitute.getIntent().getExtras() == null ? substitute.columnCode : substitute.getIntent().getExtras().getString("columnCode", substitute.columnCode);
  }
}
