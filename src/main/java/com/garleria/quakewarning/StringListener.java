/*
 * Callback interface receiving one string through its onMessage method.
 */
package com.garleria.quakewarning;

public interface StringListener {
    void onMessage(String message);
}
