// Stand-in for the Kotlin default-argument lambda of LifecycleActions (onStart): does nothing.
package com.garleria.quakewarning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultOnStart extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultOnStart INSTANCE = new DefaultOnStart();

    private DefaultOnStart() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
