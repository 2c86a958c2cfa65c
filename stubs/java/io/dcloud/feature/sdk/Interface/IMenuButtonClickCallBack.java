// Stand-in for DCloud uni-MP's io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack.
package io.dcloud.feature.sdk.Interface;

public interface IMenuButtonClickCallBack {
    void onClick(String appid, String menuItemId);
}
