/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: a splash ad request (placement, user id, options).
 */
package com.windmill.sdk.splash;

import com.windmill.sdk.StandInAds;

import java.util.Map;

public class WMSplashAdRequest extends StandInAds.Request {
    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId);
    }
}
