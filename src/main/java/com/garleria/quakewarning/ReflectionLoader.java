/*
 * Implements PluginInfo by reading named properties from a reflected object through the
 * ReflectionBase helpers, with the class loader, name and resource-entry map passed straight to
 * the base. Each getter reads one property whose name comes from ByteStrings.decode. The String
 * getters turn a null value or any Throwable into an empty string, while the list getters return
 * null on failure.
 */
package com.garleria.quakewarning;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReflectionLoader extends ReflectionBase implements PluginInfo {

    /**
     * Stateless marker type. Its DefaultConstructorMarker constructor just delegates to the
     * no-argument one, following the Kotlin synthetic-constructor pattern.
     */
    public static final class Sentinel {
        public Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final String KEY = ByteStrings.decode(new byte[]{}, new byte[]{});

    public static final Sentinel EMPTY = new Sentinel(null);

    public ReflectionLoader(ClassLoader classLoader, String name, Map<String, ? extends List<ResourceEntry>> data) {
        super(classLoader, name, data);
    }

    @Override
    public Class<?> getTargetClass() {
        // The target class is resolved by the base class; this loader adds nothing to that lookup.
        return resolveClass();
    }

    @Override
    public String getTitle(Object receiver) {
        // Because the catch takes any Throwable, a property value that is not a String fails the
        // cast and also yields an empty string.
        try {
            String str = (String) readProperty(receiver, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return str != null ? str : "";
        } catch (Throwable th) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return "";
        }
    }

    @Override
    public String getSubtitle(Object receiver) {
        try {
            String str = (String) readProperty(receiver, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return str != null ? str : "";
        } catch (Throwable th) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return "";
        }
    }

    @Override
    public String getLabel(Object receiver) {
        try {
            String str = (String) readProperty(receiver, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return str != null ? str : "";
        } catch (Throwable th) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return "";
        }
    }

    /**
     * Unlike the String getters, failure here returns null rather than an empty list, so callers
     * must null-check the result.
     */
    @Override
    public List<String> getTags(Object receiver) {
        try {
            return readStringList(receiver, ByteStrings.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable th) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return null;
        }
    }

    @Override
    public String getDescription(Object receiver) {
        try {
            String str = (String) readProperty(receiver, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return str != null ? str : "";
        } catch (Throwable th) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return "";
        }
    }

    @Override
    public List<String> getAliases(Object receiver) {
        try {
            return readStringList(receiver, ByteStrings.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable th) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return null;
        }
    }

    @Override
    public List<String> getItems(Object receiver) {
        try {
            return readStringList(receiver, ByteStrings.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable th) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return null;
        }
    }
}
