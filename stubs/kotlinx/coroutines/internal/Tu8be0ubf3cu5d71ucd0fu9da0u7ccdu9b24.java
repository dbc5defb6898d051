package kotlinx.coroutines.internal;

/**
 * Stand-in for the kotlinx-coroutines list node under the renamed name HeadNode extends (an older build's
 * LockFreeLinkedListNode): the real 1.7.3 node, with its isRemoved()/remove() also reachable as Ȍ姬()/Ƞㄱ().
 */
public class Tu8be0ubf3cu5d71ucd0fu9da0u7ccdu9b24 extends LockFreeLinkedListNode {
    public boolean Ȍ姬() {
        return super.isRemoved();
    }

    public boolean Ƞㄱ() {
        return super.remove();
    }

    @Override
    public boolean isRemoved() {
        return Ȍ姬();
    }

    @Override
    public boolean remove() {
        return Ƞㄱ();
    }
}
