// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): navigation vehicle types.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER, WALK, RIDE, MOTORCYCLE
}
