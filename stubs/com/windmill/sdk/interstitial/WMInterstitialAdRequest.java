/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: an interstitial ad request (placement, user id, options).
 */
package com.windmill.sdk.interstitial;

import com.windmill.sdk.StandInAds;

import java.util.Map;

public class WMInterstitialAdRequest extends StandInAds.Request {
    public WMInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId);
    }
}
