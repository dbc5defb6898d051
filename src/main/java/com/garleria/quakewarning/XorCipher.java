/*
 * Applies a repeating-key XOR to a byte array in place; because XOR undoes itself, the same call
 * both encrypts and decrypts, and decryptToString decodes the result as UTF-8.
 */
package com.garleria.quakewarning;

import java.nio.charset.StandardCharsets;

/**
 * 使用异或运算来进行加密解密
 */
public final class XorCipher {
    /**
     * The caller's array is modified and returned. An empty key with non-empty data throws
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] xor(byte[] encrypted, byte[] key) {
        int keyLen = key.length;
        for (int i = 0, k = 0; i < encrypted.length; ++i) {
            //重复使用密钥
            if (k >= keyLen) {
                k = 0;
            }
            // A 3-byte key on 5 bytes of data uses key indices 0,1,2,0,1.
            encrypted[i] ^= key[k++];
        }
        return encrypted;
    }

    public String decryptToString(byte[] encrypted, byte[] key) {
        // The caller's encrypted array is overwritten with the plaintext bytes.
        return new String(xor(encrypted, key), StandardCharsets.UTF_8);
    }
}
