// Stand-in joining Lottie's AnimatableValue (com.airbnb.android:lottie 4.2.2) to the names ValueHolder implements:
// getValues is getKeyframes, isEmpty is isStatic.
package com.garleria.quakewarning;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

interface ValueSource<V, O> extends AnimatableValue<V, O> {
    List<Keyframe<V>> getValues();

    boolean isEmpty();

    @Override
    default List<Keyframe<V>> getKeyframes() {
        return getValues();
    }

    @Override
    default boolean isStatic() {
        return isEmpty();
    }
}
