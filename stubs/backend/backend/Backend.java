// Stand-in for the app's backend (em-api.example) and Google's geocoding host, used by tests and the start command:
// an HTTP server on 127.0.0.1 answering from each request and in-memory state seeded from seed.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.*;
import java.util.*;
import java.util.concurrent.Executors;

/**
 * Runs a loopback HTTP server whose single root context turns each request into a Req (decoded
 * path segments, query, cookies and JSON body) and offers it to the Api groups in turn, while
 * holding the Backend's lock; the first non-null answer is sent. No answer gives 404, a Denied
 * gives an error carrying AUTO_LOGIN or LOGIN as its action, and any other runtime failure gives
 * 500. Users, the session, remember and token maps, orders and devices are shared between request
 * threads and the synchronized test calls, which step in for a person or payment form. The
 * answering counter and lastAnswer let quietFor tell when requests have settled. Answers go out as
 * Gson JSON unless a handler returns a Raw.
 */
public final class Backend {
    /** One group of endpoints: answers the request, or null when the path is not its own. */
    interface Api { Object handle(Req r); }

    /** A file (PDF, image, HTML) instead of JSON. */
    record Raw(String type, byte[] bytes) {}

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject seed;
    final ZoneId zone;
    Clock clock = Clock.systemUTC();
    long orderStepSeconds;
    final Map<String, JsonObject> users = new LinkedHashMap<>(); // by e-mail
    // cookie or token -> e-mail (resetTokens: e-mail -> token)
    final Map<String, String> sessions = new HashMap<>(), remembered = new HashMap<>(), verifyTokens = new HashMap<>(),
            resetTokens = new HashMap<>(), termsTokens = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>(), devices = new ArrayList<>();
    final Set<String> playedCodes = new HashSet<>();
    private final Map<String, com.sun.net.httpserver.Headers> lastHeaders = new HashMap<>(); // by path
    /** Requests being answered now, and when the last answer went out. */
    private final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswer;
    int nextId = 1000;
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    final Shop shop = new Shop(this);
    private final List<Api> apis = List.of(new Auth(this), shop, new Orders(this), new Account(this));

    private Backend(JsonObject seed, int port) throws Exception {
        this.seed = seed;
        zone = ZoneId.of(s(seed, "zone"));
        orderStepSeconds = seed.get("order_step_seconds").getAsLong();
        for (JsonObject u : objs(seed, "users")) users.put(s(u, "email"), with(u.deepCopy(), "id", newId()));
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

    /** The base URL, http://127.0.0.1:<port>/, for the app's API and the geocoding host alike. */
    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    // ---- calls for tests: what the real server or a person does by itself ----

    /** The link of the verification e-mail sent at sign-up (url() + "verify/" + token), or null. */
    public synchronized String verifyLink(String email) {
        for (Map.Entry<String, String> e : verifyTokens.entrySet()) if (e.getValue().equalsIgnoreCase(email)) return url() + "verify/" + e.getKey();
        return null;
    }

    /** The token of the password-reset e-mail sent by api/customer/forgot, or null. */
    public synchronized String resetToken(String email) { return resetTokens.get(email.toLowerCase()); }

    /** The ids of the orders placed so far, oldest first. */
    public synchronized List<String> orderIds() { return orders.stream().map(o -> s(o, "order_id")).toList(); }

    /** An order the customer placed and paid at a store, not through the app, and already collected: it earns loyalty points. */
    public synchronized String storeOrder(String email, double total) {
        JsonObject store = objs(seed, "stores").get(0), o = obj("order_id", "" + (5001 + orders.size()), "customer", s(users.get(email.toLowerCase()), "id"),
                "store_id", s(store, "store_id"), "method", "carryout", "address", Shop.fullAddress(store), "pay_method", "cash", "paid", true,
                "placed", clock.millis(), "steps", 5, "total", money(total), "minutes", "15", "lines", new JsonArray());
        orders.add(o);
        return s(o, "order_id");
    }

    /** Moves an order one status on (S, P, O, Q, then R for carry-out or D for delivery, then F); returns it. */
    public synchronized String advanceOrder(String orderId) {
        order(orderId).addProperty("steps", order(orderId).get("steps").getAsInt() + 1);
        return orderStatus(orderId);
    }

    /** PENDING until paid, then the tracker's status code. */
    public synchronized String orderStatus(String orderId) { return Orders.status(this, order(orderId)); }

    /** Marks a card or PayPal order paid: only a test's own call does this, the server never does. */
    public synchronized void setPaid(String orderId) {
        order(orderId).addProperty("paid", true);
        order(orderId).addProperty("placed", clock.millis());
    }

    /** Sets (or, with null, removes) a user's contact phone and the phone of each of the user's addresses. */
    public synchronized void setPhone(String email, String phone) {
        JsonObject u = users.get(email.toLowerCase());
        for (JsonElement a : Account.list(u, "addresses")) a.getAsJsonObject().addProperty("phone", phone);
        u.addProperty("contact_phone", phone);
    }

    public synchronized boolean isPaid(String orderId) { return is(order(orderId), "paid"); }

    /** An order's total as the server priced it (tips and donation included). */
    public synchronized String orderTotal(String orderId) { return s(order(orderId), "total"); }

    /** The checkout upsell counter that the order's basket carried (used_counter), or null. */
    public synchronized String orderUsedCounter(String orderId) { return s(order(orderId), "used_counter"); }

    /** Whether the order asked for contact-less delivery. */
    public synchronized boolean isContactless(String orderId) { return is(order(orderId), "contactless"); }

    /** Saves a card on a user's account, as EveryPay's card form does on a device (the form runs only there). */
    public synchronized void saveCard(String email, String token, String lastDigits) {
        Auth.addCard(Auth.cards(users.get(email.toLowerCase())), obj("token", token, "last_digits", lastDigits));
    }

    /** A copy of what the server keeps of a user (details, addresses, cards), or null. */
    public synchronized JsonObject user(String email) {
        JsonObject u = users.get(email.toLowerCase());
        return u == null ? null : u.deepCopy();
    }

    /** Seconds per automatic status step (0: statuses move only by advanceOrder). */
    public synchronized void setOrderStepSeconds(long seconds) { orderStepSeconds = seconds; }

    /** Ends every session; the remember cookies stay, so the app's auto-login renews them. */
    public synchronized void expireSessions() { sessions.clear(); }

    /** Ends sessions and remember cookies: the app must sign in by hand. */
    public synchronized void forgetLogins() { sessions.clear(); remembered.clear(); }

    public synchronized void setClock(Clock clock) { this.clock = clock; }

    /** True when no request has been in hand for the given time: the app's calls have settled. */
    public boolean quietFor(long millis) { return answering.get() == 0 && System.currentTimeMillis() - lastAnswer >= millis; }

    /** A header of the last request to a path (e.g. "api/banners", "Language"), or null. */
    public synchronized String lastHeader(String path, String name) {
        com.sun.net.httpserver.Headers h = lastHeaders.get(path);
        return h == null ? null : h.getFirst(name);
    }

    /** The push tokens registered through api/customer/device, oldest first. */
    public synchronized List<String> deviceTokens() { return devices.stream().map(d -> s(d, "token")).toList(); }

    /** Start command: java backend.Backend [port]; prints the base URL and runs until stopped. */
    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
        Thread.currentThread().join();
    }

    // ---- helpers ----

    ZonedDateTime now() { return ZonedDateTime.now(clock.withZone(zone)); }

    String token() { return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime()); }

    String newId() { return String.valueOf(nextId++); }

    JsonObject order(String id) { return orders.stream().filter(o -> s(o, "order_id").equals(id)).findFirst().orElseThrow(); }

    /** A JSON object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement e) o.add(k, e);
        else if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof Boolean b) o.addProperty(k, b);
        else if (v != null) o.addProperty(k, v.toString());
    }

    static JsonObject with(JsonObject o, String k, Object v) { put(o, k, v); return o; }

    static JsonObject ok(Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("status", "success");
        o.addProperty("success", true);
        return o;
    }

    static JsonObject err(String visible) { return obj("status", "error", "success", false, "error", msg(visible), "message", visible); }

    static JsonObject msg(String visible) { return obj("visible", visible); }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean is(JsonObject o, String key) { return o != null && o.has(key) && o.get(key).getAsBoolean(); }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static double num(String s) { try { return blank(s) ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; } }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static JsonArray arr(JsonObject o, String key) { return o != null && o.get(key) instanceof JsonArray a ? a : new JsonArray(); }

    /** The objects of an array; other elements are skipped. */
    static List<JsonObject> objs(JsonArray a) { return a.asList().stream().filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject).toList(); }

    static List<JsonObject> objs(JsonObject o, String key) { return objs(arr(o, key)); }

    static JsonObject find(JsonArray a, String field, String value) {
        return objs(a).stream().filter(x -> Objects.equals(s(x, field), value)).findFirst().orElse(null);
    }

    static boolean has(JsonArray a, String value) { return value != null && a.contains(new JsonPrimitive(value)); }

    // ---- HTTP ----

    /** Thrown by a customer endpoint without a session: the app is told to auto-login or to sign in. */
    static final class Denied extends RuntimeException {
        private static final long serialVersionUID = 1;
        Denied(String action) { super(action, null, false, false); }
    }

    /** One request: path segments, query, JSON body, cookies in and out. */
    final class Req {
        final String method;
        final String[] seg;
        final Map<String, String> query = new HashMap<>(), cookies = new HashMap<>();
        final List<String> setCookies = new ArrayList<>(), args = new ArrayList<>();
        final JsonObject body;

        Req(HttpExchange x) throws Exception {
            method = x.getRequestMethod();
            seg = x.getRequestURI().getRawPath().substring(1).split("/", -1);
            for (int i = 0; i < seg.length; i++) seg[i] = URLDecoder.decode(seg[i], StandardCharsets.UTF_8);
            String q = x.getRequestURI().getRawQuery();
            for (String kv : q == null ? new String[0] : q.split("&")) split(kv, '=', query, true);
            for (String h : x.getRequestHeaders().getOrDefault("Cookie", List.of())) for (String c : h.split(";")) split(c, '=', cookies, false);
            JsonElement e = JsonParser.parseString(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        private static void split(String kv, char at, Map<String, String> into, boolean decode) {
            int i = kv.indexOf(at);
            if (i > 0) into.put(kv.substring(0, i).trim(), decode ? URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8) : kv.substring(i + 1).trim());
        }

        /** Matches verb and path; each "*" takes one segment (kept in args). */
        boolean is(String verb, String pattern) {
            String[] p = pattern.split("/", -1);
            if (!verb.equals(method) || p.length != seg.length) return false;
            args.clear();
            for (int i = 0; i < p.length; i++) if (p[i].equals("*")) args.add(seg[i]); else if (!p[i].equals(seg[i])) return false;
            return true;
        }

        String arg(int i) { return args.get(i); }

        JsonObject userOrNull() { return users.get(sessions.getOrDefault(cookies.get("sid"), "")); }

        /** The signed-in user; without a session the app is told to auto-login (with a remember cookie) or sign in. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Denied(users.containsKey(remembered.getOrDefault(cookies.get("remember"), "")) ? "AUTO_LOGIN" : "LOGIN");
            return u;
        }

        /** Opens a session: a session cookie and a long-lived remember cookie for auto-login. */
        void login(JsonObject u) {
            String sid = token(), rem = token();
            sessions.put(sid, s(u, "email"));
            remembered.put(rem, s(u, "email"));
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
        answering.incrementAndGet();
        try (x) {
            int code = 200;
            Object answer = null;
            Req r = null;
            try {
                r = new Req(x);
                synchronized (this) {
                    lastHeaders.put(String.join("/", r.seg), x.getRequestHeaders());
                    for (Api api : apis) if ((answer = api.handle(r)) != null) break;
                }
                if (answer == null) { code = 404; answer = err("Not found: " + x.getRequestURI().getPath()); }
                for (String c : r.setCookies) x.getResponseHeaders().add("Set-Cookie", c);
            } catch (Denied d) {
                // An expired session asks only for auto-login: no text to show, which the repositories would raise first.
                answer = d.getMessage().equals("LOGIN") ? err("Please sign in.") : obj("status", "error", "success", false);
                ((JsonObject) answer).addProperty("action", d.getMessage());
            } catch (RuntimeException | Error e) {
                code = 500;
                answer = err("Server error: " + e);
            }
            Raw raw = answer instanceof Raw f ? f : new Raw("application/json; charset=utf-8", GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
            x.getResponseHeaders().set("Content-Type", raw.type());
            x.sendResponseHeaders(code, raw.bytes().length);
            x.getResponseBody().write(raw.bytes());
        } catch (Exception ignored) {
            // the client has gone
        } finally {
            lastAnswer = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }
}
