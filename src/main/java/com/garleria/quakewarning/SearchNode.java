/*
 * An immutable node in search's queue that stores the object reached, its depth from the root at
 * 0, its parent node, and the ObjectFieldRef step from that parent. Following the parent links
 * back to the root, which has a null parent and a null step, rebuilds the path for a match.
 */
package com.garleria.quakewarning;

import kotlin.jvm.internal.Intrinsics;

public final class SearchNode {
    public final Object value;
    public final int depth;
    public final SearchNode parent;
    public final ObjectFieldRef step;

    /**
     * value must be non-null and the check throws otherwise, but parent and pathStep may be null
     * for the root.
     */
    public SearchNode(Object obj, int i, SearchNode searchNode, ObjectFieldRef pathStep) {
        Intrinsics.checkNotNullParameter(obj, Decode.s(new byte[]{}, new byte[]{}));
        this.value = obj;
        this.depth = i;
        this.parent = searchNode;
        this.step = pathStep;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final Object getValue() {
        return this.value;
    }

    public final SearchNode getParent() {
        return this.parent;
    }

    public final ObjectFieldRef getStep() {
        return this.step;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchNode)) {
            return false;
        }
        SearchNode searchNode = (SearchNode) obj;
        // equals and hashCode are structural and recurse through the whole parent chain, so their
        // cost grows with depth. value is compared with equals(), not by identity as in search's
        // visited map.
        return Intrinsics.areEqual(this.value, searchNode.value) && this.depth == searchNode.depth && Intrinsics.areEqual(this.parent, searchNode.parent) && Intrinsics.areEqual(this.step, searchNode.step);
    }

    @Override
    public int hashCode() {
        // The fields are combined with the multiplier 31, and a null parent or step contributes 0.
        int hashCode = ((this.value.hashCode() * 31) + Integer.hashCode(this.depth)) * 31;
        SearchNode searchNode = this.parent;
        int hashCode2 = (hashCode + (searchNode == null ? 0 : searchNode.hashCode())) * 31;
        ObjectFieldRef pathStep = this.step;
        return hashCode2 + (pathStep != null ? pathStep.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Decode.s(new byte[]{}, new byte[]{}) + this.value + Decode.s(new byte[]{}, new byte[]{}) + this.depth + Decode.s(new byte[]{}, new byte[]{}) + this.parent + Decode.s(new byte[]{}, new byte[]{}) + this.step + ')';
    }
}
