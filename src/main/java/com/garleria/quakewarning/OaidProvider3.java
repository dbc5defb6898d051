/*
 * Returns an identifier string for a context: null for a null context or when
 * SystemInfoUtils.isEnabled reports false (that flag is logged first), otherwise
 * SystemInfoUtils.getInfo's result.
 */
package com.garleria.quakewarning;

import android.content.Context;

public class OaidProvider3 implements ContextResolver {
    @Override
    public String resolve(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = SystemInfoUtils.isEnabled(context);
        Log3.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return SystemInfoUtils.getInfo(context);
    }
}
