/*
 * Encrypts the string's bytes with ByteCipher, passes the ciphertext with flag 2 to the b encoder
 * and returns its bytes as UTF-8 text; null or empty input, or any exception, returns an empty
 * string.
 */
package com.garleria.quakewarning;

import android.text.TextUtils;

public class Base64Helper {
    public static String encodeBase64(String original) {
        if (TextUtils.isEmpty(original)) {
            return "";
        }
        String encoded = "";
        try {
            // getBytes() uses the platform default charset, so the encrypted bytes depend on that
            // charset for non-ASCII input.
            byte[] bytes = ByteCipher.encrypt(original.getBytes());
            return new String(com.ta.utdid2.a.a.b.encode(bytes, 2), "UTF-8");
        } catch (Exception e) {
            Guard.report("", e);
            return encoded;
        }
    }
}
