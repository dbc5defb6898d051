/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: the SDK singleton (settings and start). Called members only.
 * Ads are not fetched from any network: the ad classes of this stand-in fill every request locally (see
 * StandInAds).
 */
package com.windmill.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class WindMillAd {
    private static final WindMillAd SHARED = new WindMillAd();
    private boolean personalized;
    private boolean debug;
    private WindMillConsentStatus consent = WindMillConsentStatus.UNKNOWN;
    private final Map<String, Object> customMap = new HashMap<>();
    private String appId;

    public static WindMillAd sharedAds() {
        return SHARED;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalized = on;
    }

    public void setDebugEnable(boolean on) {
        debug = on;
    }

    public void setUserGDPRConsentStatus(WindMillConsentStatus status) {
        consent = status;
    }

    public void initCustomMap(Map<String, Object> map) {
        customMap.clear();
        if (map != null) {
            customMap.putAll(map);
        }
    }

    /** Starts the SDK; false when there is no context or app id, as the real SDK does. */
    public boolean startWithAppId(Context context, String appId) {
        if (context == null || appId == null) {
            return false;
        }
        this.appId = appId;
        return true;
    }

    public boolean isStarted() {
        return appId != null;
    }
}
