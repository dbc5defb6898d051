// Stand-in for a navigation-SDK internal that the first commit names in its own package: events waiting
// to be sent; add says whether the buffer is due to be sent (it holds ten, or already holds these tags).
package com.garleria.quakewarning;

import java.util.ArrayList;
import java.util.List;

public class EventBuffer {
    private static final int CAPACITY = 10;
    private final List<EventType> events = new ArrayList<>();

    public EventBuffer() {}
    public EventBuffer(byte kind) {}

    public boolean add(String tags) {
        if (events.size() >= CAPACITY) return true;
        for (EventType e : events) if (e.getTags().equals(tags)) return true;
        return false;
    }

    public void push(EventType event) { events.add(event); }
    public List<EventType> getEvents() { return new ArrayList<>(events); }
    public void clear() { events.clear(); }
}
