// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a host network proxy (type only).
package com.amap.api.navi;

public interface AMapNaviNetWorkProxy {
}
