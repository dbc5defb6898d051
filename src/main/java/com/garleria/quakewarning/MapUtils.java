package com.garleria.quakewarning;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's toMap / emptyMap (kotlin.collections.MapsKt) under the name the callers use. */
public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }
}
