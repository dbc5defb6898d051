/*
 * Kinds of network connection, each with a fixed integer code, where NETWORK_NO has code 0.
 */
package com.garleria.quakewarning;

public enum NetworkType {

    NETWORK_WIFI(1),
    NETWORK_2G(2),
    NETWORK_3G(3),
    NETWORK_4G(4),
    NETWORK_UNKNOWN(5),
    NETWORK_NO(0);

    private int code;

    private NetworkType(int code) {
        this.code = code;
    }

    public final int getCode(){
        return code;
    }

}
