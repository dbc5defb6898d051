// Stand-in for the SDK's small HTTP stack (interceptor chain) that RetryInterceptor plugs into.
package com.garleria.quakewarning;

import java.io.IOException;

public interface Interceptor2 {
    Response2 intercept(Chain chain) throws IOException;

    interface Chain {
        Request3 request();

        Response2 proceed(Request3 request) throws IOException;
    }
}
