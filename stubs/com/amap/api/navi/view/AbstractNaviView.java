// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the base of the navigation map view.
// The real one draws the map and route through the SDK's native GL renderer; here it is a plain
// FrameLayout that keeps the state the first commit sets and reads (show mode, lock zoom/tilt,
// orientation, attached helper views, speed text).
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapLaneInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps view state in fields and passes only the map listener setters on to its AMap; layout,
 * drawing and overlay setters are empty, and updateMapShowMode tells the view listeners only when
 * the mode actually changes.
 */
public class AbstractNaviView extends FrameLayout {
    public interface OnViewChangeListener {
        void onCameraChange(CameraPosition position);
    }

    private final AMap map = new AMap();
    private final List<AMapNaviViewListener> viewListeners = new CopyOnWriteArrayList<>();
    private OnViewChangeListener viewChangeListener;
    private AMapNaviViewOptions viewOptions;
    private int mapShowMode = 1;
    private int naviMode;
    private int lockZoom = 18;
    private int lockTilt = 35;
    private boolean landscapeScreen;
    private boolean arrivedEnd;
    private String speed;
    private TextView speedView;
    private DriveWayView driveWayView;
    private DirectionView directionView;
    private ZoomInIntersectionView zoomInIntersectionView;
    private TrafficProgressBar trafficProgressBar;
    private ZoomButtonView zoomButtonView;
    private OverviewButtonView overviewButtonView;
    private TrafficButtonView trafficButtonView;
    private final Rect mapViewPadding = new Rect();
    private double lockCenterX = 0.5, lockCenterY = 0.75;
    private boolean started;

    public AbstractNaviView(Context context) { super(context); }
    public AbstractNaviView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Lifecycle calls do nothing here except onDestroy, which clears the view listeners;
     * onSaveInstanceState saves only the show mode, and no map is created, resumed or paused.
     */
    public void onCreate(Bundle bundle) {}
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() { viewListeners.clear(); }
    public void onSaveInstanceState(Bundle bundle) { bundle.putInt("mapShowMode", mapShowMode); }

    public AMap getMap() { return map; }
    public void addAMapNaviViewListener(AMapNaviViewListener listener) {
        if (listener != null && !viewListeners.contains(listener)) viewListeners.add(listener);
    }
    public void setNaviViewChangeListener(OnViewChangeListener listener) { this.viewChangeListener = listener; }
    public void setViewOptions(AMapNaviViewOptions options) { this.viewOptions = options; }

    public int getMapShowMode() { return mapShowMode; }
    public void updateMapShowMode(int mode) {
        if (mode == mapShowMode) return;
        mapShowMode = mode;
        for (AMapNaviViewListener l : viewListeners) l.onNaviViewShowMode(mode);
    }
    public int getNaviMode() { return naviMode; }
    public void setNaviMode(int mode) { this.naviMode = mode; }
    public int getLockZoom() { return lockZoom; }
    public void setLockZoom(int zoom) { this.lockZoom = zoom; }
    public int getLockTilt() { return lockTilt; }
    public void setLockTilt(int tilt) { this.lockTilt = tilt; }
    public boolean isOrientationLandscape() {
        return getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }
    public void setIsLandscapeScreen(boolean landscape) { this.landscapeScreen = landscape; }
    public boolean isArrivedEnd() { return arrivedEnd; }
    public void onArrivedEnd() { arrivedEnd = true; }
    public void onNaviStart() { started = true; arrivedEnd = false; }
    public void setSpeed(String speed) {
        this.speed = speed;
        if (speedView != null) speedView.setText(speed);
    }
    public void setNaviSpeedView(TextView view) { this.speedView = view; }
    public void setSpeedViewVisibility(int visibility) { if (speedView != null) speedView.setVisibility(visibility); }
    /**
     * Only the stored lock zoom moves, held within 3 to 20 (18 becomes 19), and the camera is not
     * changed.
     */
    public void zoomIn() { lockZoom = Math.min(20, lockZoom + 1); }
    public void zoomOut() { lockZoom = Math.max(3, lockZoom - 1); }
    public void showLaneInfo(AMapLaneInfo info) { if (driveWayView != null) driveWayView.setVisibility(VISIBLE); }
    public void hideLaneInfo() { if (driveWayView != null) driveWayView.setVisibility(GONE); }
    public void setMapViewPadding(Rect padding, int width, int height) { mapViewPadding.set(padding); }
    public void setCustomizedLockCenter(double x, double y) { lockCenterX = x; lockCenterY = y; }
    /**
     * Layout, TMC, marker, light and overlay calls from here on are empty, so nothing is drawn,
     * and setCommonOverlayData always reports false.
     */
    public void layoutTMC(boolean landscape, int width, int height) {}
    public void setTMCRouteLayout(int left, int top, int right, int bottom) {}
    public void setTMCRouteColor(int c1, int c2, int c3, int c4, int c5, int c6) {}
    public void layoutSpeed(boolean crossShown, boolean landscape, int width, int height) {}
    public void layoutIntersectionView(boolean landscape, int width, int height) {}
    public void setDriveWayView(DriveWayView view, boolean custom) { this.driveWayView = view; }
    public void setDirectionView(DirectionView view, boolean custom) { this.directionView = view; }
    public void setZoomInIntersectionView(ZoomInIntersectionView view, boolean custom) { this.zoomInIntersectionView = view; }
    public void setTrafficProgressBar(TrafficProgressBar bar, boolean custom) { this.trafficProgressBar = bar; }
    public void setZoomButtonView(ZoomButtonView view, boolean custom) { this.zoomButtonView = view; }
    public void setOverviewButtonView(OverviewButtonView view, boolean custom) { this.overviewButtonView = view; }
    public void setTrafficButtonView(TrafficButtonView view, boolean custom) { this.trafficButtonView = view; }
    public void setCarOverlayVisible(boolean visible) {}
    public boolean setCommonOverlayData(String data) { return false; }
    public void setRouteMarkerVisible(boolean start, boolean end, boolean via, boolean startCarTag, boolean endHouseTag) {}
    public void setShowDriveCongestion(boolean show) {}
    public void setShowTrafficLightView(boolean show) {}
    public void setTrafficLightsVisible(boolean visible) {}
    public void showArrowOnRoute(boolean show) {}
    public void updateAutoChangeZoom() {}
    public void updateDayNightMode() {}
    public void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) { map.setOnCameraChangeListener(listener); }
    public void setOnMapLoadedListener(AMap.OnMapLoadedListener listener) { map.setOnMapLoadedListener(listener); }
    public void setOnMapTouchListener(AMap.OnMapTouchListener listener) { map.setOnMapTouchListener(listener); }
    public void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) { map.setOnMarkerClickListener(listener); }
    public void setOnPolylineClickListener(AMap.OnPolylineClickListener listener) { map.setOnPolylineClickListener(listener); }
}
