/*
 * Shared Function0 that does nothing and returns Unit; ShapeViewConfig uses it as its default
 * onCancel callback.
 */
package com.garleria.quakewarning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction4 extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpAction4 INSTANCE = new NoOpAction4();

    @Override
    public Unit invoke() {
        invokeInternal();
        return Unit.INSTANCE;
    }

    NoOpAction4() {
        // Arity 0 for the Kotlin Lambda base.
        super(0);
    }

    public final void invokeInternal() {
        // no-op
    }
}
