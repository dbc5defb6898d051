package com.garleria.quakewarning;

import android.content.Context;

/** The channel packaged in the APK, under the name AppInfo calls: ApkInfo reads it. */
public final class ChannelUtils {
    public static String getChannelCode(Context context) {
        return ApkInfo.getChannel(context);
    }
}
