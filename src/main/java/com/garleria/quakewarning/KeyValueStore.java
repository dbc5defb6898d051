package com.garleria.quakewarning;

import android.content.Context;
import com.dramero.base.util.MMKVUtil;

/**
 * The app's key-value store on MMKVUtil (static get/put and typed forms), and, through of(name), a named
 * SharedPreferences file for the map SDK's report timestamps.
 */
public final class KeyValueStore {
    private final String name;

    private KeyValueStore(String name) {
        this.name = name;
    }

    public static Object get(String key, Object defaultValue) {
        return MMKVUtil.INSTANCE.get(key, defaultValue);
    }

    public static void put(String key, Object value) {
        MMKVUtil.INSTANCE.save(key, value);
    }

    public static Object get(String key) {
        return MMKVUtil.INSTANCE.get(key, "");
    }

    public static Object getString(String key) {
        return MMKVUtil.INSTANCE.get(key, "");
    }

    public static Object getString(String key, String defaultValue) {
        return MMKVUtil.INSTANCE.get(key, defaultValue);
    }

    public static Object getInt(String key, int defaultValue) {
        return MMKVUtil.INSTANCE.get(key, defaultValue);
    }

    public static void putString(String key, String value) {
        MMKVUtil.INSTANCE.save(key, value);
    }

    public static KeyValueStore of(String name) {
        return new KeyValueStore(name);
    }

    /** The value under prefix + key (the prefix parts are joined), or "" when there is none. */
    public String get(Context context, String prefix, String separator, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(prefix + separator + key, "");
    }

    public void put(Context context, String prefix, String separator, String key, String value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(prefix + separator + key, value).apply();
    }
}
