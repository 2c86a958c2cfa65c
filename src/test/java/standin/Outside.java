package standin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.caldanor.labor.base.utils.WxUtils;
import com.caldanor.labor.common.qr.CaptureActivity;
import com.igexin.sdk.PushManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/**
 * The parties outside the app that the host driver plays, each delivering what the real one would:
 * scan TEXT (the camera's scan result), push JSON (a GeTui transmit payload), location LAT LON,
 * wxauth CODE (the WeChat app approving a sign-in), slide X (a finger dragging the captcha slider),
 * pick FILE (the person choosing a picture in PictureSelector's album), allow (the person tapping
 * Allow on the system's permission prompt).
 */
public class Outside {

    static boolean play(AppDriver d, String cmd, String arg) {
        switch (cmd) {
            case "scan":
                CaptureActivity.deliver(d.current(), arg);
                break;
            case "push":
                PushManager.deliver(d.app, null, arg.getBytes(StandardCharsets.UTF_8));
                break;
            case "allow":
                allow(d);
                break;
            case "location": {
                String[] ll = arg.split("\\s+");
                setLocation(d, Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
                break;
            }
            case "wxauth":
                wechatAuth(d, arg);
                break;
            case "slide":
                slide(d, Integer.parseInt(arg));
                break;
            case "pick":
                pick(d, arg);
                break;
            default:
                return false;
        }
        d.pump();
        return true;
    }

    /** Allow on the system's prompt: the permissions the foreground screen asked for last are granted. */
    public static void allow(AppDriver d) {
        Activity a = d.current();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(d.app).grantPermissions(asked.requestedPermissions);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    /** The phone is now at lat, lon: its receiver reports that at once and then every second. */
    public static void setLocation(AppDriver d, double lat, double lon) {
        d.position = new double[]{lat, lon, android.os.SystemClock.elapsedRealtime()};
        setLocation(d.app, lat, lon);
    }

    /** Called as the phone's time passes (AppDriver.pump): the next fix of the position set last. */
    static void keepReporting(AppDriver d) {
        if (d.position != null && android.os.SystemClock.elapsedRealtime() - d.position[2] >= 1000) {
            setLocation(d, d.position[0], d.position[1]);
        }
    }

    /** The phone's position, as Android's location service reports it. */
    public static void setLocation(Context context, double lat, double lon) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lon);
            l.setTime(System.currentTimeMillis());
            // stamped on the phone's clock as a provider does (AMap takes a fix without it as stale)
            l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(l);
        }
    }

    /**
     * The WeChat app's answer to a sign-in request: the SendAuth.Resp with the code, in WeChat's
     * message envelope, sent to the app's <package>.wxapi.WXEntryActivity.
     */
    public static void wechatAuth(AppDriver d, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + WxUtils.APP_ID;
        d.start(new Intent().setClassName(d.app, d.app.getPackageName() + ".wxapi.WXEntryActivity").putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm")));
    }

    /** A finger dragging the slider captcha's piece to x (in picture pixels) and letting go. */
    public static void slide(AppDriver d, int x) {
        ViewGroup drag = (ViewGroup) d.find("dragView");
        SeekBar bar = (SeekBar) drag.getChildAt(1);
        if (!bar.isEnabled()) throw new IllegalStateException("the slider does not move yet");
        SeekBar.OnSeekBarChangeListener finger = shadowOf(bar).getOnSeekBarChangeListener();
        finger.onStartTrackingTouch(bar);
        bar.setProgress(x);
        finger.onStopTrackingTouch(bar);
    }

    /**
     * The person choosing the picture FILE in PictureSelector's album (and confirming the crop, when
     * the app asked for one): the picker closes with the LocalMedia list, as PictureSelector returns it.
     */
    public static void pick(AppDriver d, String file) {
        Activity picker = d.current();
        if (!(picker instanceof PictureSelectorActivity)) throw new IllegalStateException("no picture picker open");
        boolean crop = PictureSelectionConfig.getInstance().enableCrop;
        LocalMedia media = new LocalMedia();
        media.setPath(file);
        media.setRealPath(file);
        media.setMimeType(PictureMimeType.MIME_TYPE_JPEG);
        media.setCut(crop);
        media.setCutPath(crop ? file : null);
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        picker.finish();
    }
}
