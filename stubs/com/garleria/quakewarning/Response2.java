// Stand-in for the SDK's HTTP response of its interceptor chain: status code and body.
package com.garleria.quakewarning;

public class Response2 {
    private final int code;
    private final ResponseBody2 body;

    public Response2(int code, ResponseBody2 body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public ResponseBody2 body() {
        return body;
    }

    public ResponseBody2 getBody() {
        return body;
    }
}
