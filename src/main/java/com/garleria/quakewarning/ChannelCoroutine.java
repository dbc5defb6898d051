package com.garleria.quakewarning;

import kotlin.coroutines.CoroutineContext;
final class ChannelCoroutine<E> extends AbstractCoroutine<E> implements ProducerScope<E> {

    public ChannelCoroutine(CoroutineContext parentContext, BufferedChannel<E> channel) {
        super(parentContext, channel, true, true);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        // Report the cause if neither the job nor the caller handled it
        if (!getJob().handles(cause) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    protected void onCompleted(Unit value) {
        JobHelper.INSTANCE.cancel(getJob(), null, 1, null);
    }
}
