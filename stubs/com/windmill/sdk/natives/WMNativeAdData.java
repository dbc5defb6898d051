/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: one native (feed) ad. It is an express ad whose view is the
 * placeholder (StandInAds.Placeholder: as wide as its slot, PLACEHOLDER_DP high where the slot wraps); render() reports the render through the interaction listener (main thread), and
 * the exposure is reported when the view is attached to a window.
 */
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.windmill.sdk.StandInAds;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMNativeAdData {
    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);

        void onADError(AdInfo adInfo, WindMillError error);
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    private final Context context;
    private final AdInfo adInfo;
    private View adView;
    private NativeAdInteractionListener interactionListener;
    private DislikeInteractionCallback dislikeCallback;
    private boolean exposed;

    WMNativeAdData(Context context, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public boolean isExpressAd() {
        return true;
    }

    public void render() {
        if (adView == null) {
            adView = new StandInAds.Placeholder(context, false);
            adView.setOnClickListener(v -> {
                if (interactionListener != null) {
                    interactionListener.onADClicked(adInfo);
                }
            });
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!exposed && interactionListener != null) {
                        exposed = true;
                        interactionListener.onADExposed(adInfo);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        NativeAdInteractionListener l = interactionListener;
        if (l != null) {
            View view = adView;
            StandInAds.post(() -> l.onADRenderSuccess(adInfo, view, 0f, 0f));
        }
    }

    public View getExpressAdView() {
        return adView;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public DislikeInteractionCallback getDislikeCallback() {
        return dislikeCallback;
    }
}
