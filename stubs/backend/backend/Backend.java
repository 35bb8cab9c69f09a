// Stand-in for the app's backend (em-api.example) and Google's geocoding host, used by tests and the start command.
// An HTTP server on 127.0.0.1 whose answers are computed from each request and in-memory state seeded from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {
    /** One group of endpoints: answers the request or returns null when the path is not its own. */
    interface Api { Object handle(Req r) throws Exception; }

    /** Thrown by a customer endpoint called without a valid session. */
    static final class Denied extends RuntimeException {
        final String action;
        Denied(String action) { super(null, null, false, false); this.action = action; }
    }

    /** A file answer (PDF, image, HTML) instead of JSON. */
    record Raw(String type, byte[] bytes) {}

    private static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    final JsonObject seed;
    final ZoneId zone;
    Clock clock = Clock.systemUTC();
    long orderStepSeconds;
    final Map<String, JsonObject> users = new LinkedHashMap<>();       // by lower-case email
    final Map<String, String> sessions = new HashMap<>();              // sid cookie -> email
    final Map<String, String> remembered = new HashMap<>();            // remember cookie -> email
    final Map<String, String> verifyTokens = new HashMap<>();          // token -> email
    final Map<String, String> resetTokens = new HashMap<>();           // email -> token
    final Map<String, String> termsTokens = new HashMap<>();           // token -> email
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, String> playedCodes = new HashMap<>();           // game code -> email
    final List<JsonObject> devices = new ArrayList<>();
    int nextId = 1000;
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final List<Api> apis = List.of(new Auth(this), new Shop(this), new Orders(this), new Account(this));

    private Backend(JsonObject seed, int port) throws Exception {
        this.seed = seed;
        zone = ZoneId.of(seed.get("zone").getAsString());
        orderStepSeconds = seed.get("order_step_seconds").getAsLong();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            user.addProperty("id", String.valueOf(nextId++));
            users.put(user.get("email").getAsString().toLowerCase(), user);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(t -> { Thread th = new Thread(t, "backend"); th.setDaemon(true); return th; }));
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server on a free port, seeded from seed.json on the class path. */
    public static Backend start() { return start(0); }

    public static Backend start(int port) {
        try (InputStreamReader in = new InputStreamReader(Backend.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new Backend(JsonParser.parseReader(in).getAsJsonObject(), port);
        } catch (Exception e) {
            throw new IllegalStateException("backend did not start", e);
        }
    }

    /** The base URL, e.g. http://127.0.0.1:41234/ (both the app's API and the geocoding host). */
    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    // ---- calls for tests: what the real server or a person would do by itself ----

    /** The link of the verification e-mail sent at sign-up (url()/verify/<token>), or null. */
    public synchronized String verifyLink(String email) {
        for (Map.Entry<String, String> e : verifyTokens.entrySet())
            if (e.getValue().equalsIgnoreCase(email)) return url() + "verify/" + e.getKey();
        return null;
    }

    /** The token of the password-reset e-mail sent by api/customer/forgot, or null. */
    public synchronized String resetToken(String email) { return resetTokens.get(email.toLowerCase()); }

    /** Moves an order one status on (S, P, O, Q, then R for carry-out or D for delivery, then F). */
    public synchronized String advanceOrder(String orderId) {
        JsonObject o = order(orderId);
        o.addProperty("steps", o.get("steps").getAsInt() + 1);
        return Orders.status(this, o);
    }

    public synchronized String orderStatus(String orderId) { return Orders.status(this, order(orderId)); }

    /** Marks a card/PayPal order paid; only a test's own call does this (the server never pays by itself). */
    public synchronized void setPaid(String orderId) {
        JsonObject o = order(orderId);
        o.addProperty("paid", true);
        o.addProperty("placed", now().toInstant().toEpochMilli());
    }

    public synchronized boolean isPaid(String orderId) { return order(orderId).get("paid").getAsBoolean(); }

    /** Seconds per automatic status step (0 = statuses move only through advanceOrder). */
    public synchronized void setOrderStepSeconds(long seconds) { orderStepSeconds = seconds; }

    /** Ends every session (the remember cookies stay, so the app's auto-login can renew them). */
    public synchronized void expireSessions() { sessions.clear(); }

    /** Ends sessions and remember cookies, so the app must sign in by hand. */
    public synchronized void forgetLogins() { sessions.clear(); remembered.clear(); }

    public synchronized void setClock(Clock clock) { this.clock = clock; }

    /** Start command: java backend.Backend [port]. */
    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.url());
        Thread.currentThread().join();
    }

    // ---- shared helpers ----

    ZonedDateTime now() { return ZonedDateTime.now(clock).withZoneSameInstant(zone); }

    String token() { return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime()); }

    JsonObject order(String id) {
        for (JsonObject o : orders) if (o.get("order_id").getAsString().equals(id)) return o;
        throw new IllegalArgumentException("no order " + id);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static double num(String s) { try { return blank(s) ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; } }

    static String money(double v) { return String.format(java.util.Locale.ROOT, "%.2f", v); }

    static JsonArray arr(JsonObject o, String key) { return o != null && o.get(key) instanceof JsonArray a ? a : new JsonArray(); }

    static JsonObject ok() { JsonObject o = new JsonObject(); o.addProperty("status", "success"); o.addProperty("success", true); return o; }

    static JsonObject err(String visible) {
        JsonObject o = new JsonObject(), e = new JsonObject();
        e.addProperty("visible", visible);
        o.addProperty("status", "error");
        o.addProperty("success", false);
        o.add("error", e);
        o.addProperty("message", visible);
        return o;
    }

    static JsonObject msg(String visible) { JsonObject m = new JsonObject(); m.addProperty("visible", visible); return m; }

    // ---- HTTP ----

    /** One request: path segments, query, JSON body, cookies, and the cookies to set. */
    final class Req {
        final String method;
        final String[] seg;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> cookies = new HashMap<>();
        final List<String> setCookies = new ArrayList<>();
        final JsonObject body;
        final List<String> args = new ArrayList<>();

        Req(HttpExchange x) throws Exception {
            method = x.getRequestMethod();
            String[] parts = x.getRequestURI().getRawPath().substring(1).split("/", -1);
            seg = new String[parts.length];
            for (int i = 0; i < parts.length; i++) seg[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
            String q = x.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            for (String h : x.getRequestHeaders().getOrDefault("Cookie", List.of()))
                for (String c : h.split(";")) {
                    int i = c.indexOf('=');
                    if (i > 0) cookies.put(c.substring(0, i).trim(), c.substring(i + 1).trim());
                }
            String text = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement e = text.isBlank() ? null : JsonParser.parseString(text);
            body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** Matches verb and path; "*" takes any one segment (kept in args). */
        boolean is(String verb, String pattern) {
            String[] p = pattern.split("/", -1);
            if (!verb.equals(method) || p.length != seg.length) return false;
            List<String> got = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) got.add(seg[i]);
                else if (!p[i].equals(seg[i])) return false;
            }
            args.clear();
            args.addAll(got);
            return true;
        }

        String arg(int i) { return args.get(i); }

        /** The signed-in user, or null. */
        JsonObject userOrNull() {
            String email = sessions.get(cookies.get("sid"));
            return email == null ? null : users.get(email);
        }

        /** The signed-in user; without a session the app is told to auto-login (remember cookie) or to sign in. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u != null) return u;
            String email = remembered.get(cookies.get("remember"));
            throw new Denied(email != null && users.containsKey(email) ? "AUTO_LOGIN" : "LOGIN");
        }

        /** Opens a session for the user: a session cookie and a long-lived remember cookie. */
        void login(JsonObject u) {
            String sid = token(), rem = token(), email = u.get("email").getAsString().toLowerCase();
            sessions.put(sid, email);
            remembered.put(rem, email);
            setCookies.add("sid=" + sid + "; Path=/; HttpOnly");
            setCookies.add("remember=" + rem + "; Path=/; Max-Age=31536000; HttpOnly");
        }

        void logout() {
            sessions.remove(cookies.get("sid"));
            remembered.remove(cookies.get("remember"));
            setCookies.add("sid=; Path=/; Max-Age=0");
            setCookies.add("remember=; Path=/; Max-Age=0");
        }
    }

    private void serve(HttpExchange x) {
        try {
            Object answer = null;
            int code = 200;
            Req r = new Req(x);
            synchronized (this) {
                try {
                    for (Api api : apis) if ((answer = api.handle(r)) != null) break;
                } catch (Denied d) {
                    JsonObject o = err(d.action.equals("LOGIN") ? "Please sign in." : "Your session has expired.");
                    o.addProperty("action", d.action);
                    answer = o;
                }
            }
            if (answer == null) { code = 404; answer = err("Not found: " + x.getRequestURI().getPath()); }
            for (String c : r.setCookies) x.getResponseHeaders().add("Set-Cookie", c);
            byte[] out;
            if (answer instanceof Raw raw) {
                x.getResponseHeaders().set("Content-Type", raw.type());
                out = raw.bytes();
            } else {
                x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                out = GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
            }
            x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            x.getResponseBody().write(out);
        } catch (Exception e) {
            try {
                byte[] out = GSON.toJson(err("Server error: " + e)).getBytes(StandardCharsets.UTF_8);
                x.sendResponseHeaders(500, out.length);
                x.getResponseBody().write(out);
            } catch (Exception ignored) {
                // the client has gone
            }
        } finally {
            x.close();
        }
    }
}
