// Stand-in for the analytics SDK's request dispatcher: the listener BackgroundSendGuard implements.
package com.garleria.quakewarning;

public final class RequestDispatcher {
    private RequestDispatcher() {
    }

    public interface Listener {
        void onResult(PendingRequest result);
    }
}
