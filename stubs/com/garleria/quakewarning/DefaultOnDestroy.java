// Stand-in for the Kotlin default-argument lambda of LifecycleActions (onDestroy): does nothing.
package com.garleria.quakewarning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultOnDestroy extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultOnDestroy INSTANCE = new DefaultOnDestroy();

    private DefaultOnDestroy() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
