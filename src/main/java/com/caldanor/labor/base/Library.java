/*
 * Wraps ARouter: open navigates to a route path, and register adds a route group at runtime that
 * maps a path to an activity class.
 */
package com.caldanor.labor.base;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class Library {

    /**
     * 开启指定页面
     */
    public static void open(String path) {
        // Navigates without a caller context, so the path must already be known to ARouter.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 注册其他跳转（高级用法）
     */
    public static void register(final String aPage, final Class aCls) {
        ARouter.getInstance().addRouteGroup(new IRouteGroup() {
            @Override
            public void loadInto(Map<String, RouteMeta> atlas) {
                // The group is the second "/"-separated segment: "/user/login" splits into "",
                // "user", "login", giving group "user". A path with no "/" throws
                // ArrayIndexOutOfBoundsException.
                atlas.put(aPage, RouteMeta.build(RouteType.ACTIVITY, aCls, aPage, aPage.split("/")[1], 0, 0));
            }
        });
    }

}
