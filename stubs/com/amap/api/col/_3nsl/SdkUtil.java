// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar
// has): small encoding helpers and the permission check. decode is the SDK's string decoder; it decodes
// nothing here and gives "".
package com.amap.api.col._3nsl;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class SdkUtil {
    /** Whether the app holds the permission. */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String decode(String encoded) {
        return "";
    }

    /** UTF-8 bytes of a string (empty for null). */
    public static byte[] utf8Bytes(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }

    /** A length as two bytes, high byte first. */
    public static byte[] lengthBytes(int length) {
        return new byte[] {(byte) (length >> 8), (byte) length};
    }

    /** Writes a string as one length byte and at most 255 UTF-8 bytes. */
    public static void writeShortString(ByteArrayOutputStream out, String s) {
        byte[] bytes = utf8Bytes(s);
        int n = Math.min(bytes.length, 255);
        out.write(n);
        out.write(bytes, 0, n);
    }
}
