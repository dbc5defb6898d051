// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the landscape navigation-info panel.
// Plain layout with a continue and a speed button; it keeps the last info, GPS state and emulator speed.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.navi.model.InnerNaviInfo;
import com.garleria.quakewarning.GpsStatus;

/**
 * Only its two buttons are views; updateLandContinueLayout hides continue while following and
 * shows the speed button only for navi type 2, while the other updates just store values.
 */
public class NaviInfoLayout_L extends LinearLayout {
    private final TextView continueButton;
    private final TextView simSpeedButton;
    private InnerNaviInfo naviInfo;
    private GpsStatus gpsStatus;
    private boolean gpsViewVisible = true;
    private boolean expanded;
    private int emulatorSpeedLevel;

    public NaviInfoLayout_L(Context context) { this(context, null); }
    public NaviInfoLayout_L(Context context, AttributeSet attrs) {
        super(context, attrs);
        continueButton = new TextView(context);
        simSpeedButton = new TextView(context);
        addView(continueButton);
        addView(simSpeedButton);
    }

    public View getContinueButton() { return continueButton; }
    public View getSimSpeedButton() { return simSpeedButton; }
    public void expandNaviInfo(boolean expand) { this.expanded = expand; }
    public void updateNaviInfo(InnerNaviInfo info) { this.naviInfo = info; }
    public void updateGpsStatus(GpsStatus status) { this.gpsStatus = status; }
    public void setGPSViewVisible(boolean visible) { this.gpsViewVisible = visible; }
    public void updateEmulatorInfo(int speedLevel) { this.emulatorSpeedLevel = speedLevel; }
    public void updateLandContinueLayout(boolean following, int naviType) {
        continueButton.setVisibility(following ? GONE : VISIBLE);
        simSpeedButton.setVisibility(naviType == 2 ? VISIBLE : GONE);
    }
}
