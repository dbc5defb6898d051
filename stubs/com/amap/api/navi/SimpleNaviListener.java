// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): an AMapNaviListener whose callbacks do
// nothing, for subclasses that override a few.
package com.amap.api.navi;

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

/**
 * Overloads that take an error code or an AMapCalcRouteResult both exist, so a subclass must
 * override the one that its caller actually invokes.
 */
public class SimpleNaviListener implements AMapNaviListener {
    public void onInitNaviFailure() {}
    public void onInitNaviSuccess() {}
    public void onStartNavi(int naviType) {}
    public void onTrafficStatusUpdate() {}
    public void onLocationChange(AMapNaviLocation location) {}
    public void onGetNavigationText(int type, String text) {}
    public void onGetNavigationText(String text) {}
    public void onEndEmulatorNavi() {}
    public void onArriveDestination() {}
    public void onCalculateRouteFailure(int errorCode) {}
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {}
    public void onCalculateRouteSuccess(int[] routeIds) {}
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {}
    public void onReCalculateRouteForYaw() {}
    public void onReCalculateRouteForTrafficJam() {}
    public void onArrivedWayPoint(int wayId) {}
    public void onGpsOpenStatus(boolean enabled) {}
    public void onNaviInfoUpdate(NaviInfo naviInfo) {}
    public void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData) {}
    public void onGpsSignalWeak(boolean weak) {}
    public void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {}
    public void updateIntervalCameraInfo(AMapNaviCameraInfo camera1, AMapNaviCameraInfo camera2, int type) {}
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] serviceAreaInfos) {}
    public void showCross(AMapNaviCross cross) {}
    public void hideCross() {}
    public void showModeCross(AMapModelCross modelCross) {}
    public void hideModeCross() {}
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] backgroundInfo, byte[] selectedInfo) {}
    public void showLaneInfo(AMapLaneInfo laneInfo) {}
    public void hideLaneInfo() {}
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {}
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {}
    public void updateAimlessModeStatistics(AimLessModeStat stat) {}
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {}
    public void onPlayRing(int type) {}
    public void notifyParallelRoad(int parallelRoadType) {}
}
