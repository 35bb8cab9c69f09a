// Stand-in for the app's backend and Google's geocoding host, used by tests and the start command: stores with
// opening times and delivery areas, the menu of a store, banners, pages, files, geocoding of the seeded streets.
package backend;

import static backend.Backend.*;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Shop implements Backend.Api {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    private final Backend b;

    Shop(Backend b) { this.b = b; }

    @Override
    public Object handle(Backend.Req r) {
        if (r.is("GET", "api/stores")) {
            JsonArray list = new JsonArray();
            for (JsonObject st : objs(b.seed, "stores")) {
                JsonArray hours = new JsonArray();
                hours.add("Mon-Sun " + s(st, "open") + "-" + s(st, "close"));
                list.add(obj("store_id", s(st, "store_id"), "store_name", s(st, "store_name"), "lat", st.get("lat"), "lng", st.get("lng"),
                        "fulladdress", fullAddress(st), "ect", s(st, "ect"), "schedule", obj("delivery", hours, "carry_out", hours)));
            }
            return ok("stores", list);
        }
        if (r.is("GET", "api/store/notifications")) return notice(null);
        if (r.is("GET", "api/store/notifications/*")) return store(r.arg(0)) == null ? err("This store does not exist.") : notice(store(r.arg(0)));
        if (r.is("GET", "api/store/*/menu/*/*")) return menu(store(r.arg(0)), r.arg(1), r.arg(2));
        if (r.is("GET", "api/store/*/times/carryout")) return times(store(r.arg(0)), "carryout", null);
        if (r.is("GET", "api/store/*/times/delivery/*")) {
            JsonObject a = Account.address(r.user(), r.arg(1));
            return a == null ? err("Please choose one of your addresses.") : times(store(r.arg(0)), "delivery", a);
        }
        if (r.is("POST", "api/store/coordinates")) {
            JsonObject st = serving(num(s(r.body, "lat")), num(s(r.body, "lng")));
            if (st == null) return err("Sorry, no store delivers to this point yet.");
            return ok("store_id", s(st, "store_id"), "store_name", s(st, "store_name"), "lat", s(st, "lat"), "lng", s(st, "lng"));
        }
        if (r.is("GET", "api/banners")) {
            JsonArray list = new JsonArray();
            for (JsonObject bn : objs(b.seed, "banners")) {
                if (bn.has("until") && s(bn, "until").compareTo(b.now().toLocalDate().toString()) < 0) continue;
                JsonObject o = bn.deepCopy();
                o.remove("until");
                o.addProperty("url", b.url() + s(bn, "url"));
                list.add(o);
            }
            return ok("banners", list);
        }
        if (r.is("GET", "api/pages")) {
            JsonObject links = b.seed.getAsJsonObject("links").deepCopy();
            for (String k : links.keySet()) links.getAsJsonObject(k).addProperty("link", b.url() + s(links.getAsJsonObject(k), "link"));
            return ok("pages", b.seed.get("pages").deepCopy(), "links", links);
        }
        if (r.is("GET", "api/sideMenuPage/*")) {
            JsonObject page = sidePage(r.arg(0));
            return page == null ? err("This page does not exist.") : ok("title", s(page, "title"), "content", s(page, "content"));
        }
        if (r.is("GET", "pages/*")) {
            JsonObject page = sidePage(r.arg(0));
            return page == null ? null : new Backend.Raw("text/html; charset=utf-8", ("<html><head><title>" + s(page, "title") + "</title></head><body><h1>"
                    + s(page, "title") + "</h1>" + s(page, "content") + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
        if (r.is("GET", "files/allergens.pdf")) return new Backend.Raw("application/pdf", allergens());
        if (r.is("GET", "img/*")) return new Backend.Raw("image/png", PNG);
        if (r.is("GET", "maps/api/geocode/json")) return geocode(r.query.get("address"), r.query.get("latlng"));
        return null;
    }

    JsonObject store(String id) { return find(arr(b.seed, "stores"), "store_id", id); }

    /** A page of the seed's side_pages (its title and HTML content), or null. */
    private JsonObject sidePage(String id) { return b.seed.getAsJsonObject("side_pages").getAsJsonObject(id); }

    static String fullAddress(JsonObject a) { return s(a, "street") + " " + s(a, "number") + ", " + s(a, "postal_code") + " " + s(a, "city"); }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double h = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    static double km(double lat, double lng, JsonObject point) { return km(lat, lng, num(s(point, "lat")), num(s(point, "lng"))); }

    /** The nearest store whose delivery area (a radius round it) holds the point, or null. */
    JsonObject serving(double lat, double lng) {
        JsonObject best = null;
        for (JsonObject st : objs(b.seed, "stores"))
            if (km(lat, lng, st) <= num(s(st, "radius_km")) && (best == null || km(lat, lng, st) < km(lat, lng, best))) best = st;
        return best;
    }

    boolean openAt(JsonObject st, LocalTime t) {
        LocalTime close = s(st, "close").equals("24:00") ? LocalTime.MAX : LocalTime.parse(s(st, "close"));
        return !t.isBefore(LocalTime.parse(s(st, "open"))) && t.isBefore(close);
    }

    /** Whether the store takes an order for this time: "NOW" while open, or a later HH:mm of today within its hours. */
    boolean takes(JsonObject st, String time) {
        if (blank(time) || time.equalsIgnoreCase("NOW")) return openAt(st, b.now().toLocalTime());
        try {
            LocalTime t = LocalTime.parse(time.substring(Math.max(0, time.length() - 5)));
            return openAt(st, t) && t.isAfter(b.now().toLocalTime());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** "NOW" while open, then quarter hours of today from now plus the lead time (the store's ect for delivery). */
    private JsonObject times(JsonObject st, String method, JsonObject address) {
        if (st == null) return err("This store does not exist.");
        if (address != null && !s(st, "store_id").equals(s(address, "store_id"))) return err("This store does not deliver to the chosen address.");
        ZonedDateTime now = b.now();
        JsonArray times = new JsonArray();
        if (openAt(st, now.toLocalTime())) times.add(obj("store_id", s(st, "store_id"), "time", "NOW", "closed", false));
        int lead = method.equals("delivery") ? (int) num(s(st, "ect")) : 15;
        for (ZonedDateTime t = now.plusMinutes(lead + (15 - (now.getMinute() + lead) % 15) % 15).withSecond(0).withNano(0);
             t.toLocalDate().equals(now.toLocalDate()) && times.size() < 16; t = t.plusMinutes(15))
            if (openAt(st, t.toLocalTime()))
                times.add(obj("store_id", s(st, "store_id"), "time", String.format(Locale.ROOT, "%02d:%02d", t.getHour(), t.getMinute()), "closed", false));
        if (!times.isEmpty()) return ok("delivery_method", method, "times", times);
        times.add(obj("store_id", s(st, "store_id"), "closed", true));
        return ok("delivery_method", method, "times", times, "attention", s(st, "store_name") + " takes no more orders today. It opens at " + s(st, "open") + ".");
    }

    private JsonObject notice(JsonObject only) {
        List<String> lines = new ArrayList<>();
        for (JsonObject st : only == null ? objs(b.seed, "stores") : List.of(only)) {
            if (!blank(s(st, "notice"))) lines.add(s(st, "notice"));
            if (!openAt(st, b.now().toLocalTime())) lines.add(s(st, "store_name") + " is closed now; it opens at " + s(st, "open") + ".");
        }
        return lines.isEmpty() ? ok() : ok("warning", msg(String.join("\n", lines)), "message", String.join("\n", lines));
    }

    /** The seeded menu as this store serves it for this method and time: availability and payments are the store's. */
    JsonObject menu(JsonObject st, String method, String time) {
        if (st == null) return err("This store does not exist.");
        if (!method.equals("delivery") && !method.equals("carryout")) return err("Unknown delivery method: " + method);
        if (!takes(st, time)) return err(s(st, "store_name") + " does not take orders for this time. Please choose another time.");
        JsonObject m = b.seed.getAsJsonObject("menu").deepCopy(), pays = st.getAsJsonObject("payments");
        JsonArray off = arr(st, "unavailable");
        for (JsonObject c : objs(m, "categories")) {
            for (JsonObject p : objs(c, "products")) {
                boolean available = !has(off, s(p, "id"));
                put(p, "available", available);
                put(p, "exhausted", !available);
                if (!available) put(p, "available_message", "Not available at " + s(st, "store_name") + " today.");
                for (JsonObject sp : objs(p, "specs")) put(sp, "available", available);
            }
            for (JsonObject t : objs(c, "toppings")) put(t, "available", !has(off, s(t, "id")));
        }
        JsonObject rules = m.getAsJsonObject("rules");
        rules.add("payment_methods", pays.deepCopy());
        rules.add("availablePayments", obj("cash", pays.get("cash"), "credit_card_paypal", pays.get("credit_card")));
        if (!method.equals("delivery")) m.remove("tips");
        return with(m, "status", "success");
    }

    /** A one-page PDF listing the allergens of each product of the menu. */
    private byte[] allergens() {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL (Allergens) Tj");
        for (JsonObject c : objs(b.seed.getAsJsonObject("menu"), "categories"))
            for (JsonObject p : objs(c, "products")) text.append(" (").append(s(p, "name")).append(": ").append(blank(s(p, "allergens")) ? "none" : s(p, "allergens")).append(") '");
        return ("%PDF-1.4\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n2 0 obj <</Type/Pages/Kids[3 0 R]/Count 1>> endobj\n3 0 obj <</Type/Page/Parent 2 0 R"
                + "/MediaBox[0 0 595 842]/Resources<</Font<</F1<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>>>>>/Contents 4 0 R>> endobj\n4 0 obj <</Length "
                + (text.length() + 3) + ">> stream\n" + text + " ET\nendstream endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String plain(String s) { return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT); }

    /** Forward geocoding finds the seeded streets named in the address; reverse geocoding the nearest one within 1 km. */
    private JsonObject geocode(String address, String latlng) {
        JsonArray results = new JsonArray();
        // The house number is the first standalone one- to three-digit number, so "X 12, 10563 Y"
        // gives 12 and skips the postal code; Google's service parses the whole address instead.
        Matcher n = Pattern.compile("\\b(\\d{1,3})\\b").matcher(String.valueOf(address));
        String number = n.find() ? n.group(1) : null;
        String[] at = String.valueOf(latlng).split(",");
        double lat = at.length == 2 ? num(at[0]) : 0, lng = at.length == 2 ? num(at[1]) : 0;
        // A reverse lookup answers at most this one seeded street, the nearest under 1 km, whereas
        // Google's reverse geocoding returns several results of different kinds for a point.
        JsonObject nearest = objs(b.seed, "streets").stream().min(Comparator.comparingDouble(st -> km(lat, lng, st))).filter(st -> km(lat, lng, st) < 1).orElse(null);
        for (JsonObject st : objs(b.seed, "streets")) {
            // A forward lookup matches only seeded streets whose accent-free, lower-case name
            // occurs in the address, so an unseeded street gives ZERO_RESULTS here, while Google
            // geocodes any address.
            if (!blank(address) ? !plain(address).contains(plain(s(st, "street"))) : st != nearest) continue;
            JsonArray comps = new JsonArray();
            String[][] parts = {{number, "street_number"}, {s(st, "street"), "route"}, {s(st, "city"), "locality"}, {s(st, "postal_code"), "postal_code"}, {"Greece", "country"}};
            // Components are at most street number, route, locality, postal code and a fixed
            // Greece/GR country, and results carry no place_id or types, which Google's results
            // include.
            for (String[] c : parts) if (c[0] != null) comps.add(obj("long_name", c[0], "short_name", c[1].equals("country") ? "GR" : c[0], "types", new Gson().toJsonTree(new String[] {c[1]})));
            // A forward location is the seeded street point moved east by 0.00002 degrees per
            // house number (12 adds 0.00024 to lng); a reverse one echoes the query point, where
            // Google gives the found address's point.
            JsonObject loc = blank(address) ? obj("lat", lat, "lng", lng) : obj("lat", num(s(st, "lat")), "lng", num(s(st, "lng")) + (number == null ? 0 : Integer.parseInt(number) * 0.00002));
            results.add(obj("geometry", obj("location", loc), "address_components", comps,
                    "formatted_address", s(st, "street") + (number == null ? "" : " " + number) + ", " + s(st, "postal_code") + " " + s(st, "city") + ", Greece"));
        }
        // Any key parameter goes unread, so this never answers REQUEST_DENIED as Google's service
        // can; INVALID_REQUEST comes only for a blank address with a latlng that lacks exactly two
        // comma parts.
        return obj("status", blank(address) && at.length != 2 ? "INVALID_REQUEST" : results.isEmpty() ? "ZERO_RESULTS" : "OK", "results", results);
    }
}
