package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.Headers;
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

/** A server on 127.0.0.1 for tests: answers each request from the test's own function. */
public final class LocalServer implements AutoCloseable {
    /** One request as the server saw it; the answer may set the reply's status and headers on it. */
    public static final class Seen {
        public final String method;
        public final String uri;
        public final String body;
        public final Headers headers;
        public int status = 200;
        public final Headers replyHeaders = new Headers();

        Seen(String method, String uri, String body, Headers headers) {
            this.method = method;
            this.uri = uri;
            this.body = body;
            this.headers = headers;
        }
    }

    public final List<Seen> seen = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    /** The answer is the reply body: a byte[] as it is, anything else as UTF-8 text. */
    public LocalServer(Function<Seen, ?> answer) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            Seen request = new Seen(exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                    body.toString(StandardCharsets.UTF_8), exchange.getRequestHeaders());
            seen.add(request);
            Object reply = answer.apply(request);
            byte[] out = reply instanceof byte[] ? (byte[]) reply : reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().putAll(request.replyHeaders);
            exchange.sendResponseHeaders(request.status, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
        server.start();
    }

    /** host:port of the server. */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public String url() {
        return "http://" + host();
    }

    /** Runs the main looper until the condition holds (Volley delivers there). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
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
