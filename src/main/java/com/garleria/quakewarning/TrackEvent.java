/*
 * A mutable record of a tracked event: click id, label, extra text and the source type.
 */
package com.garleria.quakewarning;

public class TrackEvent {
    public String clickId;
    public String label;
    public String extra;
    //事件来源类型
    public EventCallback.EventType type;

    //初始化
    public TrackEvent(String clickId, String label, String extra, EventCallback.EventType type) {
        this.clickId = clickId;
        this.label = label;
        this.extra = extra;
        this.type = type;
    }

    /**
     * Null or unknown names give null, and an unknown name only prints a stack trace. valueOf is
     * case-sensitive, so a name must match a constant exactly.
     */
    public static EventCallback.EventType parseType(String typeName) {
        EventCallback.EventType type = null;
        try {
            if (typeName != null) {
                type = EventCallback.EventType.valueOf(typeName);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * The reverse of parseType: a null type gives null, and a constant's name parses back to the
     * same constant.
     */
    public String getTypeName() {
        return type == null ? null : type.name();
    }
}
