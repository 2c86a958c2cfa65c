/*
 * Initializes the Getui push SDK by passing the given context to PushManager.
 */
package com.caldanor.labor.base.push;

import android.content.Context;

import com.igexin.sdk.PushManager;

/**
 * 消息推送
 */
public class Push {

    public static void init(Context context) {
        PushManager.getInstance().initialize(context);
    }

}
