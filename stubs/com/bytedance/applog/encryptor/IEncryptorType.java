// Stand-in for ByteDance AppLog: the encryptor-type interface that EncryptorDelegate implements.
package com.bytedance.applog.encryptor;

public interface IEncryptorType {
    String encryptorType();
}
