// Stand-in for GeTui's com.igexin.sdk.PushManager (push service host SDK, not served).
// initialize gives an in-memory client id and hands it to the app's GTIntentService;
// deliver(...) lets a driver play the push service.
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        if (clientId == null) {
            deliver(context, UUID.randomUUID().toString().replace("-", ""), null);
        }
    }

    public String getClientid(Context context) {
        return clientId;
    }

    /** Delivers a new client id and/or a transmit payload to the manifest's GTIntentService. */
    public static void deliver(Context context, String clientId, byte[] payload) {
        Context app = context.getApplicationContext();
        GTIntentService service = service(app);
        if (clientId != null) {
            INSTANCE.clientId = clientId;
            if (service != null) service.onReceiveClientId(app, clientId);
        }
        if (payload != null && service != null) {
            service.onReceiveMessageData(app, new GTTransmitMessage(payload));
        }
    }

    private static GTIntentService service(Context app) {
        try {
            ServiceInfo[] services = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
                Class<?> cls = Class.forName(info.name);
                if (GTIntentService.class.isAssignableFrom(cls)) {
                    return (GTIntentService) cls.newInstance();
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
