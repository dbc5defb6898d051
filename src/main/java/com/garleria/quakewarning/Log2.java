/*
 * Forwards every level method to Logger.write with the matching android.util.Log priority. Forms
 * without a tag log under "Log2". Tagged forms use their tag, and a null or empty tag falls back
 * to "Log2" as well. d and debug, i and info, w and warn, and log all give the same line at their
 * level.
 */
package com.garleria.quakewarning;

import android.util.Log;

/** The app's second log facade, under its own tag; it writes through Logger. "log" writes at debug level. */
public final class Log2 {
    /**
     * Used as the tag of the untagged forms and as the fallback for a null or empty tag.
     */
    private static final String TAG = "Log2";

    private Log2() {
    }

    public static void d(Object message) {
        write(Log.DEBUG, TAG, message);
    }

    public static void d(String tag, Object message) {
        write(Log.DEBUG, tag, message);
    }

    public static void debug(String tag, Object message) {
        write(Log.DEBUG, tag, message);
    }

    public static void i(Object message) {
        write(Log.INFO, TAG, message);
    }

    public static void i(String tag, Object message) {
        write(Log.INFO, tag, message);
    }

    public static void info(String tag, Object message) {
        write(Log.INFO, tag, message);
    }

    public static void w(Object message) {
        write(Log.WARN, TAG, message);
    }

    public static void w(String tag, Object message) {
        write(Log.WARN, tag, message);
    }

    public static void warn(String tag, Object message) {
        write(Log.WARN, tag, message);
    }

    public static void e(Object message) {
        write(Log.ERROR, TAG, message);
    }

    public static void e(String tag, Object message) {
        write(Log.ERROR, tag, message);
    }

    public static void v(Object message) {
        write(Log.VERBOSE, TAG, message);
    }

    public static void v(String tag, Object message) {
        write(Log.VERBOSE, tag, message);
    }

    public static void log(Object message) {
        write(Log.DEBUG, TAG, message);
    }

    public static void log(String tag, Object message) {
        write(Log.DEBUG, tag, message);
    }

    /**
     * Logger.write does the tag fallback and the conversion of the message to text.
     */
    private static void write(int priority, String tag, Object message) {
        Logger.write(priority, TAG, tag, message);
    }
}
