package com.garleria.quakewarning;

import kotlin.jvm.internal.Lambda;

/** Kotlin's kotlin.jvm.internal.Lambda under the name its subclasses use. */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
