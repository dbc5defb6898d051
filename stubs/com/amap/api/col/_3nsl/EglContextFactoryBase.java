// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar
// has): the base of the map surface's EGL context factory.
package com.amap.api.col._3nsl;

import android.opengl.GLSurfaceView;

public abstract class EglContextFactoryBase implements GLSurfaceView.EGLContextFactory {
}
