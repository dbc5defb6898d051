// Stand-in joining kotlinx-coroutines' LockFreeTaskQueueCore (one segment of LockFreeQueue) to the names LockFreeQueue calls.
package com.garleria.quakewarning;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

final class Segment<E> {
    static final Object CLOSED = LockFreeTaskQueueCore.REMOVE_FROZEN;
    private final LockFreeTaskQueueCore<E> core;

    Segment(int capacity, boolean singleConsumer) {
        this(new LockFreeTaskQueueCore<>(capacity, singleConsumer));
    }

    private Segment(LockFreeTaskQueueCore<E> core) {
        this.core = core;
    }

    int tryAddLast(E element) {
        return core.addLast(element);
    }

    Segment<E> next() {
        return new Segment<>(core.next());
    }

    boolean close() {
        return core.close();
    }

    int size() {
        return core.getSize();
    }

    Object removeFirstOrNull() {
        return core.removeFirstOrNull();
    }
}
