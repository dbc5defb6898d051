// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): cruise-mode listener (type only: the
// first commit only registers and removes it).
package com.amap.api.navi;

public interface AimlessModeListener {
}
