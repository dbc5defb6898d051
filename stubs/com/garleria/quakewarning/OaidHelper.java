// Stand-in for the MSA (Mobile Security Alliance) OAID helper that OaidProvider calls. The MSA service is
// outside code: init reports the "device not supported" code unless the MSA service package is installed, and
// no id is then available.
package com.garleria.quakewarning;

import android.content.Context;

public class OaidHelper {
    /** MSA's result code for a device without the service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    private boolean serviceFound;

    public int init(Context context, Object listener) {
        try {
            context.getPackageManager().getPackageInfo("com.mdid.msa", 0);
            serviceFound = true;
        } catch (Exception e) {
            serviceFound = false;
        }
        return serviceFound ? 1 : INIT_ERROR_DEVICE_NOSUPPORT;
    }

    /** An id can be read only from a bound MSA service, which this host doesn't have. */
    public boolean isAvailable() {
        return false;
    }

    public String getOaid() {
        return null;
    }
}
