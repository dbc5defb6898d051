/*
 * Wraps an AMap location client in a lazily created, shared AmapLocator. locate() registers a
 * callback, creates the client on first use, applies a high-accuracy option and installs a
 * listener. start() and stop() then drive that client. Each location result is passed through
 * handleLocation once for every registered callback. A failed result is reported as an error; a
 * successful one stores city, city code and coordinates in the shared instance before they are
 * delivered. Call locate before start, because start does nothing while the client is null.
 */
package com.garleria.quakewarning;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AmapLocator {

    /**
     * Entry point for obtaining the shared locator through Companion.getInstance.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Shared instance, read and lazily filled by getInstance and overwritten by setInstance.
     */
    private static AmapLocator instance;
    /**
     * Starts empty and is overwritten on each successful fix, as is city.
     */
    private String cityCode;
    private String city;
    /**
     * latLng and lastPoint hold the same coordinates as map and search-service point types; both
     * stay null until the first successful fix.
     */
    private LatLng latLng;
    private LatLonPoint lastPoint;
    private AMapLocationClientOption clientOption;
    /**
     * Created by the first locate call whose construction succeeds; stays null if the constructor
     * threw.
     */
    private AMapLocationClient client;
    /**
     * Keys are weakly held, so a callback kept nowhere else can vanish from the set. Adding an
     * equal callback twice keeps one entry.
     */
    private final java.util.Set<LocationCallback> callbacks = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /**
     * onLocationSuccess may throw AMapException; the listener wraps it in a RuntimeException.
     */
    public interface LocationCallback {
        void onLocationFailure(int code, String message);
        void onLocationSuccess(double latitude, double longitude, String city, String poiName, String cityCode, String adCode) throws AMapException;
    }

    private AmapLocator() {
        this.cityCode = "";
        this.city = "";
    }

    public AmapLocator(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Lazily creates the shared instance
        public final AmapLocator getInstance() {
            // Delegates to the static getInstance, which already creates the instance when it is
            // absent, so this branch only repeats that step.
            if (AmapLocator.getInstance() == null) {
                AmapLocator.setInstance(new AmapLocator(null));
            }
            AmapLocator instance = AmapLocator.getInstance();
            Intrinsics.checkNotNull(instance);
            return instance;
        }
    }

    public static final AmapLocator getInstance() {
        // Created on first use, as companion.getInstance() does, so callers never get null.
        if (instance == null) {
            instance = new AmapLocator(null);
        }
        return instance;
    }

    /**
     * Passing null makes the next getInstance call build a fresh locator.
     */
    public static final void setInstance(AmapLocator amapLocator) {
        instance = amapLocator;
    }

    private static final void handleLocation(AmapLocator locator, LocationCallback callback, AMapLocation amapLocation) throws AMapException {
        Intrinsics.checkNotNullParameter(locator, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // A null result is reported with ERROR_CODE_UNKNOWN and a fixed message. A nonzero error
        // code reports the SDK's own code and text. Neither case changes the stored fields.
        if (amapLocation == null || amapLocation.getErrorCode() != 0) {
            int errorCode = amapLocation != null ? amapLocation.getErrorCode() : AMapLocation.ERROR_CODE_UNKNOWN;
            String errorInfo = amapLocation != null ? amapLocation.getErrorInfo() : "location result is null";
            Intrinsics.checkNotNullExpressionValue(errorInfo, "amapLocation.errorInfo");
            callback.onLocationFailure(errorCode, errorInfo);
            return;
        }
        double latitude = amapLocation.getLatitude();
        double longitude = amapLocation.getLongitude();
        amapLocation.getAddress();
        String poiName = amapLocation.getPoiName();
        String city = amapLocation.getCity();
        Intrinsics.checkNotNullExpressionValue(city, "amapLocation.city");
        // Fields are rewritten once per registered callback, with identical values each time,
        // because this method runs for each callback.
        locator.city = city;
        String cityCode = amapLocation.getCityCode();
        Intrinsics.checkNotNullExpressionValue(cityCode, "amapLocation.cityCode");
        locator.cityCode = cityCode;
        locator.latLng = new LatLng(latitude, longitude);
        locator.lastPoint = new LatLonPoint(latitude, longitude);
        String currentCity = locator.city;
        Intrinsics.checkNotNullExpressionValue(poiName, "poiName");
        String currentCityCode = locator.cityCode;
        String adCode = amapLocation.getAdCode();
        Intrinsics.checkNotNullExpressionValue(adCode, "amapLocation.adCode");
        callback.onLocationSuccess(latitude, longitude, currentCity, poiName, currentCityCode, adCode);
    }

    /**
     * This only configures the client and attaches the listener. Locating begins with start(). A
     * null onceLocation means a single fix. Each call replaces the option; the callbacks of all
     * calls get the results.
     */
    public final void locate(Context context, final LocationCallback callback, Boolean onceLocation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // If construction throws, the callback gets ERROR_CODE_FAILURE_INIT. The method then
        // continues: the option and listener steps are skipped while the client is null, but the
        // callback is still registered.
        try {
            if (this.client == null) {
                this.client = new AMapLocationClient(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onLocationFailure(AMapLocation.ERROR_CODE_FAILURE_INIT, String.valueOf(e.getMessage()));
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        this.clientOption = option;
        option.setOnceLocation(onceLocation != null ? onceLocation.booleanValue() : true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocationLatest(true);
        option.setNeedAddress(true);
        // 30000 ms HTTP timeout. Disabling the location cache makes results come from a fresh
        // locate rather than the SDK cache.
        option.setHttpTimeOut(30000L);
        option.setLocationCacheEnable(false);
        AMapLocationClient aMapLocationClient = this.client;
        if (aMapLocationClient != null) {
            aMapLocationClient.setLocationOption(this.clientOption);
        }
        AMapLocationClient listenerClient = this.client;
        callbacks.add(callback);
        if (listenerClient != null) {
            // Each call installs a new listener. The previous listener is replaced, but the
            // callbacks it served are still reached because the listener iterates the whole set.
            listenerClient.setLocationListener(new AMapLocationListener() {
                @Override
                public final void onLocationChanged(AMapLocation aMapLocation) {
                    try {
                        // Iterates over a copy, so callbacks added during delivery, or entries
                        // cleared meanwhile, do not disturb the loop. An exception from one
                        // callback stops delivery to the remaining ones.
                        for (LocationCallback each : new java.util.ArrayList<>(callbacks)) AmapLocator.handleLocation(AmapLocator.this, each, aMapLocation);
                    } catch (AMapException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        }
    }

    /**
     * Does nothing until locate has created a client.
     */
    public final void start() {
        AMapLocationClient aMapLocationClient = this.client;
        if (aMapLocationClient != null) {
            aMapLocationClient.startLocation();
        }
    }

    public final void stop() {
        AMapLocationClient aMapLocationClient = this.client;
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
        }
    }
}
