// Stand-in for the Kotlin default-argument lambda of LifecycleActions (onStop): does nothing.
package com.garleria.quakewarning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultOnStop extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultOnStop INSTANCE = new DefaultOnStop();

    private DefaultOnStop() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
