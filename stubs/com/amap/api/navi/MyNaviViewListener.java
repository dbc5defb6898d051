// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the SDK's extended view listener.
package com.amap.api.navi;

public interface MyNaviViewListener extends AMapNaviViewListener {
    void showOrHideCrossImage(boolean show);
    void speedViewShowOrHideIntervalSegment(boolean shown, float height);
}
