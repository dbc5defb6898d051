/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: a splash ad. loadAdOnly fills at once (on the main thread,
 * through the listener); showAd puts the placeholder into the container (it fills it) and reports it presented;
 * a tap reports a click; after StandInAds.SPLASH_MILLIS it takes it away and reports it closed, so the app's flow
 * goes on.
 */
package com.windmill.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.StandInAds;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Collections;
import java.util.List;

public class WMSplashAd {
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private AdInfo filled;
    private boolean destroyed;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        StandInAds.post(() -> {
            if (request.getPlacementId() == null || activity == null) {
                listener.onSplashAdFailToLoad(new WindMillError(600100, "no placement"), request.getPlacementId());
                return;
            }
            filled = StandInAds.info(request.getPlacementId(), request.getUserId());
            listener.onSplashAdSuccessLoad(request.getPlacementId());
        });
    }

    public boolean isReady() {
        return filled != null && !destroyed;
    }

    public void showAd(ViewGroup container) {
        if (!isReady() || container == null) {
            return;
        }
        AdInfo info = filled;
        filled = null;
        View adView = new StandInAds.Placeholder(container.getContext(), true);
        adView.setOnClickListener(v -> listener.onSplashAdClicked(info));
        container.addView(adView);
        StandInAds.post(() -> listener.onSplashAdSuccessPresent(info));
        StandInAds.postDelayed(() -> {
            container.removeView(adView);
            listener.onSplashClosed(info, null);
        }, StandInAds.SPLASH_MILLIS);
    }

    public List<AdInfo> checkValidAdCaches() {
        return filled == null ? Collections.emptyList() : Collections.singletonList(filled);
    }

    public void destroy() {
        destroyed = true;
        filled = null;
    }
}
