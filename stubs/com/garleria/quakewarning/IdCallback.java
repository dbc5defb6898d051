// Stand-in for the OAID library's result callback: an id (or null) with its source type, or the failure.
// AppInitializer.2.kt implements it; the providers call it.
package com.garleria.quakewarning;

public interface IdCallback {
    void onSuccess(String oaid, int type);

    void onFailure(Exception e);
}
