/* Stand-in for the ByteDance conversion SDK's unique-id result: the id and where it came from. */
package com.garleria.quakewarning;

public final class UniqueIdPair<S, V> {
    private final S source;
    private final V value;

    public UniqueIdPair(S source, V value) {
        this.source = source;
        this.value = value;
    }

    public S getSource() { return source; }
    public V getValue() { return value; }
}
