// Stand-in joining kotlinx-coroutines' Channel(capacity, onBufferOverflow, onUndeliveredElement) to the name ChannelKt calls.
package com.garleria.quakewarning;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;

final class ChannelFactory {
    private ChannelFactory() {
    }

    @SuppressWarnings("unchecked")
    static <E> BufferedChannel<E> create(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int defaultMask, Object marker) {
        return (BufferedChannel<E>) kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onBufferOverflow, (defaultMask & 4) != 0 ? null : onUndeliveredElement);
    }
}
