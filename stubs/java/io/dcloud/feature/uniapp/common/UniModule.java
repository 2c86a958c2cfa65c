// Stand-in for DCloud uni-app's io.dcloud.feature.uniapp.common.UniModule (base of native modules;
// the runtime sets the instance it runs in).
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.AbsSDKInstance;

public class UniModule {
    public AbsSDKInstance mUniSDKInstance;
}
