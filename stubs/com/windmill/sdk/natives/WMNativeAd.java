/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: a native (feed) ad loader. loadAd fills the requested
 * number of ads at once and reports through the listener on the main thread.
 */
package com.windmill.sdk.natives;

import android.content.Context;

import com.windmill.sdk.StandInAds;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches no ads from any network, unlike the real WindMill SDK: loadAd builds the requested ads
 * locally and then reports them loaded.
 */
public class WMNativeAd {
    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    private final Context context;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> ads = new ArrayList<>();
    private final List<AdInfo> caches = new ArrayList<>();

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.request = request;
    }

    public void loadAd(NativeAdLoadListener listener) {
        StandInAds.post(() -> {
            if (request.getPlacementId() == null || context == null) {
                listener.onError(new WindMillError(600100, "no placement"), request.getPlacementId());
                return;
            }
            for (int i = 0; i < Math.max(1, request.getAdCount()); i++) {
                AdInfo info = StandInAds.info(request.getPlacementId(), request.getUserId());
                caches.add(info);
                ads.add(new WMNativeAdData(context, info));
            }
            listener.onFeedAdLoad(request.getPlacementId());
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return ads;
    }

    public List<AdInfo> checkValidAdCaches() {
        return caches;
    }

    public void destroy() {
        ads.clear();
        caches.clear();
    }
}
