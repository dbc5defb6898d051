package com.garleria.quakewarning;

import java.util.List;

/**
 * One hit of ReferenceFinder: the object found and the path of steps from the root to it (empty for the root).
 * Written for this build: the first commit uses it without defining it.
 */
public final class Match {
    public final Object value;
    public final List<ObjectFieldRef> path;

    public Match(Object value, List<ObjectFieldRef> path) {
        this.value = value;
        this.path = path;
    }

    public final Object getValue() {
        return this.value;
    }

    public final List<ObjectFieldRef> getPath() {
        return this.path;
    }

    /** Number of steps from the root. */
    public final int getDepth() {
        return this.path.size();
    }

    @Override
    public String toString() {
        return "Match(value=" + this.value + ", path=" + this.path + ")";
    }
}
