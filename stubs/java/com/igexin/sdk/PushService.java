// Stand-in for GeTui's com.igexin.sdk.PushService (the SDK's push connection service): a plain Service.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
