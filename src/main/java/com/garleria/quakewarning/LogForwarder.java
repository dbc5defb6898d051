/*
 * Forwards each debug, error, info and warning call to a replaceable static sink, and drops the
 * message while no sink is set.
 */
package com.garleria.quakewarning;

public final class LogForwarder implements LogLevelSink {

    /**
     * Each method reads this once into a local, so setting it to null between the null check and
     * the call cannot cause a null dereference.
     */
    public static LogLevelSink delegate = null;
    public static final LogForwarder INSTANCE = new LogForwarder();

    @Override
    public void d(String tag, String msg) {
        LogLevelSink sink = delegate;
        if (sink != null) {
            sink.d(tag, msg);
        }
    }

    @Override
    public void e(String tag, String msg) {
        LogLevelSink sink = delegate;
        if (sink != null) {
            sink.e(tag, msg);
        }
    }

    @Override
    public void i(String tag, String msg) {
        LogLevelSink sink = delegate;
        if (sink != null) {
            sink.i(tag, msg);
        }
    }

    @Override
    public void w(String tag, String msg) {
        LogLevelSink sink = delegate;
        if (sink != null) {
            sink.w(tag, msg);
        }
    }
}
