/*
 * Gets one position fix. locate starts an AMap client for a single fix and posts a 10-second
 * fallback on the main looper. The two paths share a done flag: the AMap callback does nothing
 * once the fallback has run, and if the callback runs first it removes the pending fallback. Both
 * paths destroy the client before reporting. Any failure ends in lastKnownLocation, which reads
 * the system's newest fix and reverse-geocodes it. The static initLocation stores the coordinates
 * through UserInfoManager; the instance method passes the result to a listener.
 */
package com.caldanor.labor.base.utils.gaode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;

import java.util.List;
import java.util.Locale;

/**
 * 高德单次定位。高德定位失败、客户端不可用或 10 秒内没有结果时，退回系统 LocationManager 的最后已知位置，
 * 地址由 Geocoder 反查（此时没有 adCode）。
 */
public class LocationUtils {
    /**
     * Milliseconds allowed for the AMap fix before the fallback runs.
     */
    private static final long TIMEOUT = 10000;
    private static LocationUtils locationUtils;

    /**
     * Created on the first call and reused after that; the instance holds no state of its own.
     */
    public static LocationUtils getInstance() {
        if (locationUtils == null) {
            synchronized (LocationUtils.class) {
                locationUtils = new LocationUtils();
            }
        }
        return locationUtils;
    }

    /**
     * 定位一次，结果交给 listener；拿不到位置时传 null
     */
    public void initLocation(LocationListener listener) {
        locate(BaseApplication.instance(), listener);
    }

    /**
     * 定位一次，把经纬度存入 UserInfoManager
     */
    public static void initLocation(Context context) {
        // A null result leaves the stored coordinates unchanged.
        locate(context, location -> {
            if (location != null) {
                UserInfoManager.setParentLat(context, String.valueOf(location.latitude));
                UserInfoManager.setParentLon(context, String.valueOf(location.longitude));
            }
        });
    }

    private static void locate(Context context, LocationListener listener) {
        Context appContext = context.getApplicationContext();
        AMapLocationClient.updatePrivacyShow(appContext, true, true);
        AMapLocationClient.updatePrivacyAgree(appContext, true);
        AMapLocationClient client;
        try {
            client = new AMapLocationClient(appContext);
        } catch (Exception e) {
            e.printStackTrace();
            // If the client cannot be built, the method goes straight to the system location
            // without waiting for the timeout.
            listener.onReceiveLocation(lastKnownLocation(appContext));
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // A one-element array, because lambdas can capture only effectively final locals; this
        // lets both the fallback and the AMap callback read and set the same flag.
        boolean[] done = {false};
        // 高德在超时内没有回调时，改用系统最后已知位置
        Runnable fallback = () -> {
            done[0] = true;
            client.onDestroy();
            listener.onReceiveLocation(lastKnownLocation(appContext));
        };
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        // Asks AMap to fill in the province, city, district and adCode read below.
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(aMapLocation -> {
            if (done[0]) {
                return;
            }
            done[0] = true;
            // The fallback is cancelled and the client destroyed before reporting, so the fallback
            // cannot report a second time.
            handler.removeCallbacks(fallback);
            client.onDestroy();
            // Any error code other than LOCATION_SUCCESS goes to the system location at once
            // instead of waiting for the timeout.
            if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                listener.onReceiveLocation(new Location(aMapLocation.getLatitude(), aMapLocation.getLongitude(),
                        aMapLocation.getAdCode(), aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict()));
            } else {
                listener.onReceiveLocation(lastKnownLocation(appContext));
            }
        });
        // The timeout is posted before startLocation, so even an immediate callback finds the
        // fallback pending and can remove it.
        handler.postDelayed(fallback, TIMEOUT);
        client.startLocation();
    }

    private static Location lastKnownLocation(Context context) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            android.location.Location last = null;
            // Only enabled providers are checked, and the newest fix wins: fixes with times 1000
            // and 5000 pick the one at 5000.
            for (String provider : manager.getProviders(true)) {
                android.location.Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            if (last == null) {
                return null;
            }
            // The adCode stays empty because Geocoder supplies none. The area fields stay empty
            // unless an address is found.
            Location location = new Location(last.getLatitude(), last.getLongitude(), "", "", "", "");
            // Only the first result is used, and each missing area field becomes empty text.
            List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                location.province = StringUtil.isEmptyConvert(address.getAdminArea());
                location.city = StringUtil.isEmptyConvert(address.getLocality());
                location.district = StringUtil.isEmptyConvert(address.getSubLocality());
            }
            return location;
        } catch (Exception e) {
            // Any failure, for example a SecurityException when location permission is missing or
            // a Geocoder I/O error, gives null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The coordinates and adCode are final. The area fields are not, so lastKnownLocation can fill
     * them in after geocoding. The coordinates have no getters; only LocationUtils reads them.
     */
    public static class Location {
        private final double latitude;
        private final double longitude;
        private final String adCode;
        private String province;
        private String city;
        private String district;

        Location(double latitude, double longitude, String adCode, String province, String city, String district) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.adCode = adCode;
            this.province = province;
            this.city = city;
            this.district = district;
        }

        public String getAdCode() {
            return adCode;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }
    }

    /**
     * Receives null when no position could be obtained.
     */
    public interface LocationListener {
        void onReceiveLocation(Location location);
    }
}
