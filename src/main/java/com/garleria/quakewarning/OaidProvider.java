/*
 * Resolves an OAID for a context, creating OaidHelper once and caching whether it is supported.
 */
package com.garleria.quakewarning;

import android.content.Context;

public class OaidProvider implements ContextResolver {

    public boolean checked = false;
    public boolean supported = false;
    public OaidHelper helper;

    @Override
    public String resolve(Context context) {
        if (context == null) {
            return null;
        }
        String oaid;
        // Support is probed only on the first call with a non-null context; later calls reuse the
        // cached result.
        if (!checked) {
            helper = new OaidHelper();
            // init returns 1 when supported
            supported = helper.init(context, null) == 1;
            checked = true;
        }
        Log3.debug("getOAID", "isSupported", supported);
        if (supported && helper.isAvailable()) {
            oaid = helper.getOaid();
            return oaid;
        }
        return null;
    }

}
