/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: a native (feed) ad request (placement, user id, count,
 * options).
 */
package com.windmill.sdk.natives;

import com.windmill.sdk.StandInAds;

import java.util.Map;

public class WMNativeAdRequest extends StandInAds.Request {
    private final int adCount;

    public WMNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        super(placementId, userId);
        this.adCount = adCount;
    }

    public int getAdCount() {
        return adCount;
    }
}
