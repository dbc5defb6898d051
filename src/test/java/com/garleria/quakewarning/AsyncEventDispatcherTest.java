/*
 * Checks that AsyncEventDispatcher, given a bus, a subscriber and its method, runs that method
 * with the event on a thread other than the test's. Receiver records what it got and on which
 * thread, and a latch lets the test wait for the delivery before reading those fields.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusAccess.EventKind;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;

/** The copy of EventBus's background poster delivers a dispatched event to its subscriber off the caller's thread. */
public class AsyncEventDispatcherTest {
    public static class Receiver {
        final CountDownLatch delivered = new CountDownLatch(1);
        /**
         * Written on the delivering thread and read by the test thread once the latch has opened.
         */
        volatile String event;
        volatile Thread thread;

        public void onEvent(String event) {
            this.event = event;
            this.thread = Thread.currentThread();
            delivered.countDown();
        }
    }

    @Test
    public void deliversOnABackgroundThread() throws Exception {
        Receiver receiver = new Receiver();
        // Built by hand with ThreadMode.BACKGROUND, priority 0 and not sticky, so no registration
        // or method lookup on the bus is needed.
        SubscriberMethod method = new SubscriberMethod(Receiver.class.getMethod("onEvent", String.class), String.class, ThreadMode.BACKGROUND, 0, false);
        new AsyncEventDispatcher(new EventBus()).dispatch(new EventKind(receiver, method), "M5.2 Sichuan");
        // Waits at most 5 seconds, so a lost delivery fails the test instead of hanging it.
        assertTrue(receiver.delivered.await(5, TimeUnit.SECONDS));
        assertEquals("M5.2 Sichuan", receiver.event);
        assertNotSame(Thread.currentThread(), receiver.thread);
    }
}
