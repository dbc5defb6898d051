/*
 * Static pass-through to MMKVUtil.INSTANCE for the ad-config slots: get and getInt give the stored
 * value or the default as Object, and put saves it.
 */
package com.garleria.quakewarning;

import com.dramero.base.util.MMKVUtil;

/** The store of the ad-config slots (get/put/getInt), on MMKVUtil. */
public final class PreferenceStore2 {
    private PreferenceStore2() {
    }

    public static Object get(String key, Object defaultValue) {
        return MMKVUtil.INSTANCE.get(key, defaultValue);
    }

    public static void put(String key, Object value) {
        MMKVUtil.INSTANCE.save(key, value);
    }

    /**
     * Does no conversion; callers cast the returned Object.
     */
    public static Object getInt(String key, int defaultValue) {
        return MMKVUtil.INSTANCE.get(key, defaultValue);
    }
}
