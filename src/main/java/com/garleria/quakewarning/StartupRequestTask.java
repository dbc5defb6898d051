/*
 * Sends one startup request over the network, trying the entry's URLs in order until one executes
 * without throwing, and records which URL index succeeded.
 */
package com.garleria.quakewarning;

import android.content.Context;

public class StartupRequestTask implements Runnable {

    public final StartupRequests.Entry request;
    /**
     * Used as both the connect and read timeout when positive; zero or a negative value keeps the
     * builder's defaults.
     */
    public final int retryCount;

    public StartupRequestTask(StartupRequests.Entry instanceConfig, int i) {
        this.request = instanceConfig;
        this.retryCount = i;
    }

    private static Context getContextForStartupRequest() {
        Context context;
        // The shared context is read under the AppContextHolder class lock.
        synchronized (AppContextHolder.class) {
            context = AppContextHolder.context;
        }
        return context;
    }

    @Override
    public void run() {
        Context context = getContextForStartupRequest();
        // Without a connection no URL is tried, and attemptIndex is left unchanged.
        if (!NetworkState.isConnected(context)) {
            return;
        }
        int i = 0;
        while (true) {
            String[] strArr = this.request.urls;
            if (i < strArr.length) {
                try {
                    HttpRequest2.Builder builder = new HttpRequest2.Builder(strArr[i]);
                    int i2 = this.retryCount;
                    if (i2 > 0) {
                        builder.connectTimeout = i2;
                    }
                    if (i2 > 0) {
                        builder.readTimeout = i2;
                    }
                    HttpRequest2 httpRequest2 = new HttpRequest2(builder);
                    HttpExecutor.execute(httpRequest2, httpRequest2.parsedUrl, httpRequest2.headers);
                    // Reached only when execute returns normally. With three URLs where the first
                    // throws and the second succeeds, attemptIndex becomes 1. If every URL throws,
                    // the loop ends without setting it.
                    this.request.attemptIndex = i;
                    return;
                } catch (Throwable unused) {
                    i++;
                }
            } else {
                return;
            }
        }
    }
}
