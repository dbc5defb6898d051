/*
 * A predicate that returns true for every non-null object. ReferenceFinder uses its shared
 * INSTANCE as the default func1 when bit 0x40 of the mask in findByClassAndPredicate$default is
 * set.
 */
package com.garleria.quakewarning;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AcceptAllFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, Decode.s(new byte[]{}, new byte[]{}));
        return true;
    }

    public AcceptAllFilter() {
        super(1);
    }
}
