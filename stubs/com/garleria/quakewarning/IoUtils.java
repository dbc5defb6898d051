// Stand-in for the SDK's IO helper that HttpUtil calls: close without throwing.
package com.garleria.quakewarning;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
