// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): the eyrie
// renderer's resource manager. Without the native side it knows no images, so its id-to-image map is an
// empty JSON object.
package com.autonavi.amap.navicore.eyrie;

public class AMapNaviCoreEyrieManager {
    private final String assetsPath;

    public AMapNaviCoreEyrieManager(String assetsPath) { this.assetsPath = assetsPath; }

    public String getResourceIdImageJson() { return "{}"; }
    public void nativeDestroy() {}
}
