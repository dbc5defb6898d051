// Stand-in for the SDK logger that FileLocker, FileUtils and RetryInterceptor call: lines to logcat.
package com.garleria.quakewarning;

import android.util.Log;

final class Logger4 {
    private static final String TAG = "SdkLog";

    private Logger4() {
    }

    static void log(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    static void warn(String msg) {
        Log.w(TAG, msg);
    }

    static void error(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
