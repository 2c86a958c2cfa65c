/*
 * Copies the "title" and "columnCode" extras from the launching intent into the fields of an
 * AnswerAskActivity. A field keeps its current value when the intent has no extras bundle or lacks
 * that key.
 */
package com.caldanor.labor.qa.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnswerAskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnswerAskActivity substitute = (AnswerAskActivity)target;
    // The second argument of getString is the fallback, so a missing key reassigns the field's own
    // value rather than nulling it.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.columnCode = substitute.getIntent().getExtras() == null ? substitute.columnCode : substitute.getIntent().getExtras().getString("columnCode", substitute.columnCode);
  }
}
