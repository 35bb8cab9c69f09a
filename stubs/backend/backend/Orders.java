// Stand-in for the app's backend, used by tests and the start command: basket pricing from the menu and coupons,
// checkout upsell, checkout, order status, history and reorder, coupons, loyalty counters/history/referral, the game.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

final class Orders implements Backend.Api {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Backend b;

    Orders(Backend b) { this.b = b; }

    /** A priced basket, or the message that stops it. */
    private static final class Priced {
        String error;
        double subtotal, discount, extras;
        final JsonArray specs = new JsonArray(), combos = new JsonArray(), coupons = new JsonArray(), lines = new JsonArray();
        final Set<String> categories = new HashSet<>(), products = new HashSet<>();
    }

    @Override
    public Object handle(Backend.Req r) {
        if (r.is("POST", "api/store/basket/calculate")) {
            Priced p = price(r.body, r.userOrNull());
            return p.error != null ? err(p.error) : calculated(r.body, p);
        }
        if (r.is("POST", "api/store/basket/checkoutupsell")) return upsell(r.body);
        if (r.is("POST", "api/store/basket/checkout")) return checkout(r.user(), r.body);
        if (r.is("GET", "api/customer/order/status")) return orderStatus(r.user());
        if (r.is("GET", "api/customer/order/check_last_order")) return ok("show_tracker", active(r.user()) != null);
        if (r.is("GET", "api/customer/archive")) return archive(r.user());
        if (r.is("POST", "api/store/reorder")) return reorder(r.user(), r.body);
        if (r.is("GET", "api/customer/coupons")) return ok("coupons", coupons(r.user()));
        if (r.is("GET", "api/customer/loyalty/counters")) {
            JsonObject u = r.user();
            int points = points(u), per = perCoupon();
            long friends = b.users.values().stream().filter(x -> s(u, "referral_code").equals(s(x, "referred_by"))).count();
            return ok("active_points", String.valueOf(points % per), "convert_points", String.valueOf(per),
                    "coupons", String.valueOf(points / per), "friends", String.valueOf(friends));
        }
        if (r.is("GET", "api/customer/loyalty/referral_code")) return ok("referral_code", s(r.user(), "referral_code"));
        if (r.is("GET", "api/customer/loyalty/history")) {
            JsonArray list = new JsonArray();
            for (JsonObject o : placed(r.user())) {
                ZonedDateTime at = when(o);
                list.add(obj("total_points", String.valueOf((int) num(s(o, "total"))), "date", at.toLocalDate(),
                        "expiration", at.toLocalDate().plusYears(1), "type", "Order " + s(o, "order_id")));
            }
            return ok("history", list);
        }
        if (r.is("POST", "api/customer/game/play")) return play(r.user(), s(r.body, "code"));
        return null;
    }

    // ---- menu look-ups ----

    private JsonObject menu() { return b.seed.getAsJsonObject("menu"); }

    /** [category, product, spec] of a spec id, or null. */
    private JsonObject[] spec(String specId) {
        for (JsonObject c : objs(menu(), "categories"))
            for (JsonObject p : objs(c, "products"))
                for (JsonObject sp : objs(p, "specs")) if (s(sp, "id").equals(specId)) return new JsonObject[] {c, p, sp};
        return null;
    }

    private static JsonObject find(JsonObject o, String key, String field, String value) { return Backend.find(arr(o, key), field, value); }

    /** "Large Classic" for a pan-size id; "" for products without sizes. */
    private String sizeName(String pansizeId) {
        JsonObject ps = menu().getAsJsonObject("pansizes"), comb = find(ps, "combined", "pansize_id", pansizeId);
        JsonObject size = comb == null ? null : find(ps, "sizes", "size", s(comb, "size")), pan = comb == null ? null : find(ps, "pans", "pan", s(comb, "pan"));
        return size == null || pan == null ? "" : s(size, "size_name") + " " + s(pan, "pan_name");
    }

    private int perCoupon() { return b.seed.getAsJsonObject("loyalty").get("points_per_coupon").getAsInt(); }

    // ---- pricing ----

    /**
     * Prices one unit of a basket line: the spec's price (two halves: the dearer one, or the mean when the menu says
     * so), plus each topping above the product's default quantity at its own price or else the spec's topping price
     * (half of it on a half). Adds the line to p.lines; returns [price, extras] or null with p.error set.
     */
    private double[] line(JsonObject store, JsonObject bp, Priced p, boolean inDeal) {
        JsonArray ids = arr(bp, "ids"), tops = arr(bp, "toppings"), off = arr(store, "unavailable"), prods = new JsonArray();
        if (ids.isEmpty() || ids.size() > 2) { p.error = "A product in the basket has no size."; return null; }
        boolean half = ids.size() == 2, dearer = is(menu().getAsJsonObject("rules"), "half_more_expensive");
        double base = 0, extras = 0;
        String name = "", size = "";
        for (int i = 0; i < ids.size(); i++) {
            JsonObject[] found = spec(ids.get(i).getAsString());
            if (found == null) { p.error = "A product in the basket is no longer on the menu."; return null; }
            JsonObject cat = found[0], product = found[1], sp = found[2];
            if (has(off, s(product, "id"))) { p.error = s(product, "name") + " is not available at " + s(store, "store_name") + "."; return null; }
            p.categories.add(s(cat, "id"));
            p.products.add(s(product, "id"));
            double price = num(s(sp, "price"));
            base = !half ? price : dearer ? Math.max(base, price) : base + price / 2;
            name += (i > 0 ? " / " : "") + s(product, "name");
            JsonArray chosen = i < tops.size() && tops.get(i).isJsonArray() ? tops.get(i).getAsJsonArray() : new JsonArray();
            JsonArray added = new JsonArray(), kept = new JsonArray(), removed = new JsonArray();
            String names = "";
            for (JsonObject pt : objs(chosen)) {
                JsonObject top = find(cat, "toppings", "id", s(pt, "id")), dflt = find(product, "toppings", "id", s(pt, "id"));
                if (top == null || has(off, s(top, "id"))) { p.error = "A topping of " + s(product, "name") + " is not available."; return null; }
                double q = num(s(pt, "quantity"));
                long extra = Math.round(q - (dflt == null ? 0 : num(s(dflt, "quantity"))));
                if (extra > 0) extras += extra * num(blank(s(top, "price")) ? s(sp, "topping_price") : s(top, "price")) * (half ? 0.5 : 1);
                if (q > 0) names += (names.isEmpty() ? "" : ", ") + s(top, "name") + (q > 1 ? " x" + (long) q : "");
                (q <= 0 ? removed : extra > 0 ? added : kept).add(s(top, "name"));
            }
            for (JsonObject d : objs(product, "toppings"))
                if (objs(chosen).stream().noneMatch(t -> s(t, "id").equals(s(d, "id"))))
                    removed.add(s(find(cat, "toppings", "id", s(d, "id")), "name"));
            size = sizeName(s(sp, "pansize_id"));
            prods.add(obj("name", s(product, "name") + (size.isEmpty() ? "" : " (" + size + ")"), "toppings", names,
                    "extra", added, "default", kept, "removed", removed));
        }
        p.lines.add(obj("ps_name", name, "size", size, "quantity", Math.max(1, (int) num(s(bp, "quantity"))), "prods", prods,
                "ids", ids.deepCopy(), "toppings", tops.deepCopy(), "comments", s(bp, "comments"), "deal", inDeal));
        return new double[] {base + extras, extras};
    }

    private Priced price(JsonObject basket, JsonObject user) {
        Priced p = new Priced();
        JsonObject store = b.shop.store(s(basket, "store_id"));
        if (store == null) { p.error = "Please choose a store."; return p; }
        for (JsonObject bp : objs(basket, "specs")) {
            double[] l = line(store, bp, p, false);
            if (l == null) return p;
            int qty = Math.max(1, (int) num(s(bp, "quantity")));
            p.specs.add(obj("id", arr(bp, "ids").get(0), "ids", arr(bp, "ids").deepCopy(), "quantity", String.valueOf(qty), "price", money(l[0] * qty), "offer", new JsonArray()));
            p.subtotal += l[0] * qty;
        }
        for (JsonObject co : objs(basket, "combo")) {
            JsonObject deal = find(menu().getAsJsonObject("combos"), "data", "id", s(co, "offer_id"));
            if (deal == null) { p.error = "This deal is no longer available."; return p; }
            JsonArray items = arr(co, "items"), steps = arr(deal, "steps");
            if (items.size() != steps.size()) { p.error = "Please complete every step of " + s(deal, "title") + "."; return p; }
            double regular = 0, extras = 0;
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                for (var id : arr(item, "ids"))
                    if (objs(steps.get(i).getAsJsonObject(), "products").stream().noneMatch(cp -> arr(cp, "specs").contains(id))) {
                        p.error = s(deal, "title") + " does not include this product.";
                        return p;
                    }
                double[] l = line(store, item, p, true);
                if (l == null) return p;
                regular += l[0];
                extras += l[1];
            }
            int qty = Math.max(1, (int) num(s(co, "quantity")));
            double price = num(s(deal, "price")) + extras;
            p.combos.add(obj("price", money(price * qty), "old_price", money(Math.max(regular, price) * qty)));
            p.subtotal += price * qty;
        }
        String method = s(basket, "delivery_method");
        for (var c : arr(basket, "coupons")) {
            String code = c.getAsString().trim().toUpperCase(Locale.ROOT);
            JsonObject coupon = Backend.find(coupons(user), "code", code), shown = coupon == null ? obj("code", code) : coupon.deepCopy();
            String why = coupon == null ? "This coupon is not valid."
                    : p.subtotal < num(s(coupon, "min_total")) ? "This coupon needs a basket of at least " + s(coupon, "min_total") + " €."
                    : !blank(s(coupon, "method")) && !s(coupon, "method").equals(method) ? "This coupon is only for " + s(coupon, "method") + "." : null;
            if (why != null) shown.add("error", msg(why));
            else p.discount = Math.min(p.subtotal, p.discount + (coupon.has("percent") ? p.subtotal * num(s(coupon, "percent")) / 100 : num(s(coupon, "amount"))));
            p.coupons.add(shown);
        }
        if ("delivery".equals(method)) p.extras += num(s(basket, "tips"));
        JsonObject donation = find(menu().getAsJsonObject("donation"), "options", "id", String.valueOf(s(basket, "donate")));
        p.extras += num(s(donation, "value"));
        return p;
    }

    private JsonObject calculated(JsonObject basket, Priced p) {
        JsonObject store = b.shop.store(s(basket, "store_id"));
        boolean delivery = "delivery".equals(s(basket, "delivery_method"));
        double minimum = delivery ? num(s(store, "minimum_delivery")) : 0;
        JsonObject o = ok("specs", p.specs, "combo", p.combos, "valid_coupons", p.coupons, "basket_total", money(p.subtotal - p.discount + p.extras),
                "minimum_total", money(minimum), "completion_minutes", delivery ? s(store, "ect") : "15", "extra_products", new JsonArray(),
                "dependent_items", new JsonArray(), "cash_free", !is(store.getAsJsonObject("payments"), "cash"));
        if (p.subtotal - p.discount < minimum) o.add("warning", msg("The minimum order for delivery is " + money(minimum) + " €."));
        return o;
    }

    /** The first seeded checkout upsell whose category and product rules the basket meets, while used_counter is below its repetition. */
    private JsonObject upsell(JsonObject basket) {
        Priced p = price(basket, null);
        if (p.error != null) return err(p.error);
        int used = (int) num(s(basket, "used_counter"));
        for (JsonObject u : objs(b.seed, "checkout_upsells")) {
            JsonObject rules = u.getAsJsonObject("rules");
            if (used < num(s(u, "repetition")) && holds(rules.getAsJsonObject("cats"), p.categories) && holds(rules.getAsJsonObject("prods"), p.products))
                return ok("upsell", u.deepCopy(), "used_counter", String.valueOf(used + 1));
        }
        return ok("used_counter", String.valueOf(used));
    }

    private static boolean holds(JsonObject rule, Set<String> have) {
        return objs(rule, "have").stream().allMatch(h -> have.contains(s(h, "id"))) && objs(rule, "not_have").stream().noneMatch(h -> have.contains(s(h, "id")));
    }

    // ---- coupons, loyalty, game ----

    /** The coupons a user (or a guest) may use now: public and won seeded ones not expired or used up, and earned loyalty coupons. */
    private JsonArray coupons(JsonObject user) {
        JsonArray list = new JsonArray(), won = arr(user, "won"), used = arr(user, "used_coupons");
        for (JsonObject c : objs(b.seed, "coupons"))
            if ((is(c, "public") || has(won, s(c, "code"))) && s(c, "until").compareTo(b.now().toLocalDate().toString()) >= 0 && !(is(c, "once") && has(used, s(c, "code"))))
                list.add(view(c, s(c, "code")));
        for (int i = 1; user != null && i <= points(user) / perCoupon(); i++)
            if (!has(used, "LOYAL" + s(user, "id") + "N" + i)) list.add(view(b.seed.getAsJsonObject("loyalty").getAsJsonObject("coupon"), "LOYAL" + s(user, "id") + "N" + i));
        return list;
    }

    private JsonObject view(JsonObject c, String code) {
        JsonObject o = c.deepCopy();
        o.addProperty("code", code);
        o.addProperty("expiration_day", c.has("until") ? s(c, "until") : b.now().toLocalDate().plusMonths(3).toString());
        o.remove("public");
        o.remove("once");
        return o;
    }

    /** Loyalty points: one per whole euro of each paid order. */
    private int points(JsonObject user) { return placed(user).stream().mapToInt(o -> (int) num(s(o, "total"))).sum(); }

    private JsonObject play(JsonObject user, String code) {
        String c = code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
        JsonObject game = b.seed.getAsJsonObject("game_codes").getAsJsonObject(c);
        if (game == null) return err("This code is not valid.");
        if (!b.playedCodes.add(c)) return err("This code has already been played.");
        String prize = s(game, "coupon");
        if (prize == null) return ok("data", obj("message", "No prize this time. Thank you for playing!", "win", false));
        if (!user.has("won")) user.add("won", new JsonArray());
        user.getAsJsonArray("won").add(prize);
        return ok("data", obj("message", "You won: " + s(find(b.seed, "coupons", "code", prize), "title") + "! It is waiting in your coupons.", "win", true));
    }

    // ---- orders ----

    /** The user's paid orders, newest first. */
    private java.util.List<JsonObject> placed(JsonObject user) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject o : b.orders) if (s(o, "customer").equals(s(user, "id")) && is(o, "paid")) list.add(0, o);
        return list;
    }

    private ZonedDateTime when(JsonObject o) { return Instant.ofEpochMilli(o.get("placed").getAsLong()).atZone(b.zone); }

    /** PENDING until paid, then S, P, O, Q, R (carry-out) or D (delivery), F: one step per advanceOrder call or per orderStepSeconds. */
    static String status(Backend b, JsonObject o) {
        if (!is(o, "paid")) return "PENDING";
        String codes = "delivery".equals(s(o, "method")) ? "SPOQDF" : "SPOQRF";
        long byTime = b.orderStepSeconds <= 0 ? 0 : (b.clock.millis() - o.get("placed").getAsLong()) / 1000 / b.orderStepSeconds;
        return String.valueOf(codes.charAt((int) Math.min(codes.length() - 1, o.get("steps").getAsInt() + byTime)));
    }

    private JsonObject active(JsonObject user) {
        return placed(user).stream().filter(o -> !status(b, o).equals("F")).findFirst().orElse(null);
    }

    private JsonObject checkout(JsonObject user, JsonObject basket) {
        if (arr(basket, "specs").isEmpty() && arr(basket, "combo").isEmpty()) return err("Your basket is empty.");
        Priced p = price(basket, user);
        if (p.error != null) return err(p.error);
        JsonObject store = b.shop.store(s(basket, "store_id")), address = null, pays = store.getAsJsonObject("payments"), invoice = null;
        boolean delivery = "delivery".equals(s(basket, "delivery_method"));
        if (!b.shop.takes(store, s(basket, "time"))) return err(s(store, "store_name") + " does not take orders for this time. Please choose another time.");
        if (delivery) {
            address = Account.address(user, s(basket, "address_id"));
            if (address == null) return err("Please choose a delivery address.");
            if (!s(address, "store_id").equals(s(store, "store_id"))) return err(s(store, "store_name") + " does not deliver to this address.");
            if (p.subtotal - p.discount < num(s(store, "minimum_delivery"))) return err("The minimum order for delivery is " + s(store, "minimum_delivery") + " €.");
        }
        if (blank(s(basket, "contact_phone")) && blank(s(user, "contact_phone"))) return err("Please add a contact phone number.");
        for (JsonObject c : objs(p.coupons)) if (c.has("error")) return err(s(c.getAsJsonObject("error"), "visible"));
        String method = blank(s(basket, "payment_method")) ? "cash" : s(basket, "payment_method").toLowerCase(Locale.ROOT);
        boolean cash = method.equals("cash") || method.equals("pos");
        if (!is(pays, cash ? "cash" : method.contains("paypal") ? "paypal" : "credit_card")) return err(s(store, "store_name") + " does not take this payment method.");
        if (!blank(s(basket, "invoice_id")) && (invoice = Account.invoice(user, s(basket, "invoice_id"))) == null) return err("Please choose one of your invoice details.");
        double total = p.subtotal - p.discount + p.extras;
        JsonObject o = obj("order_id", String.valueOf(5001 + b.orders.size()), "customer", s(user, "id"), "store_id", s(store, "store_id"),
                "method", delivery ? "delivery" : "carryout", "address", Shop.fullAddress(delivery ? address : store), "pay_method", method,
                "paid", cash, "placed", b.clock.millis(), "steps", 0, "total", money(total), "minutes", delivery ? s(store, "ect") : "15", "lines", p.lines);
        b.orders.add(o);
        if (!user.has("used_coupons")) user.add("used_coupons", new JsonArray());
        for (JsonObject c : objs(p.coupons)) user.getAsJsonArray("used_coupons").add(s(c, "code"));
        for (JsonObject i : objs(Account.invoices(user))) i.addProperty("last_used", i == invoice);
        return ok("order_id", s(o, "order_id"), "store_name", s(store, "store_name"), "sub_total", money(total), "tax", money(total - total / 1.24));
    }

    private JsonObject orderStatus(JsonObject user) {
        JsonObject o = active(user);
        if (o == null) return obj("status", "NOORDER", "order", obj("status", "NOORDER"));
        String st = status(b, o);
        JsonObject store = b.shop.store(s(o, "store_id"));
        JsonArray titles = b.seed.getAsJsonObject("status_titles").getAsJsonArray(st), items = new JsonArray();
        boolean delivery = "delivery".equals(s(o, "method"));
        for (JsonObject line : objs(o, "lines")) {
            JsonArray data = new JsonArray();
            for (JsonObject pr : objs(line, "prods"))
                data.add(obj("title", s(pr, "name"), "name", s(pr, "name"), "toppings", obj("default", pr.get("default"), "extra", pr.get("extra"), "removed", pr.get("removed"))));
            items.add(obj("quantity", s(line, "quantity"), "pan_size_title", s(line, "size"), "data", data));
        }
        return ok("order", obj("order_num", s(o, "order_id"), "status", st, "title", titles.get(0), "description", titles.get(1), "total", s(o, "total"),
                "payment_method", s(o, "pay_method"), "address", s(o, "address"), "delivery_method", delivery ? "D" : "C",
                "delivery_time", STAMP.format(when(o).plusMinutes((long) num(s(o, "minutes")))), "store", s(store, "store_name"),
                "order_method_title", delivery ? "Delivery" : "Carry-out", "store_data", obj("lat", s(store, "lat"), "lng", s(store, "lng")), "items", items));
    }

    private JsonObject archive(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject o : placed(user)) {
            JsonArray products = new JsonArray();
            for (JsonObject line : objs(o, "lines")) {
                JsonArray prods = new JsonArray();
                for (JsonObject pr : objs(line, "prods")) prods.add(obj("name", s(pr, "name"), "toppings", s(pr, "toppings")));
                products.add(obj("ps_name", s(line, "ps_name"), "quantity", line.get("quantity"), "prods", prods));
            }
            list.add(obj("id", Integer.parseInt(s(o, "order_id")), "isFavorite", 0, "orderDate", STAMP.format(when(o)), "pay_method", s(o, "pay_method"), "products", products));
        }
        return ok("orders", list);
    }

    /** The lines of an old order that the chosen store can make now (deal items as single products); what it can't is named in expired. */
    private JsonObject reorder(JsonObject user, JsonObject in) {
        JsonObject old = placed(user).stream().filter(o -> s(o, "order_id").equals(s(in, "order_id"))).findFirst().orElse(null);
        if (old == null) return err("This order is not in your history.");
        JsonObject store = b.shop.store(s(in, "store_id"));
        if (store == null) return err("Please choose a store.");
        if (!b.shop.takes(store, s(in, "time"))) return err(s(store, "store_name") + " does not take orders for this time. Please choose another time.");
        JsonArray off = arr(store, "unavailable"), products = new JsonArray(), goneProducts = new JsonArray(), goneToppings = new JsonArray();
        lines:
        for (JsonObject line : objs(old, "lines")) {
            JsonArray ids = arr(line, "ids"), pids = new JsonArray(), specs = new JsonArray(), tops = new JsonArray();
            for (int i = 0; i < ids.size(); i++) {
                JsonObject[] found = spec(ids.get(i).getAsString());
                if (found == null || has(off, s(found[1], "id"))) { goneProducts.add(s(line, "ps_name")); continue lines; }
                pids.add(Integer.parseInt(s(found[1], "id")));
                specs.add(Integer.parseInt(s(found[2], "id")));
                JsonArray kept = new JsonArray();
                for (JsonObject t : objs(i < arr(line, "toppings").size() ? arr(line, "toppings").get(i).getAsJsonArray() : new JsonArray())) {
                    JsonObject top = find(found[0], "toppings", "id", s(t, "id"));
                    if (top != null && !has(off, s(top, "id"))) kept.add(t.deepCopy());
                    else if (top != null && !has(goneToppings, s(top, "name"))) goneToppings.add(s(top, "name"));
                }
                tops.add(kept);
            }
            products.add(obj("product_id", pids, "quantity", line.get("quantity"), "comments", blank(s(line, "comments")) ? "" : s(line, "comments"), "specs", specs, "toppings", tops));
        }
        if (products.isEmpty()) return err("None of the products of this order is available at " + s(store, "store_name") + " now.");
        return ok("products", products, "expired", obj("products", goneProducts, "toppings", goneToppings));
    }
}
