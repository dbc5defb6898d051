// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): main/side road and elevated flags
// (0 none, 1 and 2 the two sides), as the engine reports them.
package com.amap.api.navi.enums;

public class AMapNaviParallelRoadStatus {
    private int mParallelRoadStatusFlag;
    private int mElevatedRoadStatusFlag;

    public AMapNaviParallelRoadStatus(int parallelRoadStatusFlag, int elevatedRoadStatusFlag) {
        this.mParallelRoadStatusFlag = parallelRoadStatusFlag;
        this.mElevatedRoadStatusFlag = elevatedRoadStatusFlag;
    }

    public int getmParallelRoadStatusFlag() { return mParallelRoadStatusFlag; }
    public int getmElevatedRoadStatusFlag() { return mElevatedRoadStatusFlag; }
}
