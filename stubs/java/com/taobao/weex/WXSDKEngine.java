// Stand-in for Weex's com.taobao.weex.WXSDKEngine (uni-MP script engine host, not served): records modules.
package com.taobao.weex;

import com.taobao.weex.common.WXException;

import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    public static final Map<String, Class<?>> modules = new HashMap<>();

    public static boolean registerModule(String moduleName, Class<?> moduleClass) throws WXException {
        modules.put(moduleName, moduleClass);
        return true;
    }
}
