/*
 * Stand-in for the WindMill (Sigmob ToBid) ad SDK: shared plumbing of the stand-in ad classes (not an SDK
 * class). Every listener call is posted to the main thread, as the SDK does; each filled ad gets an AdInfo
 * with a fixed network and the price in `price`; every ad shows as the same placeholder (a grey block with the
 * word 广告).
 */
package com.windmill.sdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.windmill.sdk.models.AdInfo;

public final class StandInAds {
    /** Network id of the stand-in fill (the SDK's own id for Sigmob). */
    public static final int NETWORK_ID = 9;
    public static final String ECPM = "100";
    /** The price the network reports with each fill (ECPM, unless a test sets another). */
    public static String price = ECPM;
    /** How long a splash ad stays before it closes itself (under the 3 s after which the app shows another). */
    public static final long SPLASH_MILLIS = 2000L;
    /** How long an interstitial or reward window stays before it closes itself (as when its close is tapped). */
    public static final long WINDOW_MILLIS = 5000L;
    /** The placeholder's height in a slot that gives it none (a container that wraps its content). */
    public static final int PLACEHOLDER_DP = 120;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        MAIN.postDelayed(r, millis);
    }

    /**
     * Shows a window over the activity with the placeholder full size: onStart runs once it shows (posted), onClick
     * on a tap on it, onClosed when it closes (by itself after WINDOW_MILLIS, or by back).
     */
    public static void showWindow(android.app.Activity activity, Runnable onStart, Runnable onClick, Runnable onClosed) {
        Dialog window = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View ad = new Placeholder(activity, true);
        ad.setOnClickListener(v -> onClick.run());
        window.setContentView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        window.setOnDismissListener(d -> onClosed.run());
        window.show();
        post(onStart);
        postDelayed(window::dismiss, WINDOW_MILLIS);
    }

    /**
     * Placeholder art for an ad: a solid grey block with the word 广告, marked "ad". It is as wide as its slot and
     * as high as a slot that has a height; where the slot wraps it, it takes all the height offered (fill: splash
     * and full-screen ads) or PLACEHOLDER_DP.
     */
    public static final class Placeholder extends TextView {
        private final boolean fill;

        public Placeholder(Context context, boolean fill) {
            super(context);
            this.fill = fill;
            setText("广告");
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            setTextColor(context.getColor(com.garleria.quakewarning.R.color.art_text));
            setBackgroundColor(context.getColor(com.garleria.quakewarning.R.color.art_block));
            setContentDescription("ad");
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                    ? getResources().getDisplayMetrics().widthPixels : MeasureSpec.getSize(widthSpec);
            int fixed = Math.round(PLACEHOLDER_DP * getResources().getDisplayMetrics().density);
            int offered = MeasureSpec.getSize(heightSpec);
            int height;
            switch (MeasureSpec.getMode(heightSpec)) {
                case MeasureSpec.EXACTLY:
                    height = offered;
                    break;
                case MeasureSpec.AT_MOST:
                    height = fill ? offered : Math.min(fixed, offered);
                    break;
                default:
                    height = fill ? getResources().getDisplayMetrics().heightPixels : fixed;
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    public static AdInfo info(String placementId, String userId) {
        return new AdInfo(placementId, NETWORK_ID, userId, price);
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
