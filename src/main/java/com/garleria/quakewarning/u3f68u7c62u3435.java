package com.garleria.quakewarning;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt.toList under the obfuscated name QuakeAdInfoProvider calls. */
public final class u3f68u7c62u3435 {
    private u3f68u7c62u3435() {
    }

    public static <T> List<T> ݐ㢀앯裭ℑꍫ䤁(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
