/* Stand-in for the Baidu ad SDK's AdSettings (SdkInfo reads the SDK version): the version of this stand-in. */
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
