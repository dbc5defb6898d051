package com.garleria.quakewarning;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The ad content read out of one bid (source, type, price, ids, texts, images), as reported with the bidding
 * report. The first commit uses it under two names (AdInfo2, AlertData) without defining it; its callers use the
 * Kotlin data-class form with a default mask (first and highest default to false).
 */
public final class AdInfo2 {
    public final String source;
    public final String type;
    public final String price;
    public final String code;
    public final String id;
    public final String name;
    public final String description;
    public final String extra;
    public final List<String> contents;
    public final List<String> images;
    public final List<String> descriptions;
    public final String title;
    public final String subtitle;
    public boolean first;
    public boolean highest;

    public AdInfo2(String source, String type, String price, String code, String id, String name, String description,
                   String extra, List<String> contents, List<String> images, List<String> descriptions, String title,
                   String subtitle, boolean first, boolean highest) {
        this.source = source;
        this.type = type;
        this.price = price;
        this.code = code;
        this.id = id;
        this.name = name;
        this.description = description;
        this.extra = extra;
        this.contents = contents;
        this.images = images;
        this.descriptions = descriptions;
        this.title = title;
        this.subtitle = subtitle;
        this.first = first;
        this.highest = highest;
    }

    /** The data-class default form: bit 13 of mask defaults first, bit 14 defaults highest (both false). */
    public AdInfo2(String source, String type, String price, String code, String id, String name, String description,
                   String extra, List<String> contents, List<String> images, List<String> descriptions, String title,
                   String subtitle, boolean first, Boolean highest, int mask, DefaultConstructorMarker marker) {
        this(source, type, price, code, id, name, description, extra, contents, images, descriptions, title, subtitle,
                (mask & 0x2000) == 0 && first, (mask & 0x4000) == 0 && highest != null && highest);
    }

    public final String getSource() {
        return this.source;
    }

    public final String getType() {
        return this.type;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setFirst(boolean first) {
        this.first = first;
    }

    public final void setHighest(boolean highest) {
        this.highest = highest;
    }

    @Override
    public String toString() {
        return "AdInfo2(source=" + source + ", type=" + type + ", price=" + price + ", code=" + code + ", id=" + id
                + ", name=" + name + ", title=" + title + ", first=" + first + ", highest=" + highest + ")";
    }
}
