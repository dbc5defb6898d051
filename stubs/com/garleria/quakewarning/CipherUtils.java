// Stand-in for the payment SDK's IV helper that DesCipher calls: the salt's bytes, cut or zero-padded to the
// cipher's block size.
package com.garleria.quakewarning;

import javax.crypto.Cipher;

final class CipherUtils {
    private CipherUtils() {
    }

    static byte[] deriveIv(Cipher cipher, String salt) {
        byte[] iv = new byte[cipher.getBlockSize()];
        byte[] bytes = salt.getBytes();
        System.arraycopy(bytes, 0, iv, 0, Math.min(bytes.length, iv.length));
        return iv;
    }
}
