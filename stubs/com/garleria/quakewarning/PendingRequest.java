// Stand-in for the analytics SDK's pending request that BackgroundSendGuard sends: its name, its session's
// config, and the send action the dispatcher supplies.
package com.garleria.quakewarning;

public class PendingRequest {
    public static final class Session {
        public final RequestConfig config;

        public Session(RequestConfig config) {
            this.config = config;
        }
    }

    public final String name;
    public final Session session;
    private final Runnable sender;

    public PendingRequest(String name, Session session, Runnable sender) {
        this.name = name;
        this.session = session;
        this.sender = sender;
    }

    public boolean isNamed(String other) {
        return name != null && name.equals(other);
    }

    public void send() {
        sender.run();
    }
}
