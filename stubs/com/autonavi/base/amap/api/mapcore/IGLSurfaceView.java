// Stand-in for the AMap navigation SDK engine bindings (com.autonavi): the map's GL surface.
package com.autonavi.base.amap.api.mapcore;

import com.amap.api.col._3nsl.u2b1;
import com.amap.api.col._3nsl.u2ccu495cu5fb3uc0fc;

public interface IGLSurfaceView {
    void setEGLConfigChooser(u2b1 chooser);
    void setEGLContextFactory(u2ccu495cu5fb3uc0fc factory);
}
