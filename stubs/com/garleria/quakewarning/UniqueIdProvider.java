/* Stand-in for the ByteDance conversion SDK's unique-id provider: the device's ANDROID_ID, source "android_id". */
package com.garleria.quakewarning;

import android.content.Context;
import android.provider.Settings;

public final class UniqueIdProvider {
    public static UniqueIdPair<String, String> get(Context context, StartConfig config) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new UniqueIdPair<>("android_id", id);
    }
}
