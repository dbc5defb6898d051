/*
 * Kotlin lazy initialiser behind AdManager.handlerLazy. Each invoke builds a Handler on the main
 * looper; the lazy keeps the first one, so posted retries run on the main thread.
 */
package com.garleria.quakewarning;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerSupplier extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerSupplier INSTANCE = new MainHandlerSupplier();

    public MainHandlerSupplier() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
