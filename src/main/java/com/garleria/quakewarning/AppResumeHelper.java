package com.garleria.quakewarning;

/**
 * Whether the app is coming back from the background; while it is, the ad paths skip their ads. The callers
 * read the one state under four names.
 */
public final class AppResumeHelper {
    private static volatile boolean resuming;

    public static boolean isResuming() {
        return resuming;
    }

    public static boolean isResumed() {
        return resuming;
    }

    public static boolean isResumeAllowed() {
        return resuming;
    }

    public static boolean resume() {
        return resuming;
    }
}
