// Stand-in for the Alipay SDK's mobile-RPC factory interface (obfuscated name `x` in its jar).
package com.alipay.android.phone.mrpc.core;

public interface x {
    <T> T a(Class<T> service, ab config);
}
