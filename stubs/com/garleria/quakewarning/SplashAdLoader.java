/*
 * Stand-in for the splash-ad loader of the ad SDK that AdManager and AppState call (load with the two splash
 * slots, preload, show, the skip flag, the SDK's ad id). No ad network is reachable here: a load keeps the
 * placement it was given as the ad id (null before any load).
 */
package com.garleria.quakewarning;

import android.content.Context;

public final class SplashAdLoader {
    private static boolean skipSplash;
    private static String adId;

    public static void setSkipSplash(boolean skip) {
        skipSplash = skip;
    }

    public static void load(Context context, String appId, String placementId, String name) {
        adId = placementId;
    }

    public static void preload() {
    }

    public static void show(String tag) {
    }

    public static String getAdId(Context context) {
        return adId;
    }
}
