package com.garleria.quakewarning;

import android.os.SystemClock;

public class ServerClock {

    // difference (in ms) between server epoch time and device elapsedRealtime
    private static volatile Long offset = null;

    /**
     * Syncs the server clock against the device clock.
     * Formula: offset = serverUtcMilli - elapsedRealtime()
     * Only syncs once — ignores subsequent calls if already synced.
     */
    public static void sync(long serverUtcMilli) {
        if (serverUtcMilli > 0 && !isSynced()) {
            // Example: server time 1000000 at elapsedRealtime 4000 gives offset 996000; 500 ms
            // later now() returns 1000500.
            offset = serverUtcMilli - SystemClock.elapsedRealtime();
        }
    }

    /**
     * Returns true if the server clock has been synced at least once.
     */
    public static boolean isSynced() {
        return offset != null;
    }

    /**
     * Returns current server time as epoch milliseconds.
     * Returns -1 if server clock has not been synced yet.
     */
    public static long now() {
        if (!isSynced()) return -1;
        // elapsedRealtime counts through sleep and ignores wall-clock changes. The offset lives
        // only in memory, so each process needs a fresh sync.
        return SystemClock.elapsedRealtime() + offset;
    }

}
