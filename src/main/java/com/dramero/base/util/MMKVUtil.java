/*
 * Stores and reads String, Integer, Boolean and Long values under string keys in the default MMKV
 * instance. That instance is created on the first call to any method through MmkvInitializer and
 * reused afterwards. Both get and save choose the typed MMKV call from the runtime type of the
 * value, so values of other types are not stored.
 */
package com.dramero.base.util;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.tencent.mmkv.MMKV;

public final class MMKVUtil {

    public static final MMKVUtil INSTANCE = new MMKVUtil();

    /**
     * Kotlin's lazy with only an initializer is synchronized, so concurrent first calls still
     * create the instance once.
     */
    private static final Lazy mmkvDelegate = LazyKt.lazy(MmkvInitializer.INSTANCE);

    private MMKVUtil() {
    }

    private static MMKV getMmkv(){
        return (MMKV) mmkvDelegate.getValue();
    }

    public static void delete(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        getMmkv().remove(key);
    }

    /**
     * 获取一个数据
     *
     * @param key          字段key
     * @param defaultValue 默认值
     * @return 字段值或默认值
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The type of defaultValue decides which decoder runs: get("count", 0) reads an int and
        // returns 0 when the key is absent, while a null or other-typed default is returned
        // unchanged without any read.
        if (defaultValue instanceof String) {
            T r = (T) getMmkv().decodeString(key, (String) defaultValue);
            // decodeString can return null, in which case the default is substituted.
            return (r == null) ? defaultValue : r;
        } else if (defaultValue instanceof Integer) {
            Integer r = getMmkv().decodeInt(key, (Integer) defaultValue);
            return (T) r;
        } else if (defaultValue instanceof Boolean) {
            Boolean r = getMmkv().decodeBool(key, (Boolean) defaultValue);
            return (T) r;
        } else if (defaultValue instanceof Long) {
            Long r = getMmkv().decodeLong(key, (Long) defaultValue);
            return (T) r;
        }
        return defaultValue;
    }

    public static void save(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // A value of any other type, such as a Double, is ignored without an error.
        if (value instanceof String) {
            getMmkv().encode(key, (String) value);
        } else if (value instanceof Integer) {
            getMmkv().encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            getMmkv().encode(key, (Boolean) value);
        } else if (value instanceof Long) {
            getMmkv().encode(key, (Long) value);
        }
    }
}
