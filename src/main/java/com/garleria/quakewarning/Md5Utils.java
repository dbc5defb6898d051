/*
 * Computes MD5 digests of strings or byte arrays and renders them as lowercase hexadecimal text;
 * both digest methods pass the 16-byte digest to toHex and return null instead of throwing on
 * empty input or any exception.
 */
package com.garleria.quakewarning;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Collections;

public class Md5Utils {
  
    public static final char[] HEX_DIGITS = {   
               '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',   
               'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Each byte becomes two characters, high nibble first, so the output is twice the input
     * length; for example byte 0x3C masks to 60, 60 >> 4 = 3 gives '3' and 60 & 15 = 12 gives 'c'.
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            Logger3.getInstance().warn(Collections.singletonList("DigestUtils"), "bytes is null");
            return null;
        }
        int start = 0;
        int length = bytes.length;
        if (start + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] cs = new char[length << 1];
        int i = start;
        int k = 0;
        start = cs.length;
        while (k < start) {
            // Masking with 255 turns negative bytes such as -1 into 255 so both nibble indexes
            // stay within 0..15.
            int byteValue = bytes[i + 0] & 255;
            int j = k + 1;
            cs[k] = HEX_DIGITS[byteValue >> 4];
            k = j + 1;
            cs[j] = HEX_DIGITS[byteValue & 15];
            i++;
        }
        return new String(cs, 0, cs.length);
    }

    public static String md5(String str) {
        String str2 = null;
        try {
            if (TextUtils.isEmpty(str)) {
                return str2;
            }
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on it.
            instance.update(str.getBytes());
            return toHex(instance.digest());
        } catch (Exception e) {
            return str2;
        }
    }

    public static String md5Bytes(byte[] bytes) {
        String str = null;
        try {
            if (bytes != null) {
                if (bytes.length != 0) {
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    instance.update(bytes);
                    str = toHex(instance.digest());
                }
            }
        } catch (Exception e) {
           return str;
        }
        return str;
    }
}
