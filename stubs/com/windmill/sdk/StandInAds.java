/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: shared plumbing of the stand-in ad classes (not an SDK
 * class). Every listener call is posted to the main thread, as the SDK does; each filled ad gets an AdInfo
 * with a fixed network and price.
 */
package com.windmill.sdk;

import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.models.AdInfo;

public final class StandInAds {
    /** Network id of the stand-in fill (the SDK's own id for Sigmob). */
    public static final int NETWORK_ID = 9;
    public static final String ECPM = "100";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static AdInfo info(String placementId, String userId) {
        return new AdInfo(placementId, NETWORK_ID, userId, ECPM);
    }

    /** What every ad request carries: the placement and the user id (the options the app passes are not read). */
    public static class Request {
        private final String placementId;
        private final String userId;

        protected Request(String placementId, String userId) {
            this.placementId = placementId;
            this.userId = userId;
        }

        public String getPlacementId() {
            return placementId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
