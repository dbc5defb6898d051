/*
 * Counts how often each int value occurs and reports the most frequent values.
 */
package com.garleria.quakewarning;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 *int频率计数器
 */
final class IntFrequencyCounter {
    private final Map<Integer, Integer> counts = new HashMap();

    IntFrequencyCounter() {
    }

    /**
     * Returns every value tied for the highest count, in HashMap iteration order. For example,
     * after 3, 3, 5, 5, 7 it returns 3 and 5. With no increments there are no entries, so the
     * result is an empty array.
     */
    int[] getModes() {
        Collection<Integer> modes = new ArrayList<>();
        int max = -1;

        for (Map.Entry<Integer, Integer> entry : this.counts.entrySet()) {
            if (entry.getValue() > max) {
                max = entry.getValue();
                modes.clear();
                modes.add(entry.getKey());
            } else if (entry.getValue() == max) {
                modes.add(entry.getKey());
            }
        }

        return CollectionsKt.toIntArray(modes);
    }

    void increment(int value) {
        Integer cur = (Integer)this.counts.get(value);
        // A value not seen before starts from 0, so its first increment stores 1.
        cur = (cur == null ? 0 : cur) + 1;
        this.counts.put(value, cur);
    }
}
