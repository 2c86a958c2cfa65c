// Stand-in for DCloud uni-MP's io.dcloud.feature.sdk.Interface.IDCUniMPOnCapsuleCloseButtontCallBack.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPOnCapsuleCloseButtontCallBack {
    void closeButtonClicked(String appid);
}
