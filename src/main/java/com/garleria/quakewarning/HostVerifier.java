/*
 * Hostname verifier bound to one fixed host. It checks the TLS session against that host with the
 * platform default verifier and ignores the hostname it is asked about.
 */
package com.garleria.quakewarning;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class HostVerifier implements HostnameVerifier {

    public String host;

    public HostVerifier(String host){
        this.host = host;
    }

    @Override
    public boolean equals(Object obj) {
        // An empty host on either side never matches, even when both hosts are empty.
        if (TextUtils.isEmpty(host)){
            return false;
        }
        if (obj instanceof HostVerifier) {
            HostVerifier hostVerifier = (HostVerifier) obj;
            String hv_host = hostVerifier.host;
            if (TextUtils.isEmpty(hv_host)) {
                return false;
            }
            return host.equals(hv_host);
        }
        return false;
    }

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        return hostnameVerifier.verify(host, sslSession);
    }
}
