/*
 * Turns each level method into one Log.println call with a priority, a tag and String.valueOf of
 * the message. Untagged forms and null or empty tags use "Logger". The same body serves Log2
 * through the package-level write, which takes the default tag to use. The instance log fills "{}"
 * marks from its arguments before writing under "Logger".
 */
package com.garleria.quakewarning;

import android.app.Application;
import android.util.Log;

/** The app's log facade: each level writes to logcat (android.util.Log); "log" writes at debug level. */
public final class Logger {
    /**
     * The tag of untagged calls and the fallback for a null or empty tag.
     */
    private static final String TAG = "Logger";

    private Logger() {
    }

    /** Nothing to set up: logcat needs none. */
    public static void init(Application app) {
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

    public static void info(Object message) {
        write(Log.INFO, TAG, message);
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

    public static void error(Object message) {
        write(Log.ERROR, TAG, message);
    }

    public static void error(String tag, Object message) {
        write(Log.ERROR, tag, message);
    }

    public static void verbose(Object message) {
        write(Log.VERBOSE, TAG, message);
    }

    public static void verbose(String tag, Object message) {
        write(Log.VERBOSE, tag, message);
    }

    public static void log(Object message) {
        write(Log.DEBUG, TAG, message);
    }

    public static void log(String tag, Object message) {
        write(Log.DEBUG, tag, message);
    }

    /** The app-log SDK's form: a priority and a message whose "{}" marks take the arguments in turn. */
    public void log(int priority, String format, Object... args) {
        // Each argument replaces the next "{}"; e.g. "a {} b {}" with [1] gives "a 1 b {}". The
        // text after the last used mark is kept, and arguments beyond the marks are dropped.
        StringBuilder out = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            // Searching from just past the previous mark keeps an argument's own text from being
            // taken as a mark.
            int at = format.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            out.append(format, from, at).append(arg);
            from = at + 2;
        }
        // The builder goes through String.valueOf, so the written message is its text.
        write(priority, TAG, out.append(format.substring(from)));
    }

    private static void write(int priority, String tag, Object message) {
        write(priority, TAG, tag, message);
    }

    /** The one body of the log facades (Logger, Log2): a message without a tag goes under defaultTag. */
    static void write(int priority, String defaultTag, String tag, Object message) {
        // A null message is written as "null", since String.valueOf turns it into that text.
        Log.println(priority, tag == null || tag.isEmpty() ? defaultTag : tag, String.valueOf(message));
    }
}
