package com.garleria.quakewarning;

import com.amap.api.col._3nsl.ProductInfo;

/**
 * Holds global mutable settings for the map SDK; delegate is volatile so that a value set on one
 * thread is visible on others.
 */
public final class MapConfig {
    public static volatile ProductInfo delegate = null;
    public static float DEFAULT_SCALE = 0.9f;
    public static String API_KEY="";
    public static final String SDK_NAME;
    public static final String SDK_ID;

    static {
        // Both constants are built from the same prefix plus an empty suffix, so SDK_NAME and
        // SDK_ID are equal strings.
        SDK_NAME = "AMAP_SDK_Android_Map_" + "";
        SDK_ID = "AMAP_SDK_Android_Map_" + "";
    }
}
