/* Stand-in for the GDT ad SDK's SDKStatus (SdkInfo reads the versions): the versions of this stand-in. */
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }

    public static int getBuildInPluginVersion() {
        return 0;
    }
}
