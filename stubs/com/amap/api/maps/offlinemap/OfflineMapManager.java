// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the offline-map download manager (type only).
package com.amap.api.maps.offlinemap;

public class OfflineMapManager {
}
