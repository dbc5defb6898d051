// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published
// jar has): the "eyrie" navigation view, an AbstractNaviView drawn by the native eyrie renderer. Plain
// view here; called members only.
package com.amap.api.col._3nsl;

import android.content.Context;

import com.amap.api.navi.view.AbstractNaviView;
import com.autonavi.ae.maps.CoreMapViewPadding;

public class he extends AbstractNaviView {
    private boolean customViewModel;
    private boolean silent;
    private CoreMapViewPadding padding;
    private int width, height;
    private boolean released;

    public he(Context context) { super(context); }

    public void setNaviViewModel(boolean custom) { this.customViewModel = custom; }
    /** Silent mode switch (from the broadcast popup). */
    public void g(boolean silent) { this.silent = silent; }
    /** Padding of the eyrie map view. */
    public void a(CoreMapViewPadding padding) { this.padding = padding; }
    /** Size of the eyrie drawing area. */
    public void c(int width, int height) { this.width = width; this.height = height; }
    /** Whether the eyrie view shows its own preview button: never without the renderer. */
    public boolean f() { return false; }
    /** Releases the renderer side. */
    public void b() { released = true; }
}
