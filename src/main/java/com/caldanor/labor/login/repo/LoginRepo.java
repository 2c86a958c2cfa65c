package com.caldanor.labor.login.repo;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.Result;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;
import com.caldanor.labor.base.net.baseresponse.ResponseParserString;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.common.ResultCode;
import com.caldanor.labor.common.bean.VerificationCodeBean;

import rxhttp.RxHttp;

/**
 * Repository for the account + password login. Phone and password arrive already AES-encrypted;
 * captcha is the slider puzzle's verification string.
 */
public class LoginRepo {

    /**
     * 账号登录
     */
    public void performLogin(String phone, String pwd, String captcha, Result<VerificationCodeBean> result) {
        RxHttp.postForm("/uac-v2/j_spring_security_check")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.postFormLogin(captcha, true))
                .add("username", phone)
                .add("password", pwd)
                .add("clientId", Utils.getPhoneCode(BaseApplication.instance()))
                .asParser(new ResponseParserString<VerificationCodeBean>() {
                })
                .subscribe(bean -> {
                    // The token is stored here, so the caller only refreshes and navigates.
                    UserInfoManager.setLoginTokenName(BaseApplication.instance(), bean.getData().getHeaderName());
                    UserInfoManager.setLoginToken(BaseApplication.instance(), bean.getData().getToken());
                    UserInfoManager.setLoginState(BaseApplication.instance(), true);
                    result.onSuccess(bean, bean.getMsg());
                }, (OnError) (ErrorInfo info) -> {
                    // An expired password is recognised by its code anywhere in the error text.
                    if (info.getThrowable().toString().contains(String.valueOf(ResultCode.PASSWORD_EXPIRED))) {
                        result.onFailure(ResultCode.PASSWORD_EXPIRED, info.getErrorMsg());
                    } else {
                        result.onFailure(ResultCode.API_ERROR, info.getErrorMsg());
                    }
                });
    }
}
