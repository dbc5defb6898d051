// Stand-in for the SDK's event listener that ListenerBroadcaster fans out to: one event (time, JSON body).
package com.garleria.quakewarning;

public interface EventListener {
    void dispatch(long timestamp, String jsonBody);
}
