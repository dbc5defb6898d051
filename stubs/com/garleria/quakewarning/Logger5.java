// Stand-in for the crash SDK's internal logger that HttpUtil calls: stack traces to logcat.
package com.garleria.quakewarning;

import android.util.Log;

public final class Logger5 {
    private Logger5() {
    }

    public static void logError(Throwable t) {
        Log.e("npth", "error", t);
    }

    public static void logException(Throwable t) {
        Log.w("npth", "exception", t);
    }
}
