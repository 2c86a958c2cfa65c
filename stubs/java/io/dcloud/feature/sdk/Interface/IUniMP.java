// Stand-in for DCloud uni-MP's io.dcloud.feature.sdk.Interface.IUniMP (handle of an opened mini program).
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    boolean isRuning();

    boolean closeUniMP();

    boolean hideUniMP();
}
