// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): result of an independent route request.
package com.amap.api.navi;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPathGroup;

public interface AMapNaviIndependentRouteListener {
    void onIndependentCalculateSuccess(AMapNaviPathGroup group);
    void onIndependentCalculateFail(AMapCalcRouteResult result);
}
