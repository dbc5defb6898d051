// Bridge into greenrobot EventBus (org.greenrobot:eventbus 3.3.1, the served jar): opens the bus's package-private
// posting parts to the app's copy of its background poster (AsyncEventDispatcher), which lives outside this package.
// Dispatcher = Poster, EventKind = Subscription, EventEnvelope = PendingPost, EventQueue = PendingPostQueue,
// getExecutor = EventBus.getExecutorService, deliver = EventBus.invokeSubscriber.
package org.greenrobot.eventbus;

import java.util.concurrent.ExecutorService;

public final class EventBusAccess {
    private EventBusAccess() {
    }

    public interface Dispatcher {
        void dispatch(EventKind eventKind, Object event);
    }

    public static final class EventKind {
        final Subscription subscription;

        public EventKind(Object subscriber, SubscriberMethod subscriberMethod) {
            this.subscription = new Subscription(subscriber, subscriberMethod);
        }
    }

    public static final class EventEnvelope {
        final PendingPost post;

        private EventEnvelope(PendingPost post) {
            this.post = post;
        }

        public static EventEnvelope create(EventKind eventKind, Object event) {
            return new EventEnvelope(PendingPost.obtainPendingPost(eventKind.subscription, event));
        }

        static EventEnvelope of(PendingPost post) {
            return post == null ? null : new EventEnvelope(post);
        }
    }

    public static final class EventQueue {
        private final PendingPostQueue queue = new PendingPostQueue();

        public void add(EventEnvelope event) {
            queue.enqueue(event.post);
        }

        public EventEnvelope poll(int maxMillisToWait) throws InterruptedException {
            return EventEnvelope.of(queue.poll(maxMillisToWait));
        }

        public EventEnvelope pollNow() {
            return EventEnvelope.of(queue.poll());
        }
    }

    public static ExecutorService getExecutor(EventBus bus) {
        return bus.getExecutorService();
    }

    public static void deliver(EventBus bus, EventEnvelope event) {
        bus.invokeSubscriber(event.post);
    }
}
