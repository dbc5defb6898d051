/*
 * Re-sends the same request until a response is successful or retryCount extra attempts have been
 * made, closing each rejected response's body before the next attempt.
 */
package com.garleria.quakewarning;

import java.io.IOException;

public class RetryInterceptor implements Interceptor2 {
    public int retryCount;

    public RetryInterceptor(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request3 request = chain.request();
        Response2 proceed = chain.proceed(request);
        // With retryCount 2 and every response failing, the request goes out three times and the
        // third response is returned; zero or a negative count means no retries.
        int i = 0;
        while (true) {
            if (proceed.isSuccessful()) {
                break;
            } else if (i >= this.retryCount) {
                break;
            } else {
                proceed.body().close();
                i++;
                Logger4.warn(Strings.format("Retry for %s, retry number = %d", request.url(), i));
                proceed = chain.proceed(request);
            }
        }
        return proceed;
    }
}
