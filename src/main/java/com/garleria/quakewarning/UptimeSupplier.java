/*
 * Kotlin lazy initialiser behind AdManager.uptimeLazy. invoke reads SystemClock.uptimeMillis once,
 * and the lazy caches that value for every later read.
 */
package com.garleria.quakewarning;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UptimeSupplier extends Lambda<Long> implements Function0<Long> {
    public static final UptimeSupplier INSTANCE = new UptimeSupplier();

    public UptimeSupplier() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(SystemClock.uptimeMillis());
    }
}
