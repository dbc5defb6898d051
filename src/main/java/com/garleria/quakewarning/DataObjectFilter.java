/*
 * The descend predicate used by findByClass. It passes the object to ReferenceFinder.isDataObject
 * through its access$ bridge, so the fields of an object are scanned only when that method
 * classifies it as a data object.
 */
package com.garleria.quakewarning;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataObjectFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final DataObjectFilter INSTANCE = new DataObjectFilter();

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, Decode.s(new byte[]{}, new byte[]{}));
        return Boolean.valueOf(ReferenceFinder.access$isDataObject(ReferenceFinder.INSTANCE, obj));
    }

    public DataObjectFilter() {
        super(1);
    }
}
