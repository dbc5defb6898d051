/*
 * Implements LogLevelSink by passing each tag and message unchanged to the Logger method of the
 * same level, d, e, i or w, after non-null checks that throw on a null tag or message.
 * AppState.registerLoggers installs an instance as DialogShower's log sink, so DialogShower's
 * logging reaches Logger through here.
 */
package com.garleria.quakewarning;

import kotlin.jvm.internal.Intrinsics;

/**
 * 将日志回调转发给 Logger。
 */
public final class LogBridge implements LogLevelSink {

    @Override
    public void d(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(msg,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Nothing is filtered or reformatted; the level only picks which Logger method is called.
        Logger.d(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(msg,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Logger.e(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(msg,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Logger.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(msg,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Logger.w(tag, msg);
    }
}
