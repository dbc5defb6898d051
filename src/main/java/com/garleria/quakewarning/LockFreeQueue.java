/*
 * Queue built from a chain of Segment objects. A volatile cursor points at the current segment,
 * and the first segment is created with 8 and the consumer-mode flag. addLast, removeFirst and
 * close each loop: read the cursor, try the operation on that segment, and when the segment says
 * another one is needed, compare-and-set the cursor to cur.next(). A thread that loses that race
 * simply rereads the cursor.
 */
package com.garleria.quakewarning;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    private volatile Object _cur;

    private static final AtomicReferenceFieldUpdater cursorUpdater =
        AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

    public LockFreeQueue(boolean singleConsumerMode) {
        _cur = new Segment<>(8, singleConsumerMode);
    }

    public final boolean addLast(E item) {
        while (true) {
            Segment<E> cur = (Segment<E>) _cur;
            int result = cur.tryAddLast(item);
            // Result 0 means stored, so return true; 2 means the item was refused, so return
            // false.
            if (result == 0)
                return true;
            if (result == 2)
                return false;
            // 1: advance to the next segment and retry; any other result just retries
            if (result == 1)
                cursorUpdater.compareAndSet(this, cur, cur.next());
        }
    }

    public final void close() {
        while (true) {
            Segment<E> cur = (Segment<E>) _cur;
            // When the current segment cannot close, advance and retry on the next one.
            if (cur.close())
                return;
            cursorUpdater.compareAndSet(this, cur, cur.next());
        }
    }

    /**
     * Counts only the segment under the cursor, not later segments.
     */
    public final int size() {
        Segment<E> cur = (Segment<E>) _cur;
        return cur.size();
    }

    public final E removeFirst() {
        while (true) {
            Segment<E> cur = (Segment<E>) _cur;
            Object result = cur.removeFirstOrNull();
            // Any value other than CLOSED, including null, is returned as is; CLOSED advances the
            // cursor.
            if (result != Segment.CLOSED)
                return (E) result;
            cursorUpdater.compareAndSet(this, cur, cur.next());
        }
    }
}
