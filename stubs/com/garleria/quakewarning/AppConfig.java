// Stand-in for the crash/analytics SDK's upload switch that HttpUtil asks (static isBlocked): the host sets it
// to stop every upload. AppState also holds an AppConfig (type only there).
package com.garleria.quakewarning;

public class AppConfig {
    public static volatile boolean blocked;

    public static boolean isBlocked() {
        return blocked;
    }
}
