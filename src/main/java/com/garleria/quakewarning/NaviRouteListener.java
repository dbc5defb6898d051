/*
 * Base AMap navigation listener and click handler driven by an AmapRouteActivity, which forwards
 * its lifecycle calls here. onCreate installs the view from createContentView and registers this
 * object with the shared AMapNavi instance. onDestroy unregisters it, so the two calls must be
 * paired. Of the navigation events, only route-calculation success, route-calculation failure with
 * a result object, and navigation-init failure do any work: each looks up the INaviInfoCallback
 * held by AmapNaviPage and, if one is set, passes the event on. The other callbacks are empty
 * hooks for subclasses.
 */
package com.garleria.quakewarning;

import android.os.Bundle;
import android.view.View;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;

public class NaviRouteListener implements View.OnClickListener, AMapNaviListener {
    protected AmapRouteActivity activity;
    protected View rootView;
    /**
     * Shared navigation engine; it stays null if AMapNavi.getInstance throws in the constructor,
     * because that exception is only printed.
     */
    protected AMapNavi navi;

    public NaviRouteListener(AmapRouteActivity context) {
        activity = context;
        try {
            // Passing the application context gives the engine singleton no reference to the
            // activity itself.
            this.navi = AMapNavi.getInstance(activity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the registration made in onCreate, so the engine stops delivering events to a
     * listener whose activity is gone.
     */
    public void onDestroy() {
        navi.removeAMapNaviListener(this);
        new StringBuilder("onDestroy: ").append(this.getClass().getSimpleName());
    }


    /**
     * The layout is set before registering, so navigation callbacks can only start once the
     * content view exists.
     */
    public void onCreate(Bundle savedInstanceState) {
        activity.setContentView(createContentView());
        navi.addAMapNaviListener(this);
        new StringBuilder("onCreate: [").append(this.getClass().getSimpleName()).append("]");
    }



    public boolean isNaviStarted() {
        throw null;
    }

    public View createContentView() {
        throw null;
    }

    public void onRestoreState(Bundle savedInstanceState) {

    }

    public void onStop() {

    }

    public void onResume() {
        new StringBuilder("onResume: ").append(this.getClass().getSimpleName());
    }

    public void onPause() {
        new StringBuilder("onPause: ").append(this.getClass().getSimpleName());
    }

    /**
     * Click events are ignored here; subclasses that handle views wired to this listener override
     * it.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Callbacks with empty bodies are no-op defaults that subclasses override to react to
     * navigation events.
     */
    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onGetNavigationText(String text) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    /**
     * Only the error code from the result is forwarded; nothing happens when no callback is
     * registered on AmapNaviPage.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        INaviInfoCallback infocallback = AmapNaviPage.getInstance().getCallback();
        if (infocallback != null) {
            infocallback.onCalculateRouteFailure(result.getErrorCode());
        }
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {

    }

    /**
     * Reports the route id first. For any calcRouteType other than 0, it then also reports a
     * recalculation: a type of 0 yields only onCalculateRouteSuccess, while a type of 3 yields
     * that plus onReCalculateRoute(3). Exceptions are printed rather than propagated back into the
     * engine's dispatch.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        try {
            INaviInfoCallback infocallback = AmapNaviPage.getInstance().getCallback();
            if (infocallback != null) {
                infocallback.onCalculateRouteSuccess(result.getRouteid());
                int calcRouteType = result.getCalcRouteType();
                if (calcRouteType != 0) {
                    infocallback.onReCalculateRoute(calcRouteType);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean isReady) {

    }

    /**
     * Same lookup-and-forward pattern as route success, with any exception thrown by the callback
     * printed and swallowed.
     */
    @Override
    public void onInitNaviFailure() {
        try {
            INaviInfoCallback infocallback = AmapNaviPage.getInstance().getCallback();
            if (infocallback != null) {
                infocallback.onInitNaviFailure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int type) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfo, byte[] chackedLaneInfo,
                             byte[] arrowInfo) {

    }

    @Override
    public void showCross(AMapNaviCross cross) {

    }

    @Override
    public void showModeCross(AMapModelCross modelCross) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo0, AMapNaviCameraInfo aMapNaviCameraInfo1, int type) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] serviceAreaInfo) {

    }

    @Override
    public void notifyParallelRoad(int parallelRoadType) {

    }
}
