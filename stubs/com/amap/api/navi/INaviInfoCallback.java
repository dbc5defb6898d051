// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the host's callback for the
// navigation page.
package com.amap.api.navi;

public interface INaviInfoCallback {
    void onInitNaviFailure();
    void onCalculateRouteSuccess(int[] routeIds);
    void onCalculateRouteFailure(int errorCode);
    void onReCalculateRoute(int type);
    void onStopSpeaking();
    void onStrategyChanged(int strategy);
    void onMapTypeChanged(int mapType);
    void onNaviDirectionChanged(int direction);
    void onDayAndNightModeChanged(int mode);
    void onBroadcastModeChanged(int mode);
    void onScaleAutoChanged(boolean auto);
}
