/*
 * Exercises two concurrency types: ChannelKt.createChannel, which runs a producer block and
 * exposes what it sends as a ReceiveChannel, and LockFreeQueue, a FIFO that can be closed. Both
 * tests run on the test thread with no waiting.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;
import org.junit.Test;

/** The produce{} copy hands out what its block sent and then closes; the task-queue copy keeps FIFO order. */
public class ChannelCopiesTest {
    @Test
    @SuppressWarnings("deprecation")
    public void producedChannelClosesWhenTheBlockEnds() {
        // UNDISPATCHED with an UNLIMITED buffer runs the block on this thread at once, and it
        // never suspends, so both values are buffered before the first poll.
        ReceiveChannel<Integer> ch = ChannelKt.<Integer>createChannel(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE,
                Channel.UNLIMITED, BufferOverflow.SUSPEND, CoroutineStart.UNDISPATCHED, null,
                (scope, cont) -> {
                    scope.offer(1);
                    scope.offer(2);
                    return Unit.INSTANCE;
                });
        assertEquals(Integer.valueOf(1), ch.poll());
        assertEquals(Integer.valueOf(2), ch.poll());
        // Once the buffer is drained, poll answers null instead of waiting, and the channel is
        // closed because the block has returned.
        assertNull(ch.poll());
        assertTrue(ch.isClosedForReceive());
    }

    @Test
    public void lockFreeQueueGrowsPastOneSegmentAndCloses() {
        LockFreeQueue<Integer> q = new LockFreeQueue<>(true);
        for (int i = 0; i < 20; i++) {
            // Each addLast returns true while the queue is open.
            assertTrue(q.addLast(i));
        }
        for (int i = 0; i < 20; i++) {
            assertEquals(Integer.valueOf(i), q.removeFirst());
        }
        q.close();
        // After close, addLast returns false and the item is not queued.
        assertFalse(q.addLast(99));
    }
}
