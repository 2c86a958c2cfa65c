/*
 * Answers whether any of the given runtime permissions is still missing, checking each one against
 * the application context and stopping at the first one that is denied.
 */
package com.caldanor.labor.base.utils.promissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * describe: 动态权限检查工具类
 **/
public class PermissionsCheckerUtils {

    private final Context mContext;

    public PermissionsCheckerUtils(Context context) {
        // Storing the application context keeps the checker from holding on to an Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * 判断权限集合
     *
     * @param permissions 待检查的权限
     * @return 是否缺少权限
     */
    public boolean lacksPermissions(String... permissions) {
        // An empty argument list returns false, meaning nothing is missing.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否缺少权限
     */
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED;
    }
}
