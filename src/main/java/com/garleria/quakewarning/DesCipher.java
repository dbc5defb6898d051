/*
 * Triple-DES encryption and decryption in CBC mode with PKCS5 padding, keyed by the raw bytes of a
 * string key, with the IV derived from a salt by CipherUtils.deriveIv. The string variants wrap
 * the byte variants with Base64Codec and the platform default charset. Every method swallows
 * exceptions and returns null on any failure, so callers must null-check.
 */
package com.garleria.quakewarning;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher {
    /**
     * Shared and mutable, so changing it affects both encrypt and decrypt, which must use the same
     * value.
     */
    public static String transformation = "DESede/CBC/PKCS5Padding";

    public static String encryptToString(String key, String data, String salt) {
        String result = null;
        try {
            result = Base64Codec.encode(encrypt(key, data.getBytes(), salt));
        } catch (Exception e) {
        }
        return result;
    }

    public static String decryptToString(String key, String data, String salt) {
        String result = null;
        try {
            byte[] dataBuffer = Base64Codec.decode(data);
            byte[] decrypted = decrypt(key, dataBuffer, salt);
            result = new String(decrypted);
        } catch (Exception e) {
        }
        return result;
    }

    public static byte[] encrypt(String key, byte[] dataBuffer, String salt) {
        byte[] result = null;
        try {
            SecretKeySpec spec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            byte[] iv = CipherUtils.deriveIv(cipher, salt);
            // Mode 1 is Cipher.ENCRYPT_MODE. If key.getBytes() has a length the DESede provider
            // rejects, init throws and the method returns null.
            cipher.init(1, spec, new IvParameterSpec(iv));
            result = cipher.doFinal(dataBuffer);
        } catch (Exception e) {
        }
        return result;
    }

    public static byte[] decrypt(String key, byte[] dataBuffer, String salt) {
        byte[] result = null;
        try {
            SecretKeySpec spec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            byte[] iv = CipherUtils.deriveIv(cipher, salt);
            // Mode 2 is Cipher.DECRYPT_MODE. The salt must match the one used for encryption,
            // because it decides the IV.
            cipher.init(2, spec, new IvParameterSpec(iv));
            result = cipher.doFinal(dataBuffer);
        } catch (Exception e) {
        }
        return result;
    }
}
