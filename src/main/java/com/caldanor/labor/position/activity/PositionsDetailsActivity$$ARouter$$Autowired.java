/*
 * Fills a PositionsDetailsActivity's fields from its launching Intent: positionsBean from the
 * Parcelable extra "positionsBean", and pType and pCode from the extras bundle.
 */
package com.caldanor.labor.position.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.position.bean.PositionsBean;

public class PositionsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PositionsDetailsActivity substitute = (PositionsDetailsActivity)target;
    substitute.positionsBean = substitute.getIntent().getParcelableExtra("positionsBean");
    // When the bundle is null the field keeps its current value, and getString with a default
    // keeps it when the key is absent.
    substitute.pType = substitute.getIntent().getExtras() == null ? substitute.pType : substitute.getIntent().getExtras().getString("pType", substitute.pType);
    substitute.pCode = substitute.getIntent().getExtras() == null ? substitute.pCode : substitute.getIntent().getExtras().getString("pCode", substitute.pCode);
  }
}
