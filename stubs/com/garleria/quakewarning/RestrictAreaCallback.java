// Stand-in for a navigation-SDK internal that the first commit names in its own package: hands the
// engine's restricted-area answer to the host's listener (the engine here gives none).
package com.garleria.quakewarning;

import android.content.Context;

import com.amap.api.navi.AMapNaviRestrictAreaInfoListener;
import com.autonavi.amap.navicore.RestrictAreaInfoObserver;

public class RestrictAreaCallback implements RestrictAreaInfoObserver {
    private final Context context;
    private final AMapNaviRestrictAreaInfoListener listener;

    public RestrictAreaCallback(Context context, AMapNaviRestrictAreaInfoListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
