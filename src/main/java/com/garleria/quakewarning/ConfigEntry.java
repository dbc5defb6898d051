/*
 * Immutable holder for a named entry's path, label and description. The constructor always sets
 * the version to 1, and nothing changes any field afterwards.
 */
package com.garleria.quakewarning;

/**
 * 封装一些基础数据
 */
public final class ConfigEntry {

    private String name;

    private int version;

    private String path;

    private String label;

    private String description;

    public ConfigEntry(String name, String path, String label, String description) {
        this.name = name;
        this.path = path;
        this.label = label;
        this.version = 1;
        this.description = description;
    }

    public final String getName() {
        return name;
    }

    public final String getPath() {
        return path;
    }

    public final String getLabel() {
        return label;
    }

    public final int getVersion() {
        return version;
    }

    public final String getDescription() {
        return description;
    }
}
