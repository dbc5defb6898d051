// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar
// has): whether the SDK's debug recording is on (never, in this build).
package com.amap.api.col._3nsl;

public class DebugRecorder {
    public static boolean isRecording() {
        return false;
    }
}
