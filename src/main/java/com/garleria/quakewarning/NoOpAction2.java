/*
 * Shared Function0 that does nothing and returns Unit; ShapeViewConfig uses it as its default
 * onLeftClick callback.
 */
package com.garleria.quakewarning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction2 extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    @Override
    public Unit invoke() {
        invokeInternal();
        return Unit.INSTANCE;
    }

    NoOpAction2() {
        // Arity 0 for the Kotlin Lambda base.
        super(0);
    }

    public final void invokeInternal() {
        // no-op
    }
}
