/*
 * Formats bytes as lowercase hex and splits a long into six big-endian bytes.
 */
package com.garleria.quakewarning;

public final class ByteUtils {

    public static String toHexString(byte[] b, String delim) {
        // Null or empty input yields null, not an empty string.
        if(b == null || b.length <= 0) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();

            for(int i = 0; i < b.length; ++i) {
                // Masking with 255 turns -1 into ff, and single digits get a leading 0, so 10
                // prints as 0a.
                String hex = Integer.toHexString(b[i] & 255);
                if(hex.length() < 2) {
                    sb.append("0");
                }

                sb.append(hex);
                if(delim.length() > 0 && i < b.length - 1) {
                    sb.append(delim);
                }
            }

            return sb.toString();
        }
    }

    public static byte[] toMacBytes(long value) {
        byte[] data = new byte[6];

        for(int i = 0; i < 6; ++i) {
            // Byte i takes bits from (5-i)*8 upward, so 0x112233445566 gives 11 22 33 44 55 66;
            // bits above 48 are dropped.
            int offset = 6 - i - 1;
            data[i] = (byte)((int)(value >> offset * 8 & 255L));
        }

        return data;
    }

}
