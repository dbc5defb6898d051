// Stand-in for the Kotlin default-argument lambda of LifecycleActions (onDestroy): does nothing.
package com.garleria.quakewarning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultOnDestroy extends LambdaBase<Unit> implements Function0<Unit> {
    public static final DefaultOnDestroy INSTANCE = new DefaultOnDestroy();

    private DefaultOnDestroy() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
