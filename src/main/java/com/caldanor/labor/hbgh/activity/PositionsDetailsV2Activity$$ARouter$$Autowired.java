/*
 * When PositionsDetailsV2Activity calls ARouter.getInstance().inject(this), this copies the routed
 * intent extras into its package-visible fields. Object extras are read by key with no default.
 * Strings and the boolean keep the field's current value when their extra is absent.
 */
package com.caldanor.labor.hbgh.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PositionsDetailsV2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the serialization service through ARouter's navigation before the fields are
    // filled.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PositionsDetailsV2Activity substitute = (PositionsDetailsV2Activity)target;
    // The keys match the field names, and getParcelableExtra and getSerializableExtra return null
    // when the extra is missing.
    substitute.positionsBean = substitute.getIntent().getParcelableExtra("positionsBean");
    substitute.bean = (com.caldanor.labor.hbgh.bean.PositionLoveStationBean.DataBean) substitute.getIntent().getSerializableExtra("bean");
    // A null extras bundle or a missing key leaves pType unchanged, because the field's current
    // value is passed as the default.
    substitute.pType = substitute.getIntent().getExtras() == null ? substitute.pType : substitute.getIntent().getExtras().getString("pType", substitute.pType);
    substitute.pCode = substitute.getIntent().getExtras() == null ? substitute.pCode : substitute.getIntent().getExtras().getString("pCode", substitute.pCode);
    // The current field value is the default, so withTransition stays false unless the caller
    // passes true.
    substitute.withTransition = substitute.getIntent().getBooleanExtra("withTransition", substitute.withTransition);
  }
}
