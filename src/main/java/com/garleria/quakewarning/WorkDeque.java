package com.garleria.quakewarning;

import java.util.ArrayDeque;

/** An ArrayDeque under the name the callers use. */
public final class WorkDeque<E> extends ArrayDeque<E> {
    public WorkDeque(int capacity) {
        super(capacity);
    }
}
