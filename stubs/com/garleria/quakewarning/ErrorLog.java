// Stand-in for the payment SDK's error log that PacketCodec calls: the stack trace to logcat.
package com.garleria.quakewarning;

import android.util.Log;

final class ErrorLog {
    private ErrorLog() {
    }

    static void log(Throwable t) {
        Log.w("PacketCodec", t);
    }
}
