/*
 * Copies values out of the target activity's launch intent into its public fields when ARouter
 * injects it. Each string field is read from the extras bundle with the field's current value as
 * the fallback, and is left untouched when the intent has no extras at all. Each boolean is read
 * with getBooleanExtra, again defaulting to the current value, so a key missing from the intent
 * never clears a value the field already held.
 */
package com.caldanor.labor.hbgh.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebLinkActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject is only handed a WebLinkActivity; any other target fails here with a
    // ClassCastException before a field is touched.
    WebLinkActivity substitute = (WebLinkActivity)target;
    // For example, if the extras hold itemId "42" the field becomes "42"; if the bundle exists but
    // lacks the key, getString returns the fallback, which is the field's own value.
    substitute.itemId = substitute.getIntent().getExtras() == null ? substitute.itemId : substitute.getIntent().getExtras().getString("itemId", substitute.itemId);
    substitute.itemTitle = substitute.getIntent().getExtras() == null ? substitute.itemTitle : substitute.getIntent().getExtras().getString("itemTitle", substitute.itemTitle);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.titleName = substitute.getIntent().getExtras() == null ? substitute.titleName : substitute.getIntent().getExtras().getString("titleName", substitute.titleName);
    substitute.shareText = substitute.getIntent().getExtras() == null ? substitute.shareText : substitute.getIntent().getExtras().getString("shareText", substitute.shareText);
    substitute.shareType = substitute.getIntent().getExtras() == null ? substitute.shareType : substitute.getIntent().getExtras().getString("shareType", substitute.shareType);
    // getBooleanExtra needs no null check, because it returns the supplied default when the intent
    // carries no extras or no such key.
    substitute.hasShare = substitute.getIntent().getBooleanExtra("hasShare", substitute.hasShare);
    substitute.hasCollect = substitute.getIntent().getBooleanExtra("hasCollect", substitute.hasCollect);
    substitute.hasTitle = substitute.getIntent().getBooleanExtra("hasTitle", substitute.hasTitle);
    substitute.finishToMain = substitute.getIntent().getBooleanExtra("finishToMain", substitute.finishToMain);
    substitute.normalHeader = substitute.getIntent().getBooleanExtra("normalHeader", substitute.normalHeader);
    substitute.H5Title = substitute.getIntent().getBooleanExtra("H5Title", substitute.H5Title);
    substitute.sharePicUrl = substitute.getIntent().getExtras() == null ? substitute.sharePicUrl : substitute.getIntent().getExtras().getString("sharePicUrl", substitute.sharePicUrl);
  }
}
