package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stands in for the app's backend, which can't be had: a small working replacement on this
 * machine, serving the routes of api.md from in-memory state (State). The app reaches it through
 * the base URL setting (system property app.server); the port comes from system property
 * server.port when started by main.
 */
public class BackendServer {

    interface Handler {
        Resp handle(Req r) throws Exception;
    }

    private static final int GUEST = 0;
    private static final int MEMBER = 1;
    private static final int RAW = 2;

    private static final class Route {
        String path;
        boolean prefix;
        int kind;
        Handler handler;
    }

    public final State state;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> prefixes = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        state = new State();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(pool);
        AccountApi.routes(this);
        CatalogueApi.routes(this);
        VodApi.routes(this);
        VipApi.routes(this);
        PromoteApi.routes(this);
        MessageApi.routes(this);
        FilesApi.routes(this);
        SdkStandIn.routes(this);
        Collections.sort(prefixes, new Comparator<Route>() {
            @Override
            public int compare(Route a, Route b) {
                return b.path.length() - a.path.length();
            }
        });
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(Integer.parseInt(System.getProperty("server.port", "8080")));
        System.out.println("[backend] listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routes ----

    /** A JSON route that guests may call. */
    void open(String path, Handler h) {
        add(path, false, GUEST, h);
    }

    /** A JSON route for registered users only (others get retcode -9999). */
    void member(String path, Handler h) {
        add(path, false, MEMBER, h);
    }

    void openPrefix(String prefix, Handler h) {
        add(prefix, true, GUEST, h);
    }

    void memberPrefix(String prefix, Handler h) {
        add(prefix, true, MEMBER, h);
    }

    /** A route answering bytes (files, pages); it locks the state itself where it reads it. */
    void raw(String prefix, Handler h) {
        add(prefix, true, RAW, h);
    }

    void rawPath(String path, Handler h) {
        add(path, false, RAW, h);
    }

    private void add(String path, boolean prefix, int kind, Handler h) {
        Route r = new Route();
        r.path = path;
        r.prefix = prefix;
        r.kind = kind;
        r.handler = h;
        if (prefix) {
            prefixes.add(r);
        } else {
            exact.put(path, r);
        }
    }

    private Route find(String path) {
        Route r = exact.get(path);
        if (r != null) {
            return r;
        }
        for (Route p : prefixes) {
            if (path.startsWith(p.path) && path.length() > p.path.length()) {
                return p;
            }
        }
        return null;
    }

    private void handle(HttpExchange ex) {
        try {
            Resp resp;
            try {
                Req r = new Req(ex, state, baseUrl());
                Route route = find(r.path);
                if (route == null) {
                    resp = Resp.notFound();
                } else if (route.kind == RAW) {
                    resp = route.handler.handle(r);
                } else {
                    synchronized (state) {
                        if (route.kind == MEMBER && r.member() == null) {
                            resp = Resp.fail(-9999, "请先登录");
                        } else {
                            resp = route.handler.handle(r);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = Resp.fail(10, "服务器系统错误");
            }
            send(ex, resp);
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Resp resp) throws IOException {
        if (resp.type != null) {
            ex.getResponseHeaders().set("Content-Type", resp.type);
        }
        for (Map.Entry<String, String> h : resp.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        byte[] body = resp.body == null ? new byte[0] : resp.body;
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(resp.status, -1);
            return;
        }
        ex.sendResponseHeaders(resp.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
