package com.garleria.quakewarning;

import com.dramero.base.util.MMKVUtil;

/** The app's key-value store under a short name (get), on MMKVUtil. */
public final class Kv {
    private Kv() {
    }

    public static Object get(String key, Object defaultValue) {
        return MMKVUtil.INSTANCE.get(key, defaultValue);
    }
}
