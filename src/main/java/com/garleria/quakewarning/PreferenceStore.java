package com.garleria.quakewarning;

import android.content.Context;
import com.dramero.base.util.MMKVUtil;

/**
 * The store of the remote-config values (put, on MMKVUtil) and the navigation settings' flags
 * (getBoolean/getBoolValue, read from the app's default SharedPreferences file).
 */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static void put(String key, Object value) {
        MMKVUtil.INSTANCE.save(key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getBoolean(key, defaultValue);
    }

    public static boolean getBoolValue(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }
}
