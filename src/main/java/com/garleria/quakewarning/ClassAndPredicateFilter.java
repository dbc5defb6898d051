/*
 * The match predicate built by findByClassAndPredicate. An object passes only when its runtime
 * class is the stored type or a subtype of it, and the caller's predicate also returns true for
 * it.
 */
package com.garleria.quakewarning;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassAndPredicateFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final Class<?> type;
    public final Function1<Object, Boolean> predicate;

    public ClassAndPredicateFilter(Class<?> cls, Function1<Object, Boolean> function1) {
        super(1);
        this.type = cls;
        this.predicate = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, Decode.s(new byte[]{}, new byte[]{}));
        // The && short-circuits, so the caller's predicate only ever receives objects that already
        // have the target type.
        return Boolean.valueOf(this.type.isAssignableFrom(obj.getClass()) && this.predicate.invoke(obj).booleanValue());
    }
}
