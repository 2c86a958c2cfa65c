// Stand-in for DCloud's io.dcloud.common.util.RuningAcitvityUtil: the current process name.
package io.dcloud.common.util;

import android.app.Application;
import android.content.Context;

public class RuningAcitvityUtil {
    public static String getAppName(Context context) {
        return Application.getProcessName();
    }
}
