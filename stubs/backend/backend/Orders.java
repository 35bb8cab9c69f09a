// Stand-in for the app's backend, used by tests and the start command: basket pricing from the menu and coupons,
// checkout upsell, checkout, order status, history and reorder, coupons, loyalty counters/history/referral, the game.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class Orders implements Backend.Api {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Backend b;

    Orders(Backend b) { this.b = b; }

    /** A priced basket, or the message that stops it. */
    private static final class Priced {
        String error;
        double subtotal, discount, extras, carryOutSaving;
        final JsonArray specs = new JsonArray(), combos = new JsonArray(), coupons = new JsonArray(), lines = new JsonArray();
        final Set<String> have = new HashSet<>(); // category and product ids, for upsell rules
    }

    @Override
    public Object handle(Backend.Req r) {
        if (r.is("POST", "api/store/basket/calculate")) return calculate(r.body, r.userOrNull());
        if (r.is("POST", "api/store/basket/checkoutupsell")) return upsell(r.body);
        if (r.is("POST", "api/store/basket/checkout")) return checkout(r.user(), r.body);
        if (r.is("GET", "api/customer/order/status")) return orderStatus(r.user());
        if (r.is("GET", "api/customer/order/check_last_order")) return ok("show_tracker", active(r.user()) != null);
        if (r.is("GET", "api/customer/archive")) {
            JsonArray list = new JsonArray();
            for (JsonObject o : placed(r.user())) {
                JsonArray products = new JsonArray();
                for (JsonObject l : objs(o, "lines")) products.add(obj("ps_name", s(l, "ps_name"), "quantity", l.get("quantity"), "prods", l.get("prods")));
                list.add(obj("id", Integer.parseInt(s(o, "order_id")), "isFavorite", 0, "orderDate", STAMP.format(when(o)), "pay_method", s(o, "pay_method"), "products", products));
            }
            return ok("orders", list);
        }
        if (r.is("POST", "api/store/reorder")) return reorder(r.user(), r.body);
        if (r.is("GET", "api/customer/coupons")) return ok("coupons", coupons(r.user()));
        if (r.is("GET", "api/customer/loyalty/counters")) {
            JsonObject u = r.user();
            int points = points(u), per = perCoupon();
            long friends = b.users.values().stream().filter(x -> s(u, "referral_code").equals(s(x, "referred_by"))).count();
            return ok("active_points", "" + points % per, "convert_points", "" + per, "coupons", "" + points / per, "friends", "" + friends);
        }
        if (r.is("GET", "api/customer/loyalty/referral_code")) return ok("referral_code", s(r.user(), "referral_code"));
        if (r.is("GET", "api/customer/loyalty/history")) {
            JsonArray list = new JsonArray();
            for (JsonObject o : placed(r.user()))
                list.add(obj("total_points", "" + (int) num(s(o, "total")), "date", when(o).toLocalDate(), "expiration", when(o).toLocalDate().plusYears(1), "type", "Order " + s(o, "order_id")));
            return ok("history", list);
        }
        if (r.is("POST", "api/customer/game/play")) return play(r.user(), String.valueOf(s(r.body, "code")).trim().toUpperCase(Locale.ROOT));
        return null;
    }

    private JsonObject menu() { return b.seed.getAsJsonObject("menu"); }

    private static JsonObject find(JsonObject o, String key, String field, String value) { return Backend.find(arr(o, key), field, value); }

    /** [category, product, spec] of a spec id, or null. */
    private JsonObject[] spec(String specId) {
        for (JsonObject c : objs(menu(), "categories"))
            for (JsonObject p : objs(c, "products")) if (find(p, "specs", "id", specId) != null) return new JsonObject[] {c, p, find(p, "specs", "id", specId)};
        return null;
    }

    private int perCoupon() { return b.seed.getAsJsonObject("loyalty").get("points_per_coupon").getAsInt(); }

    /**
     * Prices one unit of a basket line: the spec's price (two halves: the dearer, or the mean when the menu's rules say
     * so) plus each topping above the product's default quantity at the topping's price, else the spec's topping
     * price, halved on a half. Adds the line to p.lines; returns [price, extras], or null with p.error set.
     */
    private double[] line(JsonObject store, JsonObject bp, Priced p) {
        JsonArray ids = arr(bp, "ids"), tops = arr(bp, "toppings"), off = arr(store, "unavailable"), prods = new JsonArray();
        if (ids.isEmpty() || ids.size() > 2) { p.error = "A product in the basket has no size."; return null; }
        boolean half = ids.size() == 2;
        double base = 0, extras = 0;
        String name = "", size = "";
        for (int i = 0; i < ids.size(); i++) {
            JsonObject[] f = spec(ids.get(i).getAsString());
            if (f == null || has(off, s(f[1], "id"))) { p.error = (f == null ? "A product" : s(f[1], "name")) + " is not available at " + s(store, "store_name") + "."; return null; }
            p.have.add(s(f[0], "id"));
            p.have.add(s(f[1], "id"));
            double price = num(s(f[2], "price"));
            base = !half ? price : is(menu().getAsJsonObject("rules"), "half_more_expensive") ? Math.max(base, price) : base + price / 2;
            name += (i > 0 ? " / " : "") + s(f[1], "name");
            JsonArray chosen = i < tops.size() && tops.get(i).isJsonArray() ? tops.get(i).getAsJsonArray() : new JsonArray();
            JsonArray added = new JsonArray(), kept = new JsonArray(), removed = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonObject pt : objs(chosen)) {
                JsonObject top = find(f[0], "toppings", "id", s(pt, "id"));
                if (top == null || has(off, s(top, "id"))) { p.error = "A topping of " + s(f[1], "name") + " is not available."; return null; }
                double q = num(s(pt, "quantity"));
                long extra = Math.round(q - num(s(find(f[1], "toppings", "id", s(pt, "id")), "quantity")));
                if (extra > 0) extras += extra * num(blank(s(top, "price")) ? s(f[2], "topping_price") : s(top, "price")) * (half ? 0.5 : 1);
                if (q > 0) names.add(s(top, "name") + (q > 1 ? " x" + (long) q : ""));
                (q <= 0 ? removed : extra > 0 ? added : kept).add(s(top, "name"));
            }
            for (JsonObject d : objs(f[1], "toppings"))
                if (Backend.find(chosen, "id", s(d, "id")) == null) removed.add(s(find(f[0], "toppings", "id", s(d, "id")), "name"));
            JsonObject ps = menu().getAsJsonObject("pansizes"), comb = find(ps, "combined", "pansize_id", s(f[2], "pansize_id"));
            size = comb == null || blank(s(comb, "size")) ? "" : s(find(ps, "sizes", "size", s(comb, "size")), "size_name") + " " + s(find(ps, "pans", "pan", s(comb, "pan")), "pan_name");
            prods.add(obj("name", s(f[1], "name") + (size.isEmpty() ? "" : " (" + size + ")"), "toppings", String.join(", ", names), "extra", added, "default", kept, "removed", removed));
        }
        p.lines.add(obj("ps_name", name, "size", size, "quantity", Math.max(1, (int) num(s(bp, "quantity"))), "prods", prods, "ids", ids, "toppings", tops, "comments", s(bp, "comments")));
        return new double[] {base + extras, extras};
    }

    private Priced price(JsonObject basket, JsonObject user) {
        Priced p = new Priced();
        JsonObject store = b.shop.store(s(basket, "store_id"));
        if (store == null) p.error = "Please choose a store.";
        for (JsonObject bp : objs(basket, "specs")) {
            double[] l = p.error == null ? line(store, bp, p) : null;
            if (l == null) return p;
            int qty = Math.max(1, (int) num(s(bp, "quantity")));
            p.specs.add(obj("id", arr(bp, "ids").get(0), "ids", arr(bp, "ids"), "quantity", "" + qty, "price", money(l[0] * qty), "offer", new JsonArray()));
            p.subtotal += l[0] * qty;
        }
        for (JsonObject co : objs(basket, "combo")) {
            JsonObject deal = find(menu().getAsJsonObject("combos"), "data", "id", s(co, "offer_id"));
            JsonArray items = arr(co, "items"), steps = arr(deal, "steps");
            if (deal == null || items.size() != steps.size()) { p.error = deal == null ? "This deal has ended." : "Please complete every step of " + s(deal, "title") + "."; return p; }
            double regular = 0, extras = 0;
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject(), step = steps.get(i).getAsJsonObject();
                if (!arr(item, "ids").asList().stream().allMatch(id -> objs(step, "products").stream().anyMatch(cp -> arr(cp, "specs").contains(id)))) {
                    p.error = s(deal, "title") + " does not include this product.";
                    return p;
                }
                double[] l = line(store, item, p);
                if (l == null) return p;
                regular += l[0];
                extras += l[1];
            }
            int qty = Math.max(1, (int) num(s(co, "quantity")));
            double price = num(s(deal, "price")) + extras;
            p.combos.add(obj("price", money(price * qty), "old_price", money(Math.max(regular, price) * qty)));
            p.subtotal += price * qty;
        }
        for (var c : arr(basket, "coupons")) {
            JsonObject coupon = Backend.find(coupons(user), "code", c.getAsString().trim().toUpperCase(Locale.ROOT));
            String why = coupon == null ? "This coupon is not valid."
                    : p.subtotal < num(s(coupon, "min_total")) ? "This coupon needs a basket of " + s(coupon, "min_total") + " € or more."
                    : s(coupon, "method") != null && !s(coupon, "method").equals(s(basket, "delivery_method")) ? "This coupon is only for " + s(coupon, "method") + "." : null;
            double off = coupon == null ? 0 : coupon.has("percent") ? p.subtotal * num(s(coupon, "percent")) / 100 : num(s(coupon, "amount"));
            if (why == null) p.discount = Math.min(p.subtotal, p.discount + off);
            // A carry-out coupon on a delivery basket: what swapping to carry-out at the same store saves.
            else if ("carryout".equals(s(coupon, "method")) && why.startsWith("This coupon is only for")) p.carryOutSaving += off;
            p.coupons.add(with(coupon == null ? obj("code", c.getAsString()) : coupon, "error", why == null ? null : msg(why)));
        }
        if ("delivery".equals(s(basket, "delivery_method"))) p.extras += num(s(basket, "tips"));
        p.extras += num(s(find(menu().getAsJsonObject("donation"), "options", "id", s(basket, "donate")), "value"));
        return p;
    }

    private JsonObject calculate(JsonObject basket, JsonObject user) {
        Priced p = price(basket, user);
        if (p.error != null) return err(p.error);
        JsonObject store = b.shop.store(s(basket, "store_id"));
        double minimum = "delivery".equals(s(basket, "delivery_method")) ? num(s(store, "minimum_delivery")) : 0;
        return ok("specs", p.specs, "combo", p.combos, "valid_coupons", p.coupons, "basket_total", money(p.subtotal - p.discount + p.extras), "minimum_total", money(minimum),
                "completion_minutes", minimum > 0 ? s(store, "ect") : "15", "extra_products", new JsonArray(), "dependent_items", new JsonArray(),
                "cash_free", !is(store.getAsJsonObject("payments"), "cash"),
                "swapDeliveryMethod", p.carryOutSaving > 0 ? obj("savings", money(p.carryOutSaving) + " €", "storeAddress", Shop.fullAddress(store)) : null,
                "warning", p.subtotal - p.discount < minimum ? msg("The minimum order for delivery is " + money(minimum) + " €.") : null);
    }

    /** The first seeded checkout upsell whose rules (ids the basket must have / must not have) hold, while used_counter is below its repetition; none is not a success (the app shows every successful answer as an offer). */
    private JsonObject upsell(JsonObject basket) {
        Priced p = price(basket, null);
        if (p.error != null) return err(p.error);
        int used = (int) num(s(basket, "used_counter"));
        for (JsonObject u : objs(b.seed, "checkout_upsells")) {
            JsonObject cats = u.getAsJsonObject("rules").getAsJsonObject("cats"), prods = u.getAsJsonObject("rules").getAsJsonObject("prods");
            boolean holds = true;
            for (JsonObject rule : new JsonObject[] {cats, prods})
                holds &= objs(rule, "have").stream().allMatch(h -> p.have.contains(s(h, "id"))) && objs(rule, "not_have").stream().noneMatch(h -> p.have.contains(s(h, "id")));
            if (holds && used < num(s(u, "repetition"))) return ok("upsell", u, "used_counter", "" + (used + 1));
        }
        return err("No offer for this basket.");
    }

    /** The coupons a user (or a guest) may use now: public and won seeded ones, not expired or used up, and earned loyalty coupons. */
    private JsonArray coupons(JsonObject user) {
        JsonArray list = new JsonArray(), used = arr(user, "used_coupons");
        for (JsonObject c : objs(b.seed, "coupons"))
            if ((is(c, "public") || has(arr(user, "won"), s(c, "code"))) && s(c, "until").compareTo("" + b.now().toLocalDate()) >= 0 && !(is(c, "once") && has(used, s(c, "code"))))
                list.add(with(c.deepCopy(), "expiration_day", s(c, "until")));
        for (int i = 1; user != null && i <= points(user) / perCoupon(); i++)
            if (!has(used, "LOYAL" + s(user, "id") + "N" + i))
                list.add(with(with(b.seed.getAsJsonObject("loyalty").getAsJsonObject("coupon").deepCopy(), "code", "LOYAL" + s(user, "id") + "N" + i), "expiration_day", "" + b.now().toLocalDate().plusMonths(3)));
        list.forEach(c -> { c.getAsJsonObject().remove("public"); c.getAsJsonObject().remove("once"); });
        return list;
    }

    /** Loyalty points: one per whole euro of each paid order. */
    private int points(JsonObject user) { return placed(user).stream().mapToInt(o -> (int) num(s(o, "total"))).sum(); }

    /** Each code plays once; a winning code puts its coupon among the player's coupons. */
    private JsonObject play(JsonObject user, String code) {
        JsonObject game = b.seed.getAsJsonObject("game_codes").getAsJsonObject(code);
        if (game == null || !b.playedCodes.add(code)) return err(game == null ? "This code is not valid." : "This code has already been played.");
        if (s(game, "coupon") == null) return ok("data", obj("message", "No prize this time. Thank you for playing!", "win", false));
        Account.list(user, "won").add(s(game, "coupon"));
        return ok("data", obj("message", "You won: " + s(Backend.find(arr(b.seed, "coupons"), "code", s(game, "coupon")), "title") + "! See your coupons.", "win", true));
    }

    /** The user's paid orders, newest first. */
    private List<JsonObject> placed(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : b.orders) if (s(o, "customer").equals(s(user, "id")) && is(o, "paid")) list.add(0, o);
        return list;
    }

    private ZonedDateTime when(JsonObject o) { return Instant.ofEpochMilli(o.get("placed").getAsLong()).atZone(b.zone); }

    /** PENDING until paid, then S, P, O, Q, R (carry-out) or D (delivery), F: a step per advanceOrder call and per orderStepSeconds. */
    static String status(Backend b, JsonObject o) {
        String codes = "delivery".equals(s(o, "method")) ? "SPOQDF" : "SPOQRF";
        long byTime = b.orderStepSeconds <= 0 ? 0 : (b.clock.millis() - o.get("placed").getAsLong()) / 1000 / b.orderStepSeconds;
        return !is(o, "paid") ? "PENDING" : "" + codes.charAt((int) Math.min(5, o.get("steps").getAsInt() + byTime));
    }

    private JsonObject active(JsonObject user) { return placed(user).stream().filter(o -> !status(b, o).equals("F")).findFirst().orElse(null); }

    private JsonObject checkout(JsonObject user, JsonObject basket) {
        Priced p = price(basket, user);
        JsonObject store = b.shop.store(s(basket, "store_id")), address = Account.address(user, s(basket, "address_id")), invoice = Account.invoice(user, s(basket, "invoice_id"));
        boolean delivery = "delivery".equals(s(basket, "delivery_method"));
        String pay = blank(s(basket, "payment_method")) ? "cash" : s(basket, "payment_method").toLowerCase(Locale.ROOT);
        boolean cash = pay.equals("cash") || pay.equals("pos");
        JsonObject card = Backend.find(Auth.cards(user), "token", s(basket, "payment_token"));
        String why = p.error != null ? p.error : p.lines.isEmpty() ? "Your basket is empty."
                : !b.shop.takes(store, s(basket, "time")) ? s(store, "store_name") + " does not take orders for this time."
                : delivery && address == null ? "Please choose a delivery address."
                : delivery && !s(address, "store_id").equals(s(store, "store_id")) ? s(store, "store_name") + " does not deliver to this address."
                : delivery && p.subtotal - p.discount < num(s(store, "minimum_delivery")) ? "The minimum order for delivery is " + s(store, "minimum_delivery") + " €."
                : blank(s(basket, "contact_phone")) && blank(s(user, "contact_phone")) ? "Please add a contact phone number."
                : !is(store.getAsJsonObject("payments"), cash ? "cash" : pay.contains("paypal") ? "paypal" : "credit_card") ? s(store, "store_name") + " does not take this payment method."
                : pay.equals("everypay") && card == null ? "Please choose one of your saved cards."
                : !blank(s(basket, "invoice_id")) && invoice == null ? "Please choose one of your invoice details." : null;
        for (JsonObject c : objs(p.coupons)) if (why == null && c.has("error")) why = s(c.getAsJsonObject("error"), "visible");
        if (why != null) return err(why);
        double total = p.subtotal - p.discount + p.extras;
        JsonObject o = obj("order_id", "" + (5001 + b.orders.size()), "customer", s(user, "id"), "store_id", s(store, "store_id"), "method", delivery ? "delivery" : "carryout",
                "address", Shop.fullAddress(delivery ? address : store), "pay_method", pay, "paid", cash, "placed", b.clock.millis(), "steps", 0, "total", money(total),
                "minutes", delivery ? s(store, "ect") : "15", "lines", p.lines, "contactless", is(basket, "contactless"), "used_counter", s(basket, "used_counter"));
        b.orders.add(o);
        // The consents ticked or unticked at checkout are the user's choice from now on.
        if (basket.get("gdpr") instanceof JsonObject g) for (String k : g.keySet()) user.getAsJsonObject("gdpr").add(k, g.get(k));
        for (JsonObject c : objs(p.coupons)) Account.list(user, "used_coupons").add(s(c, "code"));
        for (JsonObject i : objs(Account.list(user, "invoices"))) i.addProperty("last_used", i == invoice);
        // A card order is charged through EveryPay's 3-D Secure page, which answers the app through its "Android" bridge.
        String secure = !pay.equals("everypay") ? null : "<html><body><p>3-D Secure: order " + s(o, "order_id") + ", " + money(total) + " €, card "
                + s(card, "last_digits") + "</p></body></html>";
        return ok("order_id", s(o, "order_id"), "store_name", s(store, "store_name"), "sub_total", money(total), "tax", money(total - total / 1.24), "redirect", secure);
    }

    private JsonObject orderStatus(JsonObject user) {
        JsonObject o = active(user);
        String st = o == null ? "NOORDER" : status(b, o);
        JsonArray titles = b.seed.getAsJsonObject("status_titles").getAsJsonArray(st), items = new JsonArray();
        // With no active order the order is only its status and what the tracker then says.
        if (o == null) return obj("status", st, "order", obj("status", st, "title", titles.get(0), "description", titles.get(1)));
        JsonObject store = b.shop.store(s(o, "store_id"));
        for (JsonObject l : objs(o, "lines")) {
            JsonArray data = new JsonArray();
            for (JsonObject pr : objs(l, "prods"))
                data.add(obj("title", s(pr, "name"), "name", s(pr, "name"), "toppings", obj("default", pr.get("default"), "extra", pr.get("extra"), "removed", pr.get("removed"))));
            items.add(obj("quantity", s(l, "quantity"), "pan_size_title", s(l, "size"), "data", data));
        }
        boolean delivery = "delivery".equals(s(o, "method"));
        return ok("order", obj("order_num", s(o, "order_id"), "status", st, "title", titles.get(0), "description", titles.get(1), "total", s(o, "total"),
                "payment_method", s(o, "pay_method"), "address", s(o, "address"), "delivery_method", delivery ? "D" : "C", "store", s(store, "store_name"),
                "delivery_time", STAMP.format(when(o).plusMinutes((long) num(s(o, "minutes")))), "order_method_title", delivery ? "Delivery" : "Carry-out",
                "store_data", obj("lat", s(store, "lat"), "lng", s(store, "lng")), "items", items));
    }

    /** The lines of an old order that the chosen store can make now (deal items as single products); what it can't is named in expired. */
    private JsonObject reorder(JsonObject user, JsonObject in) {
        JsonObject old = placed(user).stream().filter(o -> s(o, "order_id").equals(s(in, "order_id"))).findFirst().orElse(null), store = b.shop.store(s(in, "store_id"));
        if (old == null || store == null || !b.shop.takes(store, s(in, "time")))
            return err(old == null ? "This order is not in your history." : store == null ? "Please choose a store." : s(store, "store_name") + " does not take orders for this time.");
        JsonArray off = arr(store, "unavailable"), products = new JsonArray(), goneProducts = new JsonArray(), goneToppings = new JsonArray();
        lines:
        for (JsonObject l : objs(old, "lines")) {
            JsonArray pids = new JsonArray(), specs = new JsonArray(), tops = new JsonArray();
            for (int i = 0; i < arr(l, "ids").size(); i++) {
                JsonObject[] f = spec(arr(l, "ids").get(i).getAsString());
                if (f == null || has(off, s(f[1], "id"))) { goneProducts.add(s(l, "ps_name")); continue lines; }
                pids.add(Integer.parseInt(s(f[1], "id")));
                specs.add(Integer.parseInt(s(f[2], "id")));
                JsonArray kept = new JsonArray();
                for (JsonObject t : objs(i < arr(l, "toppings").size() ? arr(l, "toppings").get(i).getAsJsonArray() : new JsonArray()))
                    if (!has(off, s(t, "id"))) kept.add(t);
                    else if (!has(goneToppings, s(find(f[0], "toppings", "id", s(t, "id")), "name"))) goneToppings.add(s(find(f[0], "toppings", "id", s(t, "id")), "name"));
                tops.add(kept);
            }
            products.add(obj("product_id", pids, "quantity", l.get("quantity"), "comments", Objects.toString(s(l, "comments"), ""), "specs", specs, "toppings", tops));
        }
        return products.isEmpty() ? err("Nothing of this order is available at " + s(store, "store_name") + " now.")
                : ok("products", products, "expired", obj("products", goneProducts, "toppings", goneToppings));
    }
}
