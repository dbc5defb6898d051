// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar
// has): whether the SDK's debug recording is on (never, in this build).
package com.amap.api.col._3nsl;

public class u3fau4da6u9f61ucb04ub63a {
    public static boolean Ƞㄱ() {
        return false;
    }
}
