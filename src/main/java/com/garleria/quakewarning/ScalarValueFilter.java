/*
 * The allowLeaf predicate for findByClass's breadth-first path, deciding which children enqueue
 * may add. It refuses Reference objects and always allows object arrays, lists and maps. It
 * refuses any class whose name starts with one of four decoded prefixes. Any other object is
 * allowed unless it is a scalar or a String. Its logic is identical to LeafValueFilter's.
 */
package com.garleria.quakewarning;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ScalarValueFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final ScalarValueFilter INSTANCE = new ScalarValueFilter();

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, Decode.s(new byte[]{}, new byte[]{}));
        // Reference subclasses are never enqueued, so search does not walk into reference
        // wrappers.
        if (obj instanceof Reference) {
            return Boolean.FALSE;
        }
        // This check comes before the name checks, so these containers are allowed whatever their
        // class names are.
        if ((obj instanceof Object[]) || (obj instanceof List) || (obj instanceof Map)) {
            return Boolean.TRUE;
        }
        String name = obj.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, Decode.s(new byte[]{}, new byte[]{}));
        // Any of the four decoded prefixes refuses the object.
        if (StringsKt.startsWith(name, Decode.s(new byte[]{}, new byte[]{}), false)) {
            return Boolean.FALSE;
        }
        String name2 = obj.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name2, Decode.s(new byte[]{}, new byte[]{}));
        if (StringsKt.startsWith(name2, Decode.s(new byte[]{}, new byte[]{}), false)) {
            return Boolean.FALSE;
        }
        String name3 = obj.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name3, Decode.s(new byte[]{}, new byte[]{}));
        if (StringsKt.startsWith(name3, Decode.s(new byte[]{}, new byte[]{}), false)) {
            return Boolean.FALSE;
        }
        String name4 = obj.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name4, Decode.s(new byte[]{}, new byte[]{}));
        if (StringsKt.startsWith(name4, Decode.s(new byte[]{}, new byte[]{}), false)) {
            return Boolean.FALSE;
        }
        // Scalars and Strings are refused and everything else passes. For example, a Long gives
        // false and an application object gives true. enqueue drops scalars as well.
        return !ReferenceFinder.access$isScalar(ReferenceFinder.INSTANCE, obj) ? obj instanceof String ? Boolean.FALSE : Boolean.TRUE : Boolean.FALSE;
    }

    public ScalarValueFilter() {
        super(1);
    }
}
