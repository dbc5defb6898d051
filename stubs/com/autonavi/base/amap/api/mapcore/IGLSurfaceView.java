// Stand-in for the AMap navigation SDK engine bindings (com.autonavi): the map's GL surface.
package com.autonavi.base.amap.api.mapcore;

import com.amap.api.col._3nsl.EglConfigChooserBase;
import com.amap.api.col._3nsl.EglContextFactoryBase;

public interface IGLSurfaceView {
    void setEGLConfigChooser(EglConfigChooserBase chooser);
    void setEGLContextFactory(EglContextFactoryBase factory);
}
