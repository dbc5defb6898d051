/*
 * Holds one process-wide atomic flag, initialized, which starts false and can be read or set from
 * any thread.
 */
package com.garleria.quakewarning;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class Flags {
    public static final AtomicBoolean initialized;

    static {
        new AtomicInteger(0);
        initialized = new AtomicBoolean(false);
    }
}
