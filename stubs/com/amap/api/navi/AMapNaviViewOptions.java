// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): display options of the navigation
// view; plain values.
package com.amap.api.navi;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.model.RouteOverlayOptions;

public class AMapNaviViewOptions {
    private RouteOverlayOptions routeOverlayOptions;
    private boolean autoChangeZoom = true;
    private boolean realCrossDisplay = true;
    private boolean modeCrossDisplay = true;
    private boolean eyrieCrossDisplay = true;
    private boolean trafficLine = true;
    private boolean autoLockCar = true;
    private int leaderLineColor = -1;
    private MapStyle mapStyle = MapStyle.AUTO;
    private boolean afterRouteAutoGray;
    private int tilt = 35;
    private boolean drawBackUpOverlay = true;
    private Bitmap startPointBitmap, endPointBitmap, carBitmap;
    private double mapCenterX, mapCenterY;
    private Rect eyrieCrossVertical;
    private boolean layoutVisible = true;
    private boolean secondActionVisible;
    private boolean screenAlwaysBright = true;
    private boolean settingMenuEnabled = true;
    private boolean compassEnabled = true;
    private boolean routeListButtonShow = true;
    private boolean trafficLayerEnabled = true;

    public RouteOverlayOptions getRouteOverlayOptions() { return routeOverlayOptions; }
    public void setRouteOverlayOptions(RouteOverlayOptions options) { this.routeOverlayOptions = options; }
    public boolean isAutoChangeZoom() { return autoChangeZoom; }
    public void setAutoChangeZoom(boolean auto) { this.autoChangeZoom = auto; }
    public void setRealCrossDisplayShow(boolean show) { this.realCrossDisplay = show; }
    public void setModeCrossDisplayShow(boolean show) { this.modeCrossDisplay = show; }
    public boolean isEyrieCrossDisplay() { return eyrieCrossDisplay; }
    public void setEyrieCrossDisplay(boolean show) { this.eyrieCrossDisplay = show; }
    public void setTrafficLine(boolean show) { this.trafficLine = show; }
    public void setAutoLockCar(boolean auto) { this.autoLockCar = auto; }
    public void setLeaderLineEnabled(int color) { this.leaderLineColor = color; }
    /**
     * The custom style path is ignored; the SDK loads a custom map style from it.
     */
    public void setMapStyle(MapStyle style, String customStylePath) { this.mapStyle = style; }
    public void setAfterRouteAutoGray(boolean gray) { this.afterRouteAutoGray = gray; }
    public void setTilt(int tilt) { this.tilt = tilt; }
    public void setDrawBackUpOverlay(boolean draw) { this.drawBackUpOverlay = draw; }
    public void setStartPointBitmap(Bitmap bitmap) { this.startPointBitmap = bitmap; }
    public void setEndPointBitmap(Bitmap bitmap) { this.endPointBitmap = bitmap; }
    public void setCarBitmap(Bitmap bitmap) { this.carBitmap = bitmap; }
    public double getMapCenter_X() { return mapCenterX; }
    public double getMapCenter_Y() { return mapCenterY; }
    public Rect getEyrieCrossVertical() { return eyrieCrossVertical; }
    public boolean isLayoutVisible() { return layoutVisible; }
    public void setLayoutVisible(boolean visible) { this.layoutVisible = visible; }
    public boolean isSecondActionVisible() { return secondActionVisible; }
    public boolean isScreenAlwaysBright() { return screenAlwaysBright; }
    public boolean isSettingMenuEnabled() { return settingMenuEnabled; }
    public boolean isCompassEnabled() { return compassEnabled; }
    public boolean isRouteListButtonShow() { return routeListButtonShow; }
    public boolean isTrafficLayerEnabled() { return trafficLayerEnabled; }
}
