package com.ixbeza.iboplayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** A panel served on 127.0.0.1 by the test: answers each request from the test's own function. */
final class VodServer implements AutoCloseable {
    /** One request as the server saw it. */
    static final class Seen {
        final String method;
        final String uri;
        final String body;
        final com.sun.net.httpserver.Headers headers;

        Seen(String method, String uri, String body, com.sun.net.httpserver.Headers headers) {
            this.method = method;
            this.uri = uri;
            this.body = body;
            this.headers = headers;
        }
    }

    final List<Seen> seen = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    VodServer(Function<Seen, String> answer) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            Seen request = new Seen(exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                    body.toString(StandardCharsets.UTF_8), exchange.getRequestHeaders());
            seen.add(request);
            byte[] out = answer.apply(request).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
        server.start();
    }

    /** host:port of the server. */
    String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    String url() {
        return "http://" + host();
    }

    /** Runs the main looper until the condition holds (Volley delivers there). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
