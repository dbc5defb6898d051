// Stand-in for a navigation-SDK internal that the first commit names in its own package: keeps the eyrie
// resource manager for the views that draw with it.
package com.garleria.quakewarning;

import com.autonavi.amap.navicore.eyrie.AMapNaviCoreEyrieManager;

public final class ResourceRegistry {
    private static final ResourceRegistry instance = new ResourceRegistry();
    private AMapNaviCoreEyrieManager eyrieManager;

    public static ResourceRegistry getInstance() { return instance; }

    public void register(AMapNaviCoreEyrieManager manager) { this.eyrieManager = manager; }
    public AMapNaviCoreEyrieManager getEyrieManager() { return eyrieManager; }
}
