// Stand-in for a navigation-SDK internal that the first commit names in its own package: keeps the
// routes the engine reported and turns the engine's outcome into result message 41 (and 29 for an
// error) on MainThread2. No route geometry exists without the engine: a path is only its id and type.
package com.garleria.quakewarning;

import android.content.Context;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.model.NaviPath;
import com.autonavi.ae.guide.CalcRouteInfo;
import com.autonavi.amap.navicore.AMapNaviCoreObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NaviPathManager implements AMapNaviCoreObserver {
    private final Context context;
    private final NaviController controller;
    private final Map<Integer, NaviPath> paths = new HashMap<>();
    private NaviPath chosenPath;
    private AMapNaviPathGroup pathGroup;
    private AMapNaviLocation location;

    public NaviPathManager(Context context, NaviController controller) {
        this.context = context;
        this.controller = controller;
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds, int calcRouteType) {
        paths.clear();
        chosenPath = null;
        for (int id : routeIds) {
            NaviPath path = new NaviPath();
            paths.put(id, path);
            if (chosenPath == null) chosenPath = path;
        }
        AMapCalcRouteResult result = new AMapCalcRouteResult(0);
        result.setRouteid(routeIds);
        result.setCalcRouteType(calcRouteType);
        MainThread2.getInstance().obtainMessage(41, result).sendToTarget();
    }

    @Override
    public void onCalculateRouteFailure(CalcRouteInfo info) {
        AMapCalcRouteResult result = new AMapCalcRouteResult(info.errorCode);
        result.setCalcRouteType(info.type);
        result.setErrorDescription(info.stateText);
        MainThread2.getInstance().obtainMessage(29, info.errorCode).sendToTarget();
        MainThread2.getInstance().obtainMessage(41, result).sendToTarget();
    }

    public void clearRoutes() { paths.clear(); chosenPath = null; }
    public NaviPath getChosenPath() { return chosenPath; }
    public Map<Integer, NaviPath> getPaths() { return paths; }
    public List<AMapNaviGuide> getGuideList() { return new ArrayList<>(); }
    public AMapNaviLocation getLocation() { return location; }
    public void setPathGroup(AMapNaviPathGroup group) {
        this.pathGroup = group;
        this.chosenPath = group.getMainPath();
    }
    public void refresh() {}
    public void refreshTraffic() { controller.setLastUpdateTime(System.currentTimeMillis()); }
    public void release() { clearRoutes(); pathGroup = null; }
}
