// Stand-in for the analytics SDK's worker pool that BackgroundSendGuard runs on.
package com.garleria.quakewarning;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerThreads {
    private WorkerThreads() {
    }

    public static final ExecutorService pool = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "sdk-worker");
        t.setDaemon(true);
        return t;
    });
}
