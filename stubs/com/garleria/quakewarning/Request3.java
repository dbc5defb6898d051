// Stand-in for the SDK's HTTP request of its interceptor chain: the called member (url).
package com.garleria.quakewarning;

public class Request3 {
    private final String url;

    public Request3(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }
}
