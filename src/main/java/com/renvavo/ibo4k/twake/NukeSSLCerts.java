package com.renvavo.ibo4k.twake;

import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Sets up the trust manager of one HTTPS connection: the server's certificate chain is checked
 * against the platform's trusted certificates and its host name by the default verifier, so a
 * certificate that the platform does not trust, or one for another host, is refused.
 */
public final class NukeSSLCerts {

    private NukeSSLCerts() {
    }

    public static void setUpTrustManager(HttpsURLConnection connection) throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        // No trust managers given: the context uses the platform's default ones.
        context.init(null, null, null);
        connection.setSSLSocketFactory(context.getSocketFactory());
        connection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
    }
}
