/*
 * The allowLeaf predicate that findByClassAndPredicate builds from the searched type for its
 * breadth-first path. Like LeafValueFilter, it refuses Reference objects and allows object arrays,
 * lists and maps. It refuses a class whose name starts with one of three decoded prefixes, not
 * four. It treats scalars according to the target type.
 */
package com.garleria.quakewarning;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TypeMatchFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final Class<?> type;

    public TypeMatchFilter(Class<?> cls) {
        super(1);
        this.type = cls;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, Decode.s(new byte[]{}, new byte[]{}));
        if (obj instanceof Reference) {
            return Boolean.FALSE;
        }
        // Containers are allowed before the name checks run, whatever their class names are.
        if ((obj instanceof Object[]) || (obj instanceof List) || (obj instanceof Map)) {
            return Boolean.TRUE;
        }
        String name = obj.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, Decode.s(new byte[]{}, new byte[]{}));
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
        // A scalar is allowed unless the target type is String, JSONObject or JSONArray. enqueue
        // still drops every scalar afterwards.
        if (ReferenceFinder.access$isScalar(ReferenceFinder.INSTANCE, obj)) {
            return (Intrinsics.areEqual(this.type, String.class) || Intrinsics.areEqual(this.type, JSONObject.class) || Intrinsics.areEqual(this.type, JSONArray.class)) ? Boolean.FALSE : Boolean.TRUE;
        } else if (obj instanceof String) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }
}
