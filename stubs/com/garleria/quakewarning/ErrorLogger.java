// Stand-in for a navigation-SDK internal that the first commit names in its own package: the SDK's
// error logger under a second name (the same job as ErrorReporter, to which it hands on).
package com.garleria.quakewarning;

public final class ErrorLogger {
    public static void logException(Exception e, String className, String methodName) {
        ErrorReporter.report(e, className, methodName);
    }
}
