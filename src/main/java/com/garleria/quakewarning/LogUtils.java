/*
 * Turns tag and message pairs and stack traces into text and hands each line to one static
 * listener; all four level methods share the formatPair-then-writeLog path. Bracketing and
 * timestamping depend on the Config2 isEnabled check, and output is dropped while no listener is
 * set.
 */
package com.garleria.quakewarning;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtils {
    
    /**
     * Receives every written line; null silences all logging.
     */
    public static StringListener sink = null;
    
    public static String formatPair(String tag, String message) {
        // Null parts become empty, e.g. formatPair(null, "x") gives "[][x]" on the first branch.
        String nn_tag = tag == null ? "" : tag;
        String nn_message = message == null ? "" : message;
        if (Config2.getInstance().isEnabled(null) == false) {
            return "[" + nn_tag + "][" + nn_message + "]";
        } else {
            return String.format("", nn_tag, nn_message);
        }
    }
    
    public static void writeLog(String message) {
        // Any failure in formatting or in the listener is swallowed, so logging never throws to
        // its caller.
        try {
            StringListener listener = sink;
            if (listener != null) {
                if (Config2.getInstance().isEnabled(null) == false) {
                    SimpleDateFormat fmt = new SimpleDateFormat("", Locale.getDefault());
                    listener.onMessage(String.format("[AlipaySDK] %s %s", fmt.format(new Date()), message));
                } else {
                    listener.onMessage("[AlipaySDK] " + message);
                }
            }
        } catch (Throwable ex) {
        }
    }
    
    public static void logError(String tag, String message, Throwable e) {
        // e must be non-null here, unlike logThrowable, because stackTraceToString dereferences
        // it.
        writeLog(formatPair(tag, message) + " " + stackTraceToString(e));
    }
    
    public static void logThrowable(Throwable e) {
        if (e == null) return;
        try {
            writeLog(stackTraceToString(e));
        } catch (Throwable ex) {
        }
    }
    
    /**
     * Captures printStackTrace output, including any causes, as one string.
     */
    public static String stackTraceToString(Throwable e) {
        java.io.StringWriter sw = new java.io.StringWriter();
        java.io.PrintWriter pw = new java.io.PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.toString();
    }
    
    /**
     * The debug, info, warn and error variants give identical output and do not record the level.
     */
    public static void debugPair(String tag, String message) {
        writeLog(formatPair(tag, message));
    }
    
    public static void infoPair(String tag, String message) {
        writeLog(formatPair(tag, message));
    }
    
    public static void warnPair(String tag, String message) {
        writeLog(formatPair(tag, message));
    }
    
    public static void errorPair(String tag, String message) {
        writeLog(formatPair(tag, message));
    }
}
