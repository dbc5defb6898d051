// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar
// has): the base of the map surface's EGL config chooser.
package com.amap.api.col._3nsl;

import android.opengl.GLSurfaceView;

public abstract class EglConfigChooserBase implements GLSurfaceView.EGLConfigChooser {
}
