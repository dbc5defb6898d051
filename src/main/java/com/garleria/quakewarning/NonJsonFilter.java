/*
 * The descend predicate used by findFirstInstance. It allows the fields of an object to be scanned
 * only when isDataObject accepts the object and the object is neither a JSONObject nor a
 * JSONArray.
 */
package com.garleria.quakewarning;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NonJsonFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final NonJsonFilter INSTANCE = new NonJsonFilter();

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, Decode.s(new byte[]{}, new byte[]{}));
        // isDataObject returns true for JSONObject, so the explicit instanceof checks are what
        // keep search from reflecting into the internal fields of JSON objects.
        return Boolean.valueOf(!(obj instanceof JSONObject) && !(obj instanceof JSONArray) && ReferenceFinder.access$isDataObject(ReferenceFinder.INSTANCE, obj));
    }

    public NonJsonFilter() {
        super(1);
    }
}
