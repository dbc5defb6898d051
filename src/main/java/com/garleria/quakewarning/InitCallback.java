package com.garleria.quakewarning;

/** Told once the app-state engine has started: true when the remote config came, false when it failed. */
public interface InitCallback {
    void onInit(boolean success);
}
