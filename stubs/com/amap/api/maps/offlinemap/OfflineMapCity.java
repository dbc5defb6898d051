// Stand-in for the AMap 3D map SDK (com.amap.api.maps): an offline-map city (type only).
package com.amap.api.maps.offlinemap;

public class OfflineMapCity {
}
