// Stand-in for DCloud uni-app's io.dcloud.feature.uniapp.AbsSDKInstance (a running mini program's instance).
package io.dcloud.feature.uniapp;

import android.content.Context;

public class AbsSDKInstance {
    private final Context context;

    public AbsSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
