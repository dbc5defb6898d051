// Stand-in for ByteDance AppLog's payload encryptor interface (IEncryptor) that EncryptorDelegate implements.
package com.garleria.quakewarning;

public interface Encryptor {
    byte[] encrypt(byte[] input, int inputLength);
}
