// Stand-in for DCloud uni-MP's io.dcloud.feature.sdk.DCUniMPSDK (mini-program runtime host, not
// served): records the config, released wgt packages, opened app ids and callbacks; runs nothing.
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interface.IDCUniMPOnCapsuleCloseButtontCallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A singleton that records what callers pass and starts nothing: initialize reports success at
 * once, releaseWgtToRunPath stores the wgt path and reports 1, and each openUniMP returns a new
 * handle whose close only clears its running flag.
 */
public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    public DCSDKInitConfig config;
    public final List<String> releasedWgtPaths = new ArrayList<>();
    public String lastAppId;
    public UniMPOpenConfiguration lastOpenConfiguration;
    public IDCUniMPOnCapsuleCloseButtontCallBack capsuleCloseCallBack;
    public IMenuButtonClickCallBack menuButtonClickCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        this.config = config;
        callback.onInitFinished(true);
    }

    /** Answers 1 (released) as the app expects on success. */
    public void releaseWgtToRunPath(String appId, UniMPReleaseConfiguration configuration, IUniMPReleaseCallBack callBack) {
        releasedWgtPaths.add(configuration.wgtPath);
        callBack.onCallBack(1, null);
    }

    public IUniMP openUniMP(Context context, String appId) {
        return openUniMP(context, appId, null);
    }

    public IUniMP openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) {
        lastAppId = appId;
        lastOpenConfiguration = configuration;
        return new IUniMP() {
            private boolean running = true;

            @Override
            public boolean isRuning() {
                return running;
            }

            @Override
            public boolean closeUniMP() {
                running = false;
                return true;
            }

            @Override
            public boolean hideUniMP() {
                return true;
            }
        };
    }

    public void setCapsuleCloseButtonClickCallBack(IDCUniMPOnCapsuleCloseButtontCallBack callBack) {
        capsuleCloseCallBack = callBack;
    }

    public void setDefMenuButtonClickCallBack(IMenuButtonClickCallBack callBack) {
        menuButtonClickCallBack = callBack;
    }
}
