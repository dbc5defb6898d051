/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: a reward video. loadAd fills at once (on the main thread,
 * through the listener); show opens a window with the placeholder and reports play start; a tap on it reports a
 * click; when it closes (by itself after StandInAds.WINDOW_MILLIS, or by back) it reports play end, rewarded and
 * closed, so the app's flow goes on.
 */
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.StandInAds;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WMRewardAd {
    private final Activity activity;
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private AdInfo filled;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (request.getPlacementId() == null || activity == null) {
                if (listener != null) {
                    listener.onVideoAdLoadError(new WindMillError(600100, "no placement"), request.getPlacementId());
                }
                return;
            }
            filled = StandInAds.info(request.getPlacementId(), request.getUserId());
            if (listener != null) {
                listener.onVideoAdLoadSuccess(request.getPlacementId());
            }
        });
    }

    public boolean isReady() {
        return filled != null;
    }

    public void show(Activity activity, HashMap<String, Object> options) {
        if (filled == null) {
            if (listener != null) {
                listener.onVideoAdPlayError(new WindMillError(600200, "not ready"), request.getPlacementId());
            }
            return;
        }
        AdInfo info = filled;
        filled = null;
        StandInAds.showWindow(activity, () -> {
            if (listener != null) listener.onVideoAdPlayStart(info);
        }, () -> {
            if (listener != null) listener.onVideoAdClicked(info);
        }, () -> {
            if (listener == null) return;
            listener.onVideoAdPlayEnd(info);
            listener.onVideoRewarded(info, new WMRewardInfo(true));
            listener.onVideoAdClosed(info);
        });
    }

    public List<AdInfo> checkValidAdCaches() {
        return filled == null ? Collections.emptyList() : Collections.singletonList(filled);
    }
}
