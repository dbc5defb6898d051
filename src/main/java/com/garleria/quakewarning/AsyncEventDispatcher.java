/*
 * Queues events and delivers them in arrival order on a worker that runs on the bus's executor.
 * The running flag is set and cleared under this object's lock. Because of that, dispatch only
 * submits a worker when none is marked running, and the worker only stands down after a locked
 * check finds the queue empty.
 */
package com.garleria.quakewarning;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusAccess;
import org.greenrobot.eventbus.EventBusAccess.*;
import java.util.logging.Level;

final class AsyncEventDispatcher implements Runnable, Dispatcher {
    private final EventQueue queue;
    private final EventBus handler;
    private volatile boolean running;

    AsyncEventDispatcher(EventBus handler) {
        this.handler = handler;
        this.queue = new EventQueue();
    }

    @Override
    public void dispatch(EventKind eventKind, Object args) {
        EventEnvelope event = EventEnvelope.create(eventKind, args);
        synchronized(this) {
            this.queue.add(event);
            if (!this.running) {
                this.running = true;
                EventBusAccess.getExecutor(this.handler).execute(this);
            }

        }
    }

    @Override
    public void run() {
        boolean stopped = false;
        try {
            while(true) {
                EventEnvelope event;
                // After a timed poll comes back empty, the queue is checked again under the lock.
                // This catches an event that dispatch added just before running is cleared, so it
                // is not left without a worker.
                if ((event = this.queue.poll(1000)) == null) {
                    synchronized(this) {
                        event = this.queue.pollNow();
                        if (event == null) {
                            this.running = false;
                            stopped = true;
                            return;
                        }
                    }
                }

                EventBusAccess.deliver(this.handler, event);
            }
        } catch (InterruptedException e) {
            this.handler.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // After an interrupt or a delivery exception, running is cleared here so the next
            // dispatch starts a fresh worker. The stopped flag skips this after a normal exit,
            // which already cleared it under the lock.
            if (!stopped) {
                this.running = false;
            }
        }

    }
}
