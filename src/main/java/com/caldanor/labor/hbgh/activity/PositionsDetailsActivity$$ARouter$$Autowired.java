/*
 * Copies launch extras into a PositionsDetailsActivity's fields when ARouter inject is called. The
 * "positionsBean" parcelable is cast to the list-item bean, and the "pType" and "pCode" strings
 * are read from the extras bundle.
 */
package com.caldanor.labor.hbgh.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.hbgh.bean.PositionsBean;

public class PositionsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PositionsDetailsActivity substitute = (PositionsDetailsActivity)target;
    substitute.positionsBean = (PositionsBean.DataBean.ListBean) substitute.getIntent().getParcelableExtra("positionsBean");
    // With no extras bundle, or a missing key, each field keeps the value it already held.
    substitute.pType = substitute.getIntent().getExtras() == null ? substitute.pType : substitute.getIntent().getExtras().getString("pType", substitute.pType);
    substitute.pCode = substitute.getIntent().getExtras() == null ? substitute.pCode : substitute.getIntent().getExtras().getString("pCode", substitute.pCode);
  }
}
