/*
 * Holds one component's description: a name, label, key, an EngineConfig and optional start and
 * end activity classes. It is a mutable value object whose equals and hashCode cover all six
 * fields.
 */
package com.garleria.quakewarning;

import androidx.annotation.NonNull;

import java.util.Objects;

public class ComponentKey {
    public String name;
    public String label;
    public String key;
    public EngineConfig config;
    public Class<?> startClass;
    public Class<?> endClass;


    /**
     * No argument is checked. name, label, key and config must be non-null before equals or
     * hashCode is called, since both dereference them directly. startClass and endClass may be
     * null.
     */
    public ComponentKey(String name,String label,String key, EngineConfig config,
                        Class<?> startClass,Class<?>endClass) {
        this.name=name;
        this.label=label;
        this.key=key;
        this.config=config;
        this.startClass=startClass;
        this.endClass=endClass;

    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public Class<?> getEndClass() {
        return endClass;
    }

    public Class<?> getStartClass() {
        return startClass;
    }

    /** The activity a launcher shortcut opens: the start class. */
    public Class<?> getLaunchActivityClass() {
        return getStartClass();
    }

    @Override
    @NonNull
    public String toString() {
        // Builds a readable form by joining each field with separator strings decoded through
        // StringCodec, and closes it with a brace.
        return StringCodec.decode(new byte[]{}, new byte[]{}) +
                name + "'" + StringCodec.decode(new byte[]{}, new byte[]{}) + label + "'" + StringCodec.decode(new byte[]{},
                new byte[]{}) + key + "'" + StringCodec.decode(new byte[]{}, new byte[]{}) +
                config + StringCodec.decode(new byte[]{}, new byte[]{}) + startClass + StringCodec.decode(new byte[]{},
                new byte[]{}) + endClass + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means an instance never equals an
        // instance of a subclass, which keeps equality symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ComponentKey ComponentKey = (ComponentKey) o;
        if (!name.equals(ComponentKey.name)) return false;
        if (!label.equals(ComponentKey.label)) return false;
        if (!key.equals(ComponentKey.key)) return false;
        if (!config.equals(ComponentKey.config)) return false;
        if (!Objects.equals(startClass, ComponentKey.startClass))
            return false;
        return Objects.equals(endClass, ComponentKey.endClass);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, using the multiplier 31. For example, two
        // fields with hashes h1 and h2 give 31*h1 + h2. A null class contributes 0, matching
        // Objects.equals treating two nulls as equal.
        int result = name.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + key.hashCode();
        result = 31 * result + config.hashCode();
        result = 31 * result + (startClass != null ? startClass.hashCode() : 0);
        result = 31 * result + (endClass != null ? endClass.hashCode() : 0);
        return result;
    }
    /**
     * Changing name alters hashCode, so a key already stored in a hash-based collection would no
     * longer be found there.
     */
    public void setName(String name){
        this.name = name;
    }
}
