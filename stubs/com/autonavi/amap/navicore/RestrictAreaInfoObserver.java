// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): the
// restricted-area query observer (type only).
package com.autonavi.amap.navicore;

public interface RestrictAreaInfoObserver {
}
