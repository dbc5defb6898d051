/*
 * Forwards each event to every registered listener, and as an EventListener itself it can be
 * nested inside another broadcaster.
 */
package com.garleria.quakewarning;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerBroadcaster implements EventListener {

    // 用于存储所有的监听器
    public final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();


    @Override
    public void dispatch(long timestamp, @NonNull String jsonBody) {
        // Iteration runs over a snapshot, so a listener added or removed mid-dispatch takes effect
        // on the next event. An exception from one listener stops the remaining ones.
        for (EventListener listener : listeners) {
            listener.dispatch(timestamp, jsonBody);
        }
    }
}
