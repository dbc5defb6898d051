// Stand-in for a navigation-SDK internal that the first commit names in its own package: a POI search
// failure with the search service's error code.
package com.garleria.quakewarning;

public class PoiSearchException extends Exception {
    private final int errorCode;

    public PoiSearchException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
