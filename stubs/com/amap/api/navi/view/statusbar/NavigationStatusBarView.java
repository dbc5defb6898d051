// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the in-navigation status bar (time,
// battery, volume). Plain layout holding its volume item.
package com.amap.api.navi.view.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * onCreate adds a volume item and onDestroy removes it, so getVolumeView gives null outside that
 * span.
 */
public class NavigationStatusBarView extends RelativeLayout {
    private StatusBarVolumeItemView volumeView;
    private boolean nightMode;
    private int statusBarHeight;

    public NavigationStatusBarView(Context context) { super(context); }
    public NavigationStatusBarView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void onCreate() {
        volumeView = new StatusBarVolumeItemView(getContext());
        addView(volumeView);
    }

    public void onDestroy() {
        removeAllViews();
        volumeView = null;
    }

    public void layoutView(Context context, int statusBarHeight) { this.statusBarHeight = statusBarHeight; }
    public void processNightMode(boolean night) { this.nightMode = night; }
    public StatusBarVolumeItemView getVolumeView() { return volumeView; }
}
