// Stand-in for the app's backend server (not served): a small in-memory HTTP server for the app's own calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on 127.0.0.1. Paths the app declares with a leading "/" are served from the root, the
 * others under /android/ (the base path of the app's base URL). Replies are
 * {status, message:{code, description}, data}; an error is status 400 with its code in message.
 */
public class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final List<Route> routes = new ArrayList<>();
    final Store store = new Store();
    private Map<String, String> lastHeaders = new HashMap<>();
    private final List<String> served = new ArrayList<>();

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        Routes.register(this);
    }

    public void start() {
        server.start();
        log("listening on 127.0.0.1:" + getPort());
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The last SMS code "sent" to this phone (any purpose), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** For tests only: a header (any case) of the last request the server answered, or null. */
    public String lastHeader(String name) {
        synchronized (store) {
            return lastHeaders.get(name.toLowerCase(Locale.ROOT));
        }
    }

    /** For tests only: a user who signed up by phone earlier (password as the app sends it, MD5, or null). */
    public int addUser(String phone, String password) {
        synchronized (store) {
            Store.User u = store.createUser("用户" + phone.substring(phone.length() - 4), 1, null, "1995-01-01");
            u.phone = phone;
            u.password = password;
            return u.uid;
        }
    }

    /** For tests only: the payment provider reports the order paid; the coins are credited. */
    public boolean markOrderPaid(String orderId) {
        synchronized (store) {
            return store.payOrder(orderId);
        }
    }

    /** For tests only: the uids waiting in the speed-dating pool of this call type (1 voice, 2 video). */
    public java.util.Set<Integer> speedDatingPool(int type) {
        synchronized (store) {
            return new java.util.HashSet<>(store.datingPool.getOrDefault(type, new HashMap<>()).keySet());
        }
    }

    /** For tests only: cards the user won (the seventh day of a sign-in streak gives a 搭讪卡). */
    public void giveCard(int uid, String name, int count) {
        synchronized (store) {
            store.cards.computeIfAbsent(uid, k -> new LinkedHashMap<>()).merge(name, count, Integer::sum);
        }
    }

    /** Publishes the production version of a channel, as /app/version/{channel} answers it. */
    public void publishVersion(String channel, String versionName, int updateType, String updateAddress) {
        synchronized (store) {
            store.publishVersion(channel, versionName, updateType, updateAddress);
        }
    }

    /** Publishes a version of a channel with its APK, which this server then serves; returns the APK's address. */
    public String publishApk(String channel, String versionName, int updateType, byte[] apk) {
        String key = "apk/" + channel + "-" + versionName + ".apk";
        String address = "http://127.0.0.1:" + getPort() + "/" + key;
        synchronized (store) {
            store.files.put(key, apk);
            store.publishVersion(channel, versionName, updateType, address);
        }
        return address;
    }

    /** For tests only: the requests served so far whose path contains this text ("METHOD path params -> status"). */
    public List<String> requests(String path) {
        List<String> out = new ArrayList<>();
        synchronized (served) {
            for (String line : served) {
                if (line.contains(path)) {
                    out.add(line);
                }
            }
        }
        return out;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.start();
    }

    static void log(String msg) {
        System.out.println("[backend] " + msg);
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r);
    }

    static class Route {
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String pattern, boolean auth, Handler handler) {
            this.parts = pattern.substring(1).split("/");
            this.auth = auth;
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != parts.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    /** A route that needs the token header of a logged-in user (else HTTP 401). */
    void post(String pattern, Handler h) {
        routes.add(new Route(pattern, true, h));
    }

    /** A route open without login. */
    void open(String pattern, Handler h) {
        routes.add(new Route(pattern, false, h));
    }

    /** An error reply: status 400, the code and text in message. */
    static class Fail extends RuntimeException {
        final int status;
        final int code;
        final Object data;

        Fail(int status, int code, String description, Object data) {
            super(description);
            this.status = status;
            this.code = code;
            this.data = data;
        }

        Fail(int code, String description, Object data) {
            this(400, code, description, data);
        }

        Fail(int code, String description) {
            this(code, description, null);
        }

        Fail(String description) {
            this(400, description);
        }
    }

    /** A reply sent as it is (status, content type, bytes). */
    static class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static Map<String, Object> ok(Object data) {
        return m("status", 200, "message", m("code", 200, "description", "成功"), "data", data);
    }

    static Map<String, Object> error(int code, String description) {
        return m("status", 400, "message", m("code", code, "description", description), "data", null);
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange ex) throws IOException {
        Object reply;
        int httpStatus = 200;
        try {
            Req r = new Req(ex);
            String[] path = r.path.substring(1).split("/");
            Route route = null;
            for (Route candidate : routes) {
                Map<String, String> vars = candidate.match(path);
                if (vars != null) {
                    route = candidate;
                    r.vars = vars;
                    break;
                }
            }
            synchronized (store) {
                lastHeaders = r.headers;
                if (route == null) {
                    reply = Routes.fallback(this, r);
                } else {
                    r.user = store.userByToken(r.header("token"));
                    if (route.auth && r.user == null) {
                        httpStatus = 401;
                        reply = error(401, "登录过期");
                        ((Map<String, Object>) reply).put("status", 401);
                    } else {
                        reply = route.handler.handle(r);
                        if (!(reply instanceof Raw)) {
                            reply = ok(reply);
                        }
                    }
                }
            }
            String line = ex.getRequestMethod() + " " + r.path + " " + (r.params.size() > 0 ? r.params : "") + " -> " + httpStatus;
            synchronized (served) {
                served.add(line);
            }
            log(line);
        } catch (Fail f) {
            log(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + f.code + " " + f.getMessage());
            reply = error(f.code, f.getMessage());
            ((Map<String, Object>) reply).put("status", f.status);
            ((Map<String, Object>) reply).put("data", f.data);
        } catch (RuntimeException e) {
            log("error " + ex.getRequestURI() + ": " + e);
            httpStatus = 500;
            reply = error(500, String.valueOf(e));
        }
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (reply instanceof Raw) {
            Raw raw = (Raw) reply;
            httpStatus = raw.status;
            type = raw.type;
            body = raw.body;
        } else {
            body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(httpStatus, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------- requests

    /** One request: path variables, parameters (query, form or JSON object body) and parts. */
    static class Req {
        final String method;
        final String path;
        final Map<String, String> headers = new HashMap<>();
        final JsonObject params = new JsonObject();
        final Map<String, Part> parts = new HashMap<>();
        JsonElement json;
        Map<String, String> vars = new HashMap<>();
        Store.User user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath().replace("//", "/");
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = header("content-type") == null ? "" : header("content-type");
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    json = new JsonParser().parse(text);
                    if (json.isJsonObject()) {
                        json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
                    }
                } else {
                    parseForm(text);
                }
            }
        }

        String header(String name) {
            return headers.get(name);
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.addProperty(k, v);
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            // ISO-8859-1 maps bytes one to one, so file bytes survive the split.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : all.split("--" + boundary)) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = chunk.substring(0, split);
                String content = chunk.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attr(head, "name");
                if (name == null) {
                    continue;
                }
                Part part = new Part(attr(head, "filename"), content.getBytes(StandardCharsets.ISO_8859_1));
                parts.put(name, part);
                if (part.filename == null) {
                    params.addProperty(name, new String(part.bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static String attr(String head, String name) {
            int i = head.indexOf(" " + name + "=\"");
            if (i < 0) {
                i = head.indexOf(";" + name + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int start = i + name.length() + 3;
            return head.substring(start, head.indexOf('"', start));
        }

        /** A path variable or parameter as text, null when absent. */
        String str(String name) {
            if (vars.containsKey(name)) {
                return vars.get(name);
            }
            JsonElement e = params.get(name);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(String name, int def) {
            String s = str(name);
            if (s == null || s.isEmpty()) {
                return def;
            }
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double dbl(String name) {
            String s = str(name);
            try {
                return s == null ? 0 : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean bool(String name) {
            String s = str(name);
            return "true".equals(s) || "1".equals(s);
        }

        /** A parameter that must be present. */
        String need(String name) {
            String s = str(name);
            if (s == null || s.isEmpty()) {
                throw new Fail("缺少参数 " + name);
            }
            return s;
        }

        /** The user named by a path variable or parameter (uid etc.), else the caller. */
        Store.User who(Store store, String name) {
            int uid = num(name, 0);
            Store.User u = uid > 0 ? store.users.get(uid) : user;
            if (u == null) {
                throw new Fail("用户不存在");
            }
            return u;
        }
    }

    static class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }
}
