/*
 * Static helpers that look up a SystemInfoProvider for the given context on each call and forward
 * isEnabled and getInfo to it.
 */
package com.garleria.quakewarning;

import android.content.Context;

public class SystemInfoUtils {

    public static boolean isEnabled(Context context) {
        SystemInfoProvider provider = SystemInfoProvider.getProvider(context);
        return provider.isEnabled();
    }

    public static String getInfo(Context context) {
        SystemInfoProvider provider = SystemInfoProvider.getProvider(context);
        return provider.getInfo();
    }
}
