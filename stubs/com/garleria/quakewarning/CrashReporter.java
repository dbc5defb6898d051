// Stand-in for the ByteDance crash SDK's (npth) reporter that ExceptionReporter calls: the crash server is not
// reached; the throwable is logged under its tag and source (and flag).
package com.garleria.quakewarning;

import android.util.Log;

final class CrashReporter {
    static void report(StackTraceElement[] stack, Throwable e, String tag, String findSrc, int skip) {
        Log.w("CrashReporter", findSrc + " " + tag, e);
    }

    static void reportWithFlag(StackTraceElement[] stack, Throwable e, String tag, String findSrc, String flag, int skip) {
        Log.w("CrashReporter", findSrc + " " + tag + " " + flag, e);
    }
}
