// Stand-in for the AMap location SDK (com.amap.api.location): the location client. The real one fuses GPS, Wi-Fi
// and cell data through the provider's servers and reverse-geocodes the fix. This device stand-in reports the
// position and address given by the setting (system property) "amap.location", written
// "latitude,longitude,city,cityCode,adCode[,poiName]" (e.g. "30.5728,104.0668,成都市,028,510104,天府广场").
// As the client does, it answers on the main thread through the listener after startLocation(): error 12 without
// a location permission, error 13 when there is no position to report, else the fix; once, or every interval
// (2 s) until stopLocation() when the option asks for continuous location.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String SETTING = "amap.location";
    private static final long INTERVAL_MS = 2000L;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable report = this::report;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) throw new IllegalArgumentException("context");
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) { if (option != null) this.option = option; }
    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() { return started; }

    private void report() {
        if (!started) return;
        AMapLocation fix = locate();
        if (option.isOnceLocation()) started = false;
        else handler.postDelayed(report, INTERVAL_MS);
        if (listener != null) listener.onLocationChanged(fix);
    }

    private AMapLocation locate() {
        AMapLocation fix = new AMapLocation("lbs");
        boolean fine = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            fix.setErrorCode(12);
            fix.setErrorInfo("缺少定位权限");
            return fix;
        }
        String[] parts = System.getProperty(SETTING, "").split(",", -1);
        try {
            fix.setLatitude(Double.parseDouble(parts[0].trim()));
            fix.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            fix.setErrorCode(13);
            fix.setErrorInfo("定位失败，没有可用的定位来源");
            return fix;
        }
        fix.setLocationType(1);
        fix.setCity(part(parts, 2));
        fix.setCityCode(part(parts, 3));
        fix.setAdCode(part(parts, 4));
        fix.setPoiName(part(parts, 5));
        fix.setAddress(part(parts, 2) + part(parts, 5));
        return fix;
    }

    private static String part(String[] parts, int i) {
        return i < parts.length ? parts[i].trim() : "";
    }
}
