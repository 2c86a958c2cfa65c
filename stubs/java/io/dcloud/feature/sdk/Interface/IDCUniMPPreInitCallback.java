// Stand-in for DCloud uni-MP's io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
