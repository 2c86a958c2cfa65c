// Stand-in for Alipay's com.alipay.sdk.auth.OpenAuthTask (sign-in through the Alipay app, not here):
// answers OK with the auth code in nextAuthCode, which a driver or test may set.
package com.alipay.sdk.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public static final int OK = 9000;
    public static String nextAuthCode = "alipay-auth-code";

    public enum BizType {AccountAuth}

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizContent);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        Bundle bundle = new Bundle();
        bundle.putString("auth_code", nextAuthCode);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(OK, "success", bundle));
    }
}
