// Stand-in for the OAID library's logger: one line to logcat.
package com.garleria.quakewarning;

import android.util.Log;

public final class OaidLogger {
    private OaidLogger() {
    }

    public static void log(String msg) {
        Log.d("OAID", String.valueOf(msg));
    }
}
