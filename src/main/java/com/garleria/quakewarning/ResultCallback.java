/*
 * Callback that receives a value of type T through onSuccess.
 */
package com.garleria.quakewarning;

public interface ResultCallback<T> {
    void onSuccess(T result);
}
