/*
 * Checks certificate chains by delegating to the platform's default X509 trust manager, looked up
 * on first use and then cached. Client and server checks pass the chain on unchanged, and any
 * GeneralSecurityException, including the delegate's CertificateException, is rethrown as-is.
 * getAcceptedIssuers instead falls back to an empty array.
 */
package com.garleria.quakewarning;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager {

    private X509TrustManager delegate;

    /**
     * Synchronized so concurrent first calls share one lookup; a null KeyStore makes the factory
     * use the default CA store.
     */
    private synchronized X509TrustManager delegate() throws GeneralSecurityException {
        if (delegate == null) {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    delegate = (X509TrustManager) manager;
                    break;
                }
            }
            if (delegate == null) {
                // Since delegate stays null, every later call repeats the lookup and throws again.
                throw new GeneralSecurityException("No X509TrustManager available");
            }
        }
        return delegate;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) {
        try {
            delegate().checkClientTrusted(x509CertificateArr, str);
        } catch (GeneralSecurityException e) {
            // rethrow lets the checked exception out without a throws clause, so a rejected chain
            // still fails the handshake.
            throw rethrow(e);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) {
        try {
            delegate().checkServerTrusted(x509CertificateArr, str);
        } catch (GeneralSecurityException e) {
            throw rethrow(e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return delegate().getAcceptedIssuers();
        } catch (GeneralSecurityException e) {
            // An empty array only means no issuers are advertised; the checks still go through the
            // delegate.
            return new X509Certificate[0];
        }
    }
}
