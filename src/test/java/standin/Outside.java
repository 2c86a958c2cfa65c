package standin;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.caldanor.labor.common.qr.CaptureActivity;
import com.igexin.sdk.PushManager;

import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/**
 * The parties outside the app that the host driver plays, each delivering what the real one would:
 * scan TEXT (the camera's scan result), push JSON (a GeTui transmit payload), location LAT LON.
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
            case "location": {
                String[] ll = arg.split("\\s+");
                setLocation(d.app, Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
                break;
            }
            default:
                return false;
        }
        d.pump();
        return true;
    }

    /** The phone's position, as Android's location service reports it. */
    public static void setLocation(Context context, double lat, double lon) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lon);
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(l);
        }
    }
}
