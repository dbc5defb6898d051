package com.garleria.quakewarning;

/**
 * Sentinel head node: Ȍ姬 always returns false and removal always fails.
 */
public class HeadNode extends kotlinx.coroutines.internal.Tu8be0ubf3cu5d71ucd0fu9da0u7ccdu9b24 {
    @Override
    public boolean Ȍ姬() {
        return false;
    }

    // The head node can never be removed
    @Override
    public boolean Ƞㄱ() {
        // The cast is never reached, because failRemove always throws.
        return (Boolean) (Object) failRemove();
    }

    public final Void failRemove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }
}
