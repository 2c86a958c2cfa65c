/*
 * Has no UI: onCreate passes its launch intent to the shared WeChat API, which reports back
 * through onReq or onResp, and the activity finishes straight away.
 */
package com.caldanor.labor.hbgh.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.utils.WxUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：微信把结果交给 <包名>.wxapi.WXEntryActivity。授权登录的结果（SendAuth.Resp）成功时，
 * 以事件 "31002" 把 code 交给登录页。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxUtils.getWxApi().handleIntent(getIntent(), this);
        // Finishes in onCreate whatever the outcome, so the activity never stays on screen.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types, and auth results with an error code, post nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            //微信登录code
            EventBus.getDefault().post(new EbMessage("31002", ((SendAuth.Resp) resp).code));
        }
    }
}
