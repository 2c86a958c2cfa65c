/*
 * Copies the "tag" and "columnCode" intent extras into a SubmitQuestionQaActivity's public fields.
 * Each field keeps its current value when its extra is missing, and columnCode also keeps it when
 * the extras bundle is absent.
 */
package com.caldanor.labor.hbgh.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubmitQuestionQaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitQuestionQaActivity substitute = (SubmitQuestionQaActivity)target;
    substitute.tag = substitute.getIntent().getIntExtra("tag", substitute.tag);
    substitute.columnCode = substitute.getIntent().getExtras() == null ? substitute.columnCode : substitute.getIntent().getExtras().getString("columnCode", substitute.columnCode);
  }
}
