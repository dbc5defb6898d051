// Stand-in for the SDK's global settings that ApiClient writes (retry limit, offline mode).
package com.garleria.quakewarning;

public final class Config3 {
    public static volatile int maxRetries = 3;
    public static volatile boolean offline;

    private Config3() {
    }
}
