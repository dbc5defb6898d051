/*
 * Loads a named class through a given loader once, without initialising it, and reads values from
 * objects along chains of member names stored per key. readProperty starts at the receiver and
 * replaces the current value with the member that each ResourceEntry path names. readStringList
 * flattens that result into strings. readMember resolves one name by walking the class and its
 * superclasses, trying a no-argument method before a field.
 */
package com.garleria.quakewarning;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads properties of objects of one class, loaded through a given class loader, by the member chains of the
 * remote reflection config: for a property key, each ResourceEntry's path names the next member to read (a
 * no-argument method of that name, else a field). Missing from the first commit (ReflectionLoader extends it).
 */
public class ReflectionBase {
    protected final ClassLoader classLoader;
    protected final String className;
    protected final Map<String, ? extends List<ResourceEntry>> members;
    private final Class<?> loadedClass;

    public ReflectionBase(ClassLoader classLoader, String className, Map<String, ? extends List<ResourceEntry>> members) {
        this.classLoader = classLoader;
        this.className = className;
        this.members = members;
        // A class that cannot be found or loaded leaves loadedClass null instead of failing
        // construction; isLoaded and resolveClass then show it.
        Class<?> cls = null;
        try {
            cls = Class.forName(className, false, classLoader);
        } catch (Throwable ignored) {
        }
        this.loadedClass = cls;
    }

    public boolean isLoaded() {
        return this.loadedClass != null && this.members != null;
    }

    public Class<?> resolveClass() {
        return this.loadedClass;
    }

    public Object readProperty(Object receiver, String key) throws ReflectiveOperationException {
        // A null receiver, no member map or no chain for the key gives null, not an error; an
        // empty chain gives the receiver itself.
        List<ResourceEntry> chain = this.members == null ? null : this.members.get(key);
        if (receiver == null || chain == null) {
            return null;
        }
        Object value = receiver;
        for (ResourceEntry step : chain) {
            // A null midway ends the chain; e.g. for [a, b], a null from a gives null without
            // reading b.
            if (value == null) {
                return null;
            }
            value = readMember(value, step.getPath());
        }
        return value;
    }

    public List<String> readStringList(Object receiver, String key) throws ReflectiveOperationException {
        Object value = readProperty(receiver, key);
        if (value == null) {
            return null;
        }
        // An Iterable or array gives one string per non-null element, so [x, null] gives ["x"];
        // any other value gives a one-element list.
        List<String> out = new ArrayList<>();
        if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                if (item != null) {
                    out.add(item.toString());
                }
            }
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                Object item = Array.get(value, i);
                if (item != null) {
                    out.add(item.toString());
                }
            }
        } else {
            out.add(value.toString());
        }
        return out;
    }

    private static Object readMember(Object target, String name) throws ReflectiveOperationException {
        // From the runtime class upward, the first class with a match wins. Within a class a
        // zero-parameter method beats a field of the same name.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == 0) {
                    m.setAccessible(true);
                    return m.invoke(target);
                }
            }
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    return f.get(target);
                }
            }
        }
        // No member of that name anywhere in the hierarchy throws; readProperty and readStringList
        // pass it on.
        throw new NoSuchFieldException(name + " in " + target.getClass().getName());
    }
}
