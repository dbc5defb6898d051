package com.garleria.quakewarning;

import java.lang.reflect.Field;

/** Reads the ad content (AdInfo2) out of one network's ad object. Missing from the first commit. */
public interface AdReflector {
    Helper HELPER = new Helper();

    AdInfo2 getInfo();

    /** Reflective field reads through the class hierarchy (private fields included). */
    final class Helper {
        public Object readField(Object target, String name) {
            if (target == null) {
                return null;
            }
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(target);
                } catch (NoSuchFieldException e) {
                    // try the superclass
                } catch (IllegalAccessException e) {
                    return null;
                }
            }
            return null;
        }
    }
}
