package com.garleria.quakewarning;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * Sentinel head node: isRemoved always returns false and removal always fails.
 */
public class HeadNode extends LockFreeLinkedListNode {
    @Override
    public boolean isRemoved() {
        return false;
    }

    // The head node can never be removed
    @Override
    public boolean remove() {
        // The cast is never reached, because failRemove always throws.
        return (Boolean) (Object) failRemove();
    }

    public final Void failRemove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }
}
