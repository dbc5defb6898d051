// Stand-in for the Alipay SDK's mobile-RPC factory (obfuscated name `h` in its jar). The RPC gateway is outside
// code: the service proxies it makes throw on every call, as an unreachable gateway does.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.Proxy;

public class h implements x {
    private final Context context;

    public h(Context context) {
        this.context = context;
    }

    @Override
    public <T> T a(Class<T> service, ab config) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    throw new IllegalStateException("RPC gateway not reachable: " + config.operationType);
                }));
    }
}
