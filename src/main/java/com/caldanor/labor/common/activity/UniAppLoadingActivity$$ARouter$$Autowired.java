/*
 * Copies intent extras into a UniAppLoadingActivity when ARouter injects it. The string and
 * boolean fields keep their current value when an extra is absent.
 */
package com.caldanor.labor.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/*
该类为自动生成，请勿修改。
*/
public class UniAppLoadingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UniAppLoadingActivity substitute = (UniAppLoadingActivity)target;
    // The string fields fall back to their existing value both when the intent has no extras
    // bundle and when the key is missing from it.
    substitute.appPath = substitute.getIntent().getExtras() == null ? substitute.appPath : substitute.getIntent().getExtras().getString("appPath", substitute.appPath);
    substitute.appParam = substitute.getIntent().getExtras() == null ? substitute.appParam : substitute.getIntent().getExtras().getString("appParam", substitute.appParam);
    // Serializable extras are cast straight to the bean types, so a missing key sets the field to
    // null.
    substitute.uniApp = (com.caldanor.labor.base.bean.MainFragmentBean.DataBean.CommonAppModBean)substitute.getIntent().getSerializableExtra("uniApp");
    substitute.uniUpdateApp = (com.caldanor.labor.base.bean.UniUpdateBean)substitute.getIntent().getSerializableExtra("uniUpdateApp");
    substitute.needDownload = substitute.getIntent().getBooleanExtra("needDownload", substitute.needDownload);
  }
}
