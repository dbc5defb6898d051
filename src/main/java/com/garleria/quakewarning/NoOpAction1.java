/*
 * Shared Function0 that does nothing and returns Unit; ShapeViewConfig uses it as its default
 * onRightClick callback.
 */
package com.garleria.quakewarning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction1 extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpAction1 INSTANCE = new NoOpAction1();

    @Override
    public Unit invoke() {
        invokeInternal();
        return Unit.INSTANCE;
    }

    NoOpAction1() {
        // Arity 0 for the Kotlin Lambda base.
        super(0);
    }

    public final void invokeInternal() {
        // no-op
    }
}
