// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the portrait navigation-info panel.
// Plain layout; it keeps the last info and GPS state.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.amap.api.navi.model.InnerNaviInfo;
import com.garleria.quakewarning.GpsStatus;

/**
 * Stores each update without drawing anything; getNaviInfo returns the last info given, or null
 * before any.
 */
public class NaviInfoLayout_P extends LinearLayout {
    private InnerNaviInfo naviInfo;
    private GpsStatus gpsStatus;
    private boolean gpsViewVisible = true;
    private boolean expanded;
    private boolean secondActionVisible;

    public NaviInfoLayout_P(Context context) { super(context); }
    public NaviInfoLayout_P(Context context, AttributeSet attrs) { super(context, attrs); }

    public void expandNaviInfo(boolean expand) { this.expanded = expand; }
    public void updateNaviInfo(InnerNaviInfo info) { this.naviInfo = info; }
    public InnerNaviInfo getNaviInfo() { return naviInfo; }
    public void updateGpsStatus(GpsStatus status) { this.gpsStatus = status; }
    public void setGPSViewVisible(boolean visible) { this.gpsViewVisible = visible; }
    public void setSecondActionVisible(boolean visible) { this.secondActionVisible = visible; }
}
