// Stand-in for a navigation-SDK internal that the first commit names in its own package: an error or
// info log event (type, name, tags) and its JSON form.
package com.garleria.quakewarning;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class EventType {
    public static final int ERROR = 1;
    public static final int INFO = 2;

    private final int type;
    private final String name;
    private final String tags;

    public EventType(int type, String name, String tags) {
        this.type = type;
        this.name = name;
        this.tags = tags;
    }

    public int getType() { return type; }
    public String getName() { return name; }
    public String getTags() { return tags; }

    public static boolean isReportable(EventType event) {
        return event != null && event.tags != null && !event.tags.isEmpty();
    }

    public static String typeName(int type) { return type == ERROR ? "error" : "info"; }

    public static String toJson(List<EventType> events) {
        JSONArray array = new JSONArray();
        try {
            for (EventType e : events) {
                array.put(new JSONObject().put("type", typeName(e.type)).put("name", e.name).put("tags", e.tags));
            }
        } catch (Exception ignored) {
        }
        return array.toString();
    }
}
