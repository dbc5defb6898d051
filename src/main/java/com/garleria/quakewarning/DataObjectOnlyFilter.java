/*
 * The descend predicate used by findByClassAndPredicate. Its logic matches DataObjectFilter and
 * returns the verdict of isDataObject, so both finders decide field descent by the same rule.
 */
package com.garleria.quakewarning;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataObjectOnlyFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final DataObjectOnlyFilter INSTANCE = new DataObjectOnlyFilter();

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, Decode.s(new byte[]{}, new byte[]{}));
        return Boolean.valueOf(ReferenceFinder.access$isDataObject(ReferenceFinder.INSTANCE, obj));
    }

    public DataObjectOnlyFilter() {
        super(1);
    }
}
