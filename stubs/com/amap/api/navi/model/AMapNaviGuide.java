// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a route guide entry (type only).
package com.amap.api.navi.model;

public class AMapNaviGuide {
}
