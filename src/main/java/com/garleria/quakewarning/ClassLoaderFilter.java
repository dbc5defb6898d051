/*
 * The match predicate used by findByClass. It tests the class of the object's class loader, not
 * the object's own class, against the stored type.
 */
package com.garleria.quakewarning;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassLoaderFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final Class<?> type;

    public ClassLoaderFilter(Class<?> cls) {
        super(1);
        this.type = cls;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, Decode.s(new byte[]{}, new byte[]{}));
        // isAssignableFrom accepts the loader's exact class or any subclass of type, so a broad
        // type such as ClassLoader.class matches objects from every loader.
        return Boolean.valueOf(this.type.isAssignableFrom(obj.getClass().getClassLoader().getClass()));
    }
}
