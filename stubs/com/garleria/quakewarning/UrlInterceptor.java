// Stand-in for the crash SDK's URL hook that HttpUtil applies before a request (may rewrite the URL).
package com.garleria.quakewarning;

public interface UrlInterceptor {
    String intercept(String url, byte[] body);
}
