// Stand-in for DCloud uni-MP's io.dcloud.feature.unimp.config.IUniMPReleaseCallBack (1 = released).
package io.dcloud.feature.unimp.config;

public interface IUniMPReleaseCallBack {
    void onCallBack(int code, Object pArgs);
}
