/*
 * Two checks on the sport guide's fetching: one runs SportsAsyncTask against a LocalServer and
 * counts how often its listener is called; the other starts a local HTTPS server with a freshly
 * generated self-signed key and expects a connection prepared by NukeSSLCerts.setUpTrustManager to
 * fail with SSLException.
 */
package com.renvavo.ibo4k.sport.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.renvavo.ibo4k.twake.NukeSSLCerts;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.LocalServer;

/** The sport guide's fetch task hands what it fetched to the listener its caller passed. */
@RunWith(RobolectricTestRunner.class)
public class SportsAsyncTaskTest {

    @Test
    public void theFetchedReplyReachesTheListener() throws Exception {
        // The test thread reads this list while the task may add to it from another thread.
        List<String> heard = new CopyOnWriteArrayList<>();
        try (LocalServer server = new LocalServer(request -> "{\"events\":[]}")) {
            new SportsAsyncTask(server.url() + "/sports", heard::add).execute();
            // Waits at most about 5 s (500 rounds of 10 ms) for the listener to hear something.
            LocalServer.idleUntil(() -> !heard.isEmpty());
        }
        // The protocol names the task compares with are hidden strings, so what it fetched here
        // is not checked; the listener hears the task's result once.
        assertEquals(1, heard.size());
    }

    /** The fetch tasks hand an HTTPS connection to NukeSSLCerts; a self-signed server is refused. */
    @Test
    public void anHttpsServerWithAnUntrustedCertificateIsRefused() throws Exception {
        File store = new File(Files.createTempDirectory("panel").toFile(), "panel.p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "panel", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "secret1", "-keypass", "secret1").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "secret1".toCharArray());
        }
        // The key manager serves that self-signed key; null trust managers and random source leave
        // their defaults.
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "secret1".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        // Port 0 lets the system choose a free port, which is read back when building the URL.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            // Status 200 with length -1 means no body; this runs only if a handshake succeeds.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            HttpsURLConnection connection = (HttpsURLConnection) new URL(
                    "https://127.0.0.1:" + server.getAddress().getPort() + "/sports").openConnection();
            NukeSSLCerts.setUpTrustManager(connection);
            // getResponseCode opens the connection, and the handshake with the self-signed
            // certificate must throw SSLException.
            assertThrows(SSLException.class, connection::getResponseCode);
        } finally {
            // Stops the server even when the assertion fails.
            server.stop(0);
        }
    }
}
