/*
 * Producer coroutine that owns a BufferedChannel and closes it when the coroutine ends, with the
 * cancel cause or with none on completion; ChannelKt.createChannel builds, starts and returns it
 * as the ReceiveChannel.
 */
package com.garleria.quakewarning;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ProducerScope;

final class ChannelCoroutine<E> extends kotlinx.coroutines.channels.ChannelCoroutine<E> implements ProducerScope<E> {

    public ChannelCoroutine(CoroutineContext parentContext, BufferedChannel<E> channel) {
        super(parentContext, channel, true, true);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        // Close the channel with the cause; report the cause if neither the channel nor the caller handled it
        if (!get_channel().close(cause) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    protected void onCompleted(Unit value) {
        // A null cause marks a normal close, so receivers drain the buffered elements and then see
        // the end of the channel.
        get_channel().close(null);
    }
}
