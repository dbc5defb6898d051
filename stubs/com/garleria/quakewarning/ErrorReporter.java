// Stand-in for a navigation-SDK internal that the first commit names in its own package: the SDK's
// crash/error reporter. It logs the throwable under the class and method names given.
package com.garleria.quakewarning;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable t, String className, String methodName) {
        Log.w("ErrorReporter", className + "." + methodName, t);
    }

    public static void report(Throwable t) {
        Log.w("ErrorReporter", "error", t);
    }
}
