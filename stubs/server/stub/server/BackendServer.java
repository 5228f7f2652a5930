// Stand-in for the app's backend (not available): starts the HTTP server (JDK HttpServer) and the chat socket on 127.0.0.1.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final String HOST = "127.0.0.1";
    static final String DEFAULT_SEED = "stubs/server/seed.json";

    final Store store;
    final Api api;
    final ChatServer chat;
    private final HttpServer http;
    private final ExecutorService pool;
    private final int httpPort;
    private final int socketPort;
    private final boolean verbose = Boolean.getBoolean("stub.server.verbose");

    private BackendServer(int httpPort, int socketPort, String seedPath) throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        store = new Store(seedPath);
        http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        this.httpPort = http.getAddress().getPort();
        this.socketPort = socketPort != 0 ? socketPort : freePort();
        api = new Api(this);
        chat = new ChatServer(this, this.socketPort);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server with the seed file stubs/server/seed.json of the working directory; 0 picks a free port. */
    public static BackendServer start(int httpPort, int socketPort) {
        return start(httpPort, socketPort, System.getProperty("stub.server.seed", DEFAULT_SEED));
    }

    public static BackendServer start(int httpPort, int socketPort, String seedPath) {
        try {
            return new BackendServer(httpPort, socketPort, seedPath);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** Base URL of the HTTP server, e.g. "http://127.0.0.1:8080/"; it is also the app's prod_domain. */
    public String baseUrl() {
        return "http://" + HOST + ":" + httpPort + "/";
    }

    /** The config URL for the app's setting (ApiConstants.olBaseUrl); the app fetches veltenia/cfg.json below it. */
    public String configUrl() {
        return baseUrl();
    }

    /** host:port of the chat socket, without scheme, as LiveDetailsBean.socket_domain. */
    String socketDomain() {
        return HOST + ":" + socketPort;
    }

    public void stop() {
        chat.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    /** The app config that cfg.json serves (android_version, android_desc, android_force); a test may change it. */
    public com.google.gson.JsonObject config() {
        return store.seed.getAsJsonObject("config");
    }

    /** The last SMS code sent to this phone (any type), as printed on the log; null if none. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** The text shown in the captcha image of this token; null if unknown or used up. */
    public String captchaText(String token) {
        synchronized (store) {
            Store.Timed t = store.captchas.get(token);
            return t == null ? null : t.value;
        }
    }

    void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (body.length > 0 && (ctype == null || ctype.startsWith("application/x-www-form-urlencoded"))) {
                parseForm(new String(body, "UTF-8"), params);
            }
            if (verbose) {
                log(ex.getRequestMethod() + " " + path + " " + params.keySet());
            }
            Api.Reply reply;
            synchronized (store) {
                reply = api.handle(path, params, cookie(ex.getRequestHeaders().getFirst("Cookie"), "SID"));
            }
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            if (reply.setCookie != null) {
                ex.getResponseHeaders().add("Set-Cookie", reply.setCookie);
            }
            send(ex, reply.status, reply.body);
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "server error".getBytes("UTF-8"));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static String cookie(String header, String name) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1);
            }
        }
        return null;
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName(HOST))) {
            return s.getLocalPort();
        }
    }

    /** Usage: BackendServer [httpPort [socketPort [seedFile]]]; defaults 8080 8081 stubs/server/seed.json. */
    public static void main(String[] args) throws InterruptedException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        String seed = args.length > 2 ? args[2] : System.getProperty("stub.server.seed", DEFAULT_SEED);
        BackendServer server = start(httpPort, socketPort, seed);
        System.out.println("backend stand-in: http " + server.baseUrl() + "  chat socket http://" + server.socketDomain());
        System.out.println("config URL (veltenia.config.url): " + server.configUrl());
        new CountDownLatch(1).await();
    }
}
