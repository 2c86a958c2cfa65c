/*
 * Central error handling for OnError. Expired-login HTTP failures clear the user and open the
 * login page instead of reaching onError; every other throwable is wrapped in ErrorInfo and passed
 * to onError.
 */
package com.caldanor.labor.base.net.baseresponse;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.LogoutUtils;

import rxhttp.wrapper.exception.HttpStatusCodeException;

public final class OnErrorDefaults {
    public static void accept(OnError error, Object o) throws Exception {
        // Casts o to Throwable, so a non-Throwable throws ClassCastException; the call reaches
        // OnError.accept, which comes back to the Throwable overload below.
        error.accept((Throwable) o);

    }

    public static void accept(OnError error, Throwable throwable) throws Exception {
        // RxHttp 捕获http请求异常类型：HttpStatusCodeException
        if (throwable instanceof HttpStatusCodeException) { //code >= 400 的响应错误，都会包装成HttpStatusCodeException异常抛出
            HttpStatusCodeException exception = (HttpStatusCodeException) throwable;
            String code = exception.getLocalizedMessage(); //状态码
            String errorSt = exception.getResult(); //服务器返回的错误信息
            // 登录失效时清除用户信息并跳转登录页
            if (("401".equals(code) || ("403".equals(code) && errorSt.contains("4002"))) && UserInfoManager.getLoginState(BaseApplication.instance())) {

                LogoutUtils.doClearUserInfo(BaseApplication.instance());
                LogoutUtils.sendMessage();
                ARouter
                        .getInstance()
                        .build("/hb_login/login")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
                // Returns without calling onError, so the subscriber never sees this failure.
                return;
            }
        }
        error.onError(new ErrorInfo(throwable));
    }
}
