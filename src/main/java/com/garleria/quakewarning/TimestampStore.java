/*
 * Keeps one global map of long timestamps keyed by int; put2 replaces any earlier value stored for
 * the same key.
 */
package com.garleria.quakewarning;

import java.util.HashMap;
import java.util.Map;

public class TimestampStore {

    public static Map<Integer, Long> timestamps = new HashMap<>();

    public static void put2(int key, long value){
        timestamps.put(key, value);
    }
}
