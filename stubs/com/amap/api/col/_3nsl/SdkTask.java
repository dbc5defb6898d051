// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar
// has): the base of the SDK's background tasks; an escaping throwable is printed, not rethrown.
package com.amap.api.col._3nsl;

public abstract class SdkTask implements Runnable {
    public abstract void runTask();

    @Override
    public final void run() {
        try {
            runTask();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
