// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a group of routes from one request;
// the first path is the main one. The native pointer is the request id here (no native route).
package com.amap.api.navi.model;

public class AMapNaviPathGroup {
    private final NaviPath[] paths;
    private final long nativePtr;

    public AMapNaviPathGroup(NaviPath[] paths, long nativePtr) {
        this.paths = paths;
        this.nativePtr = nativePtr;
    }

    public NaviPath getMainPath() { return paths == null || paths.length == 0 ? null : paths[0]; }
    public long getNativePtr() { return nativePtr; }
}
