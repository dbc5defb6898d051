/*
 * Sends throwables to CrashReporter, and the "ensure_err_npth" feature switch decides which report
 * call is used.
 */
package com.garleria.quakewarning;

public class ExceptionReporter {

    public ExceptionReporter() {
        // Every reporter instance calls SdkInitializer.init() first.
        SdkInitializer.init();
    }

    private void reportThrowable(String tag, String findSrc, Throwable e) {
        try {
            // With the flag on, the plain report is sent; with it off, a report naming the flag is
            // sent only if the switches are not disabled.
            if (ExceptionReporter.isFeatureEnabled("ensure_err_npth")) {
                CrashReporter.report(e.getStackTrace(), e, tag, findSrc, 0);
            } else if (!FeatureSwitches.isDisabled()) {
                CrashReporter.reportWithFlag(e.getStackTrace(), e, tag, findSrc, "ensure_err_npth", 0);
            }

        } catch (Throwable ignored) {
        }
    }

    private static boolean isFeatureEnabled(String flag) {
        return FeatureSwitches.isEnabled(flag);
    }

    public void reportUnreachable(String tag, Throwable e) {
        reportThrowable(tag, "EnsureNotReachHere", e);
    }
}
