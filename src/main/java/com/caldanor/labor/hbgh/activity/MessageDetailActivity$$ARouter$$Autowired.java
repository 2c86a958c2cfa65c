/*
 * Copies the "msgTitle" and "msgContent" intent extras into the matching public fields of the
 * MessageDetailActivity passed to inject; any other target type fails the cast.
 */
package com.caldanor.labor.hbgh.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageDetailActivity substitute = (MessageDetailActivity)target;
    // When the intent has no extras or lacks the key, the field keeps its current value, which
    // also serves as the getString default.
    substitute.msgTitle = substitute.getIntent().getExtras() == null ? substitute.msgTitle : substitute.getIntent().getExtras().getString("msgTitle", substitute.msgTitle);
    substitute.msgContent = substitute.getIntent().getExtras() == null ? substitute.msgContent : substitute.getIntent().getExtras().getString("msgContent", substitute.msgContent);
  }
}
