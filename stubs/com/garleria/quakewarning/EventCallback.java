/* Stand-in for the ByteDance conversion SDK's event callback: where click events (e.g. from a sticky broadcast) arrive. */
package com.garleria.quakewarning;

public interface EventCallback {
    enum EventType { StickyBroadcast }

    void onEvent(EventType type, String message);
}
