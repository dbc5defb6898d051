// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar
// has): the SDK's background thread. Tasks run one after another on one worker thread.
package com.amap.api.col._3nsl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class u1239u89d9u7b82u6195u6e60u3cf1u695du6374u873eu68d9 {
    private static final u1239u89d9u7b82u6195u6e60u3cf1u695du6374u873eu68d9 instance = new u1239u89d9u7b82u6195u6e60u3cf1u695du6374u873eu68d9();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "amap-sdk-worker");
        t.setDaemon(true);
        return t;
    });

    public static u1239u89d9u7b82u6195u6e60u3cf1u695du6374u873eu68d9 Ċ挟ꕒ翙륢祉螤() {
        return instance;
    }

    public void ¥(u1243u6d89ub3d8u716du4448u3480 task) {
        executor.execute(task);
    }
}
