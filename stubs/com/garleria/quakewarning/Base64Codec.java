// Stand-in for the payment SDK's Base64 helper that DesCipher calls: standard Base64 (java.util.Base64).
package com.garleria.quakewarning;

import java.util.Base64;

final class Base64Codec {
    private Base64Codec() {
    }

    static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    static byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }
}
