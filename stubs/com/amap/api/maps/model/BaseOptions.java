// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the base of overlay option classes (type only).
package com.amap.api.maps.model;

public abstract class BaseOptions {
}
