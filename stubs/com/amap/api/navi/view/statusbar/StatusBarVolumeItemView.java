// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the status bar's volume icon; it shows
// the mute state of the route page.
package com.amap.api.navi.view.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.amap.api.navi.AmapRouteActivity;

public class StatusBarVolumeItemView extends ImageView {
    public StatusBarVolumeItemView(Context context) { super(context); }
    public StatusBarVolumeItemView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void updateMuteMode() { setSelected(AmapRouteActivity.isMuteMode); }
}
