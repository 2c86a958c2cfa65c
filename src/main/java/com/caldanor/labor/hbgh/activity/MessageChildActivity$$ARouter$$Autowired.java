package com.caldanor.labor.hbgh.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageChildActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageChildActivity substitute = (MessageChildActivity)target;
    substitute.msgRealm = substitute.getIntent().getExtras() == null ? substitute.msgRealm : substitute.getIntent().getExtras().getString("msgRealm", substitute.msgRealm);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
