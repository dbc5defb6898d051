/*
 * A base holder for a value animated as a list of Keyframe objects. It also offers a single-value
 * constructor that wraps the value in one keyframe.
 */
package com.garleria.quakewarning;

import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 通用的值持有者
 */
abstract class ValueHolder<V, O> implements ValueSource<V, O> {
    final List<Keyframe<V>> values;

    ValueHolder(List<Keyframe<V>> keyframes) {
        // The list is stored as given, not copied, so changes the caller makes later show through
        // getValues.
        this.values = keyframes;
    }

    ValueHolder(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    @Override
    public List<Keyframe<V>> getValues() {
        return this.values;
    }

    @Override
    public boolean isEmpty() {
        // A holder counts as empty when it has no keyframes, or exactly one keyframe that reports
        // itself static.
        return this.values.isEmpty() || this.values.size() == 1 && values.get(0).isStatic();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.values.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(values.toArray()));
        }

        return sb.toString();
    }
}
