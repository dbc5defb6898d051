// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): main/side road and elevated status.
package com.amap.api.navi;

import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;

public interface ParallelRoadListener {
    void notifyParallelRoad(AMapNaviParallelRoadStatus status);
}
