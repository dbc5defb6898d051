// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): restricted-area query listener (type
// only: the first commit hands it on).
package com.amap.api.navi;

public interface AMapNaviRestrictAreaInfoListener {
}
