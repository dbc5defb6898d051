// Stand-in for the SDK's string helper that RetryInterceptor calls: locale-independent format.
package com.garleria.quakewarning;

import java.util.Locale;

public final class Strings {
    private Strings() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
