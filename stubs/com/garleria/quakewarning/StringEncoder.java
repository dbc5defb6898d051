// Stand-in for the SDK's string helper that ApiClient calls on API 23: bytes to text in a charset
// (the platform default when none is given).
package com.garleria.quakewarning;

import java.nio.charset.Charset;

public final class StringEncoder {
    private StringEncoder() {
    }

    public static String encode(byte[] bytes, String charset) {
        return charset == null ? new String(bytes) : new String(bytes, Charset.forName(charset));
    }
}
