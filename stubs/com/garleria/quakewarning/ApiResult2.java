// Stand-in for the SDK's parsed API result (code and message) that JsonResponseParser fills.
package com.garleria.quakewarning;

public class ApiResult2 {
    private int code;
    private String message;

    public ApiResult2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
