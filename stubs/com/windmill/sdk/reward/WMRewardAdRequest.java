/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: a reward video request (placement, user id, options).
 */
package com.windmill.sdk.reward;

import com.windmill.sdk.StandInAds;

import java.util.Map;

public class WMRewardAdRequest extends StandInAds.Request {
    public WMRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId);
    }
}
