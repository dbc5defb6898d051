// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar
// has): the SDK's background thread. Tasks run one after another on one worker thread.
package com.amap.api.col._3nsl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SdkWorker {
    private static final SdkWorker instance = new SdkWorker();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "amap-sdk-worker");
        t.setDaemon(true);
        return t;
    });

    public static SdkWorker getInstance() {
        return instance;
    }

    public void execute(SdkTask task) {
        executor.execute(task);
    }
}
