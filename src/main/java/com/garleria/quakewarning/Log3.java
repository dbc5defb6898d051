package com.garleria.quakewarning;

import android.util.Log;

/** The OAID library's log call: a tag, a label and a flag, written to logcat at debug level. */
public final class Log3 {
    private Log3() {
    }

    public static void log(String tag, String label, boolean value) {
        Log.d(tag, label + ": " + value);
    }

    public static void debug(String tag, String label, boolean value) {
        Log.d(tag, label + ": " + value);
    }
}
