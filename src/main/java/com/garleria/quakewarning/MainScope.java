package com.garleria.quakewarning;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A process-wide CoroutineScope on the main thread (kotlinx.coroutines' MainScope()). */
public final class MainScope implements CoroutineScope {
    public static final MainScope INSTANCE = new MainScope();
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    private MainScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
