/*
 * The match predicate used by findFirstInstance. It returns true when the object's own class
 * passes ReferenceFinder.isUserClass and the object is an instance of at least one class in the
 * stored list.
 */
package com.garleria.quakewarning;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstanceOfAnyFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final List<Class<?>> types;

    public InstanceOfAnyFilter(List<? extends Class<?>> list) {
        super(1);
        // The cast only widens the generic type, so the filter keeps the caller's list object
        // itself.
        this.types = (List<Class<?>>) (List) list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, Decode.s(new byte[]{}, new byte[]{}));
        List list = this.types;
        boolean matched = false;
        // An empty list skips the loop and yields false. isUserClass depends only on obj, so its
        // result is the same for every element, and the first element whose isInstance succeeds
        // ends the scan.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Class cls = (Class) it.next();
                    if (ReferenceFinder.access$isUserClass(ReferenceFinder.INSTANCE, obj.getClass()) && cls.isInstance(obj)) {
                        matched = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return Boolean.valueOf(matched);
    }
}
