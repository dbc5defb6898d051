/*
 * Forwards encryption to a replaceable delegate and reports a type name, falling back to
 * pass-through and a default name when either is unset.
 */
package com.garleria.quakewarning;

import android.text.TextUtils;

import com.bytedance.applog.encryptor.IEncryptorType;

/**
 * 功能描述: 委托、代理的实现类
 */
public class EncryptorDelegate implements IEncryptorType, Encryptor {
    public Encryptor delegate;
    public String encryptorTypeName;

    @Override
    public byte[] encrypt(byte[] input, int inputLength) {
        if (delegate != null) {
            return delegate.encrypt(input, inputLength);
        }
        // Without a delegate, the same input array is returned unencrypted and inputLength is
        // ignored.
        return input;
    }

    @Override
    public String encryptorType() {
        if (TextUtils.isEmpty(encryptorTypeName)) {
            // A null or empty name falls back to "a".
            return "a";
        }
        return encryptorTypeName;
    }
}
