// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the SDK's extended engine-event
// listener, with the extra callbacks the first commit implements.
package com.amap.api.navi;

import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviCongestionInfo;
import com.amap.api.navi.model.NaviPath;

public interface MyNaviListener extends AMapNaviListener {
    void onInnerNaviInfoUpdate(InnerNaviInfo info);
    void onInnerNaviInfoUpdate(InnerNaviInfo[] infos);
    void onSelectRouteId(int routeId);
    void onStopNavi();
    void onSuggestChangePath(long newPathId, long oldPathId, int reason, String reasonText);
    void onUpdateGpsSignalStrength(int strength);
    void onUpdateNaviPath();
    void onUpdateTmcStatus(NaviCongestionInfo congestionInfo);
    void updateBackupPath(NaviPath[] paths);
}
