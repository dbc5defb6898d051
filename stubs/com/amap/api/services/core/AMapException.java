// Stand-in for the AMap search SDK (com.amap.api.services): its checked exception, with the SDK's error code
// (1000 = success, 1800 = bad search parameters).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1800;

    private final int errorCode;

    public AMapException(String message) { this(message, CODE_AMAP_CLIENT_INVALID_PARAMETER); }
    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return getMessage(); }
}
