/*
 * Holds SDK metadata for callers through the INSTANCE singleton. When the class loads, two strings
 * are decoded with StringDecoder, and the integration SDK version, built-in plugin version and SDK
 * version are read from the SDKStatus and AdSettings libraries. BUILD_CODE and revision are
 * compile-time constants. getAppKey and getChannel return the same values as getDecodedValue and
 * getExtraDecodedValue.
 */
package com.garleria.quakewarning;

import com.baidu.mobads.sdk.api.AdSettings;
import com.qq.e.comm.managers.status.SDKStatus;

/**
 * SDK 集成的相关信息
 */
public final class SdkInfo {
    /**
     * SDK 版本
     */
    public static final String sdkVersion;

    /**
     * 集成的 SDK 版本
     */
    public static final String integrationVersion;

    public final static int BUILD_CODE = 6811;

    public static final String extraDecodedValue;

    public static final String decodedValue;

    public static final int revision = 3037605;

    /**
     * plugin version
     */
    public static final int pluginVersion;

    /**
     * INSTANCE is built before the static block runs, but its getters read the static fields only
     * when called, so they see the values once loading has finished.
     */
    public final static SdkInfo INSTANCE = new SdkInfo();

    public final String getSdkVersion() {
        return sdkVersion;
    }

    public final String getDecodedValue() {
        return decodedValue;
    }

    public final String getIntegrationVersion() {
        return integrationVersion;
    }

    public final String getExtraDecodedValue() {
        return extraDecodedValue;
    }

    // The names AdReporter$3 reads the two hidden values by.
    public final String getAppKey() {
        return decodedValue;
    }

    public final String getChannel() {
        return extraDecodedValue;
    }

    static {
        decodedValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        extraDecodedValue = StringDecoder.decode(new byte[]{}, new byte[]{});

        integrationVersion = SDKStatus.getIntegrationSDKVersion();
        pluginVersion = SDKStatus.getBuildInPluginVersion();
        sdkVersion = AdSettings.getSDKVersion();
    }
}
