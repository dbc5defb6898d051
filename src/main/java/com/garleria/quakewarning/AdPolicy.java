package com.garleria.quakewarning;

/** The ad policy gate: once ready, only one interstitial is let through (see AdBridgeDelegate). */
public final class AdPolicy {
    private static volatile boolean ready;

    public static boolean isReady() {
        return ready;
    }
}
