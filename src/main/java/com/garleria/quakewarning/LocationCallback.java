/*
 * Callback that receives location fixes and coded event messages with text.
 */
package com.garleria.quakewarning;

import com.amap.api.location.AMapLocation;

public interface LocationCallback {
    void onLocation(AMapLocation location);
    void onEvent(long code, String msg);
}
