// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published
// jar has): the map-based navigation view (AbstractNaviView). Plain view here.
package com.amap.api.col._3nsl;

import android.content.Context;

import com.amap.api.navi.view.AbstractNaviView;

public class ii extends AbstractNaviView {
    public ii(Context context) { super(context); }
}
