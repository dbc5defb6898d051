/*
 * Starts a producer coroutine whose block sends into a new buffered channel, and returns that
 * coroutine as the channel's receiving end. The first createChannel builds the channel, merges the
 * contexts, wraps both in ChannelCoroutine, registers the optional close handler and only then
 * starts the block. The second overload fills Kotlin-style default arguments from a bit mask and
 * delegates to the first. For example, a mask of 6 (2|4) replaces capacity with 0 and the overflow
 * strategy with SUSPEND, and keeps the other values as passed.
 */
package com.garleria.quakewarning;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ChannelKt {
    public static final  <E> ReceiveChannel<E> createChannel(CoroutineScope scope,
                                                             CoroutineContext context,
                                                             int capacity,
                                                             BufferOverflow onBufferOverflow,
                                                             CoroutineStart start,
                                                             Function1<? super Throwable, Unit> onCompletion,
                                                             Function2<? super ProducerScope<? super E>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Create the channel with the specified capacity and overflow strategy
        BufferedChannel channel = (BufferedChannel) kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onBufferOverflow, null);
        // Combine the scope's context with the provided context
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        ChannelCoroutine coroutine = new ChannelCoroutine<>(newContext, channel);


        // The handler is registered before start so it is in place before the block can close the
        // channel; SendChannel.invokeOnClose accepts a single handler, which runs once when
        // ChannelCoroutine closes the channel.
        if (onCompletion != null) {
            // Register the completion callback on the coroutine
            coroutine.invokeOnClose(onCompletion);
        }
        // Start the coroutine with the given block
        coroutine.start(start, coroutine, block);

        return coroutine;
    }

    // Overloaded createChannel method with default parameter values
    // Default values are: empty context, rendezvous capacity, suspend on buffer overflow, default start, and no completion callback
    public static  ReceiveChannel createChannel(CoroutineScope scope,
                                                      CoroutineContext context,
                                                      int capacity,
                                                      BufferOverflow onBufferOverflow,
                                                      CoroutineStart start,
                                                      Function1 onCompletion,
                                                      Function2 block,
                                                      int defaultMask,
                                                      Object constructorMarker) {
        // Apply default values when needed
        return createChannel(
                scope,
                (defaultMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaultMask & 2) != 0 ? 0 : capacity,
                (defaultMask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow,
                (defaultMask & 8) != 0 ? CoroutineStart.DEFAULT : start,
                (defaultMask & 16) != 0 ? null : onCompletion,
                block
        );
    }

}
