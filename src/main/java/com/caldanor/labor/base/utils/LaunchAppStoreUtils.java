package com.caldanor.labor.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 跳转应用市场详情页
 */
public class LaunchAppStoreUtils {

    /**
     * @param appPkg    应用包名
     * @param marketPkg 应用市场包名，为空时由系统选择
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
            if (StringUtil.isNotEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start
            // the page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
