// Stand-in for ByteDance AppLog's internal logger (used by OaidProvider2 and Md5Utils): lines to logcat.
package com.garleria.quakewarning;

import android.util.Log;

import java.util.List;

public final class Logger3 {
    private static final Logger3 INSTANCE = new Logger3();

    public static Logger3 getInstance() {
        return INSTANCE;
    }

    public void log(int level, String msg, Throwable t) {
        Log.println(level <= 1 ? Log.WARN : Log.DEBUG, "AppLog", msg + (t != null ? "\n" + Log.getStackTraceString(t) : ""));
    }

    public void d(String msg) {
        Log.d("AppLog", String.valueOf(msg));
    }

    public void warn(List<String> tags, String msg) {
        Log.w("AppLog", tags + " " + msg);
    }
}
