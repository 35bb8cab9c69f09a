// Stand-in for the app's backend and Google's geocoding host, used by tests and the start command: stores, their
// opening times and delivery areas, the menu of a store, banners, pages, files and geocoding of the seeded streets.
package backend;

import static backend.Backend.arr;
import static backend.Backend.blank;
import static backend.Backend.err;
import static backend.Backend.ok;
import static backend.Backend.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.Base64;
import java.util.Locale;

final class Shop implements Backend.Api {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    private final Backend b;

    Shop(Backend b) { this.b = b; }

    @Override
    public Object handle(Backend.Req r) {
        if (r.is("GET", "api/stores")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.seed.getAsJsonArray("stores")) list.add(storeJson(e.getAsJsonObject()));
            JsonObject o = ok();
            o.add("stores", list);
            return o;
        }
        if (r.is("GET", "api/store/notifications")) return notice(null);
        if (r.is("GET", "api/store/notifications/*")) return store(r.arg(0)) == null ? err("This store does not exist.") : notice(store(r.arg(0)));
        if (r.is("GET", "api/store/*/menu/*/*")) return menu(store(r.arg(0)), r.arg(1), r.arg(2));
        if (r.is("GET", "api/store/*/times/carryout")) return times(store(r.arg(0)), "carryout", null);
        if (r.is("GET", "api/store/*/times/delivery/*")) {
            JsonObject a = Account.address(r.user(), r.arg(1));
            if (a == null) return err("Please choose one of your addresses.");
            return times(store(r.arg(0)), "delivery", a);
        }
        if (r.is("POST", "api/store/coordinates")) {
            JsonObject st = serving(Backend.num(s(r.body, "lat")), Backend.num(s(r.body, "lng")));
            if (st == null) return err("Sorry, no store delivers to this point yet.");
            JsonObject o = ok();
            for (String k : new String[] {"store_id", "store_name", "lat", "lng"}) o.addProperty(k, s(st, k));
            return o;
        }
        if (r.is("GET", "api/banners")) {
            JsonArray list = new JsonArray();
            String today = b.now().toLocalDate().toString();
            for (JsonElement e : b.seed.getAsJsonArray("banners")) {
                JsonObject bn = e.getAsJsonObject().deepCopy();
                if (bn.has("until") && s(bn, "until").compareTo(today) < 0) continue;
                bn.remove("until");
                bn.addProperty("url", b.url() + s(bn, "url"));
                list.add(bn);
            }
            JsonObject o = ok();
            o.add("banners", list);
            return o;
        }
        if (r.is("GET", "api/pages")) {
            JsonObject o = ok(), links = b.seed.getAsJsonObject("links").deepCopy();
            for (String k : links.keySet()) links.getAsJsonObject(k).addProperty("link", b.url() + s(links.getAsJsonObject(k), "link"));
            o.add("pages", b.seed.getAsJsonArray("pages").deepCopy());
            o.add("links", links);
            return o;
        }
        if (r.is("GET", "api/sideMenuPage/*")) {
            JsonObject page = b.seed.getAsJsonObject("side_pages").getAsJsonObject(r.arg(0));
            if (page == null) return err("This page does not exist.");
            JsonObject o = ok();
            o.addProperty("title", s(page, "title"));
            o.addProperty("content", s(page, "content"));
            return o;
        }
        if (r.is("GET", "files/allergens.pdf")) return new Backend.Raw("application/pdf", allergens());
        if (r.is("GET", "img/*")) return new Backend.Raw("image/png", PNG);
        if (r.is("GET", "maps/api/geocode/json")) return geocode(r.query.get("address"), r.query.get("latlng"));
        return null;
    }

    JsonObject store(String id) {
        for (JsonElement e : b.seed.getAsJsonArray("stores"))
            if (s(e.getAsJsonObject(), "store_id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject storeJson(JsonObject st) {
        JsonObject o = new JsonObject(), sch = new JsonObject();
        for (String k : new String[] {"store_id", "store_name", "ect"}) o.addProperty(k, s(st, k));
        o.add("lat", st.get("lat"));
        o.add("lng", st.get("lng"));
        o.addProperty("fulladdress", fullAddress(st));
        JsonArray hours = new JsonArray();
        hours.add("Mon-Sun " + s(st, "open") + "-" + s(st, "close"));
        sch.add("delivery", hours);
        sch.add("carry_out", hours);
        o.add("schedule", sch);
        return o;
    }

    static String fullAddress(JsonObject a) {
        return s(a, "street") + " " + s(a, "number") + ", " + s(a, "postal_code") + " " + s(a, "city");
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** The nearest store whose delivery area (a radius round the store) holds the point, or null. */
    JsonObject serving(double lat, double lng) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : b.seed.getAsJsonArray("stores")) {
            JsonObject st = e.getAsJsonObject();
            double d = km(lat, lng, st.get("lat").getAsDouble(), st.get("lng").getAsDouble());
            if (d <= st.get("radius_km").getAsDouble() && d < bestKm) { best = st; bestKm = d; }
        }
        return best;
    }

    private static LocalTime close(JsonObject st) {
        return s(st, "close").equals("24:00") ? LocalTime.MAX : LocalTime.parse(s(st, "close"));
    }

    boolean openAt(JsonObject st, LocalTime t) {
        return !t.isBefore(LocalTime.parse(s(st, "open"))) && t.isBefore(close(st));
    }

    /** Whether the store takes an order for this time ("NOW" or a slot HH:mm of today). */
    boolean takes(JsonObject st, String time) {
        if (blank(time) || time.equalsIgnoreCase("NOW")) return openAt(st, b.now().toLocalTime());
        try {
            LocalTime t = LocalTime.parse(time.length() > 5 ? time.substring(time.length() - 5) : time);
            return openAt(st, t) && t.isAfter(b.now().toLocalTime());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private JsonObject times(JsonObject st, String method, JsonObject address) {
        if (st == null) return err("This store does not exist.");
        if (address != null && !s(st, "store_id").equals(s(address, "store_id")))
            return err("This store does not deliver to the chosen address.");
        ZonedDateTime now = b.now();
        JsonArray times = new JsonArray();
        if (openAt(st, now.toLocalTime())) times.add(slot(st, "NOW"));
        int lead = method.equals("delivery") ? st.get("ect").getAsInt() : 15;
        ZonedDateTime t = now.plusMinutes(lead + (15 - (now.getMinute() + lead) % 15) % 15).withSecond(0).withNano(0);
        while (t.toLocalDate().equals(now.toLocalDate()) && times.size() < 16) {
            if (openAt(st, t.toLocalTime())) times.add(slot(st, String.format(Locale.ROOT, "%02d:%02d", t.getHour(), t.getMinute())));
            t = t.plusMinutes(15);
        }
        JsonObject o = ok();
        o.addProperty("delivery_method", method);
        if (times.isEmpty()) {
            JsonObject closed = slot(st, null);
            closed.addProperty("closed", true);
            times.add(closed);
            o.addProperty("attention", s(st, "store_name") + " takes no more orders today. It opens at " + s(st, "open") + ".");
        }
        o.add("times", times);
        return o;
    }

    private static JsonObject slot(JsonObject st, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("store_id", s(st, "store_id"));
        o.addProperty("time", time);
        o.addProperty("closed", false);
        return o;
    }

    private JsonObject notice(JsonObject st) {
        JsonObject o = ok();
        StringBuilder text = new StringBuilder();
        for (JsonElement e : b.seed.getAsJsonArray("stores")) {
            JsonObject x = e.getAsJsonObject();
            if (st != null && x != st) continue;
            if (!blank(s(x, "notice"))) text.append(text.length() > 0 ? "\n" : "").append(s(x, "notice"));
            if (!openAt(x, b.now().toLocalTime()))
                text.append(text.length() > 0 ? "\n" : "").append(s(x, "store_name")).append(" is closed now; it opens at ").append(s(x, "open")).append('.');
        }
        if (text.length() > 0) {
            o.add("warning", Backend.msg(text.toString()));
            o.addProperty("message", text.toString());
        }
        return o;
    }

    /** The seeded menu as this store serves it for this method and time. */
    JsonObject menu(JsonObject st, String method, String time) {
        if (st == null) return err("This store does not exist.");
        if (!method.equals("delivery") && !method.equals("carryout")) return err("Unknown delivery method: " + method);
        if (!takes(st, time)) return err(s(st, "store_name") + " does not take orders for this time. Please choose another time.");
        JsonObject m = b.seed.getAsJsonObject("menu").deepCopy();
        JsonArray off = arr(st, "unavailable");
        for (JsonElement c : arr(m, "categories"))
            for (JsonElement p : arr(c.getAsJsonObject(), "products")) {
                JsonObject product = p.getAsJsonObject();
                boolean available = !off.contains(product.get("id"));
                product.addProperty("available", available);
                product.addProperty("exhausted", !available);
                if (!available) product.addProperty("available_message", "Not available at " + s(st, "store_name") + " today.");
                for (JsonElement sp : arr(product, "specs")) sp.getAsJsonObject().addProperty("available", available);
            }
        for (JsonElement c : arr(m, "categories"))
            for (JsonElement t : arr(c.getAsJsonObject(), "toppings"))
                t.getAsJsonObject().addProperty("available", !off.contains(t.getAsJsonObject().get("id")));
        JsonObject rules = m.getAsJsonObject("rules");
        rules.add("payment_methods", st.getAsJsonObject("payments").deepCopy());
        JsonObject avail = new JsonObject();
        avail.addProperty("cash", st.getAsJsonObject("payments").get("cash").getAsBoolean());
        avail.addProperty("credit_card_paypal", st.getAsJsonObject("payments").get("credit_card").getAsBoolean());
        rules.add("availablePayments", avail);
        if (!method.equals("delivery")) m.remove("tips");
        return m;
    }

    private byte[] allergens() {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL (Allergens) Tj T*");
        for (JsonElement c : arr(b.seed.getAsJsonObject("menu"), "categories"))
            for (JsonElement p : arr(c.getAsJsonObject(), "products"))
                text.append(" (").append(s(p.getAsJsonObject(), "name")).append(": ")
                        .append(blank(s(p.getAsJsonObject(), "allergens")) ? "none" : s(p.getAsJsonObject(), "allergens")).append(") ' ");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Forward geocoding finds seeded streets named in the address; reverse geocoding the nearest seeded street. */
    private JsonObject geocode(String address, String latlng) {
        JsonArray results = new JsonArray();
        if (!blank(address)) {
            String q = plain(address);
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("\\b(\\d{1,3})\\b").matcher(q);
            String number = n.find() ? n.group(1) : null;
            for (JsonElement e : b.seed.getAsJsonArray("streets")) {
                JsonObject st = e.getAsJsonObject();
                if (q.contains(plain(s(st, "street")))) results.add(result(st, number));
            }
        } else if (!blank(latlng) && latlng.contains(",")) {
            String[] p = latlng.split(",");
            double lat = Backend.num(p[0].trim()), lng = Backend.num(p[1].trim());
            JsonObject best = null;
            double bestKm = 1.0;
            for (JsonElement e : b.seed.getAsJsonArray("streets")) {
                JsonObject st = e.getAsJsonObject();
                double d = km(lat, lng, st.get("lat").getAsDouble(), st.get("lng").getAsDouble());
                if (d < bestKm) { best = st; bestKm = d; }
            }
            if (best != null) {
                JsonObject res = result(best, null);
                JsonObject loc = res.getAsJsonObject("geometry").getAsJsonObject("location");
                loc.addProperty("lat", lat);
                loc.addProperty("lng", lng);
                results.add(res);
            }
        } else {
            JsonObject o = new JsonObject();
            o.addProperty("status", "INVALID_REQUEST");
            o.add("results", results);
            return o;
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        o.add("results", results);
        return o;
    }

    private static JsonObject result(JsonObject st, String number) {
        JsonObject res = new JsonObject(), geo = new JsonObject(), loc = new JsonObject();
        double offset = number == null ? 0 : Integer.parseInt(number) * 0.00002;
        loc.addProperty("lat", st.get("lat").getAsDouble());
        loc.addProperty("lng", st.get("lng").getAsDouble() + offset);
        geo.add("location", loc);
        res.add("geometry", geo);
        JsonArray comps = new JsonArray();
        if (number != null) comps.add(component(number, number, "street_number"));
        comps.add(component(s(st, "street"), s(st, "street"), "route"));
        comps.add(component(s(st, "city"), s(st, "city"), "locality"));
        comps.add(component(s(st, "postal_code"), s(st, "postal_code"), "postal_code"));
        comps.add(component("Greece", "GR", "country"));
        res.add("address_components", comps);
        res.addProperty("formatted_address", s(st, "street") + (number == null ? "" : " " + number) + ", " + s(st, "postal_code") + " " + s(st, "city") + ", Greece");
        return res;
    }

    private static JsonObject component(String longName, String shortName, String type) {
        JsonObject c = new JsonObject();
        c.addProperty("long_name", longName);
        c.addProperty("short_name", shortName);
        JsonArray types = new JsonArray();
        types.add(type);
        c.add("types", types);
        return c;
    }
}
