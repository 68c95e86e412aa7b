// Stands in for the shop's server (the two hosts the app calls: the old "android/vN" API and the
// newer REST API). It answers each endpoint by computing from the request and an in-memory state
// seeded from the JSON files in stubs/server/data (seed-<part>.json). Not the real service.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import server.routes.Routes;

/**
 * The stand-in server. Start it from the command line with {@link #main} (port from the first
 * argument or the {@code evvivan.port} system property, default 8090), or in-process from tests
 * with {@link #shared()}, which starts it once per class loader on a free port and points the app
 * at it through the {@code evvivan.server} system property.
 */
public final class StubServer {

    /** The system property the app reads its server address from (api.ApiEndpoints). */
    public static final String SERVER_PROPERTY = "evvivan.server";
    /** The system property the command-line start reads its port from. */
    public static final String PORT_PROPERTY = "evvivan.port";
    static final String HOST = "127.0.0.1";

    private static StubServer shared;

    private final State state;
    private final Router router = new Router();
    private HttpServer http;
    private ExecutorService executor;
    private int port;
    private volatile boolean log;

    public StubServer() {
        this.state = State.seeded(Routes.all());
        for (Part part : Routes.all()) {
            part.register(router, state);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, 8090);
        StubServer server = new StubServer();
        server.log = true;
        server.start(port);
        System.out.println("Stand-in server listening on " + server.url()
                + "  (start the app with -D" + SERVER_PROPERTY + "=" + server.url() + ")");
    }

    /**
     * The server for tests: started the first time on the port that {@code evvivan.server} names
     * (the test run reserves one), else on a free port, and the app pointed at it. The app reads
     * the address once in each Robolectric sandbox, so each sandbox keeps the same server (and port)
     * for the whole run; each call points the address at the calling sandbox's server again.
     */
    public static synchronized StubServer shared() {
        if (shared == null) {
            shared = new StubServer();
            try {
                try {
                    shared.start(portOf(System.getProperty(SERVER_PROPERTY)));
                } catch (java.net.BindException taken) {
                    // a test class of another Robolectric sandbox (e.g. native graphics) has its own copy of this
                    // class, whose server holds that port; this sandbox's app gets its own server
                    shared.start(0);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } else if (shared.http == null) {
            try {
                shared.start(shared.port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(SERVER_PROPERTY, shared.url());
        return shared;
    }

    private static int portOf(String url) {
        if (url == null) return 0;
        try {
            int port = java.net.URI.create(url).getPort();
            return port < 0 ? 0 : port;
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /** Starts listening; port 0 takes a free one (or the last one used after {@link #stop}). */
    public synchronized StubServer start(int port) throws IOException {
        if (http != null) return this;
        http = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        this.port = http.getAddress().getPort();
        return this;
    }

    /** Stops listening; {@link #start} with {@link #port()} brings it back with its state. */
    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
    }

    public boolean isRunning() {
        return http != null;
    }

    public int port() {
        return port;
    }

    public String url() {
        return "http://" + HOST + ":" + port;
    }

    public State state() {
        return state;
    }

    /** Back to the seeds' data (each test starts from the same server). */
    public void reset() {
        synchronized (state) {
            state.reset(Routes.all());
        }
    }

    public void setLog(boolean log) {
        this.log = log;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        Request request = null;
        try {
            request = Request.read(exchange, state);
            synchronized (state) {
                reply = router.dispatch(request);
            }
        } catch (Reply.Failure failure) {
            reply = failure.reply;
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "INTERNAL", String.valueOf(e));
        }
        if (log) {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.code);
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
