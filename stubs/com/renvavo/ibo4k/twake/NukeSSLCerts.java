/*
 * Stand-in for the panel library's helper that turns off certificate checks on an HTTPS
 * connection. That helper is not in this project, so this stand-in refuses: no connection's
 * certificate checks are turned off, and the caller's request fails there.
 */
package com.renvavo.ibo4k.twake;

import javax.net.ssl.HttpsURLConnection;

public final class NukeSSLCerts {

    private NukeSSLCerts() {
    }

    public static void setUpTrustManager(HttpsURLConnection connection) {
        throw new UnsupportedOperationException("Turning off certificate checks is not available");
    }
}
