// Stand-in for the app's backend, used by tests and the start command: basket pricing from the menu and coupons,
// checkout upsell, checkout, order status, history and reorder, coupons, loyalty counters/history/referral, the game.
package backend;

import static backend.Backend.arr;
import static backend.Backend.blank;
import static backend.Backend.err;
import static backend.Backend.money;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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
        if (r.is("GET", "api/customer/order/check_last_order")) {
            JsonObject o = ok();
            o.addProperty("show_tracker", active(r.user()) != null);
            return o;
        }
        if (r.is("GET", "api/customer/archive")) return archive(r.user());
        if (r.is("POST", "api/store/reorder")) return reorder(r.user(), r.body);
        if (r.is("GET", "api/customer/coupons")) {
            JsonObject o = ok();
            o.add("coupons", coupons(r.user()));
            return o;
        }
        if (r.is("GET", "api/customer/loyalty/counters")) {
            JsonObject u = r.user(), o = ok();
            int points = points(u), per = b.seed.getAsJsonObject("loyalty").get("points_per_coupon").getAsInt();
            o.addProperty("active_points", String.valueOf(points % per));
            o.addProperty("convert_points", String.valueOf(per));
            o.addProperty("coupons", String.valueOf(points / per));
            o.addProperty("friends", String.valueOf(b.users.values().stream().filter(x -> s(u, "referral_code").equals(s(x, "referred_by"))).count()));
            return o;
        }
        if (r.is("GET", "api/customer/loyalty/referral_code")) {
            JsonObject o = ok();
            o.addProperty("referral_code", s(r.user(), "referral_code"));
            return o;
        }
        if (r.is("GET", "api/customer/loyalty/history")) return loyaltyHistory(r.user());
        if (r.is("POST", "api/customer/game/play")) return play(r.user(), s(r.body, "code"));
        return null;
    }

    // ---- menu look-ups ----

    private JsonObject menu() { return b.seed.getAsJsonObject("menu"); }

    /** [category, product, spec] of a spec id, or null. */
    private JsonObject[] spec(String specId) {
        for (JsonElement c : arr(menu(), "categories"))
            for (JsonElement p : arr(c.getAsJsonObject(), "products"))
                for (JsonElement sp : arr(p.getAsJsonObject(), "specs"))
                    if (s(sp.getAsJsonObject(), "id").equals(specId))
                        return new JsonObject[] {c.getAsJsonObject(), p.getAsJsonObject(), sp.getAsJsonObject()};
        return null;
    }

    private JsonObject topping(JsonObject category, String id) {
        for (JsonElement t : arr(category, "toppings")) if (s(t.getAsJsonObject(), "id").equals(id)) return t.getAsJsonObject();
        return null;
    }

    private String sizeName(String pansizeId) {
        JsonObject ps = menu().getAsJsonObject("pansizes");
        for (JsonElement c : arr(ps, "combined")) {
            JsonObject comb = c.getAsJsonObject();
            if (!s(comb, "pansize_id").equals(pansizeId)) continue;
            String size = s(comb, "size"), pan = s(comb, "pan");
            for (JsonElement z : arr(ps, "sizes")) if (s(z.getAsJsonObject(), "size").equals(size)) size = s(z.getAsJsonObject(), "size_name");
            for (JsonElement z : arr(ps, "pans")) if (s(z.getAsJsonObject(), "pan").equals(pan)) pan = s(z.getAsJsonObject(), "pan_name");
            return size + " " + pan;
        }
        return "";
    }

    // ---- pricing ----

    /** Prices one basket line (one spec, or two halves); adds its description to p.lines. Returns [unit price, regular unit price]. */
    private double[] line(JsonObject store, JsonObject bp, Priced p, boolean inDeal) {
        JsonArray ids = arr(bp, "ids"), tops = arr(bp, "toppings");
        if (ids.isEmpty() || ids.size() > 2) { p.error = "A product in the basket has no size."; return null; }
        JsonArray off = arr(store, "unavailable");
        boolean half = ids.size() == 2, dearer = menu().getAsJsonObject("rules").get("half_more_expensive").getAsBoolean();
        double base = 0, extras = 0;
        String size = "";
        StringBuilder name = new StringBuilder();
        JsonArray prods = new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject[] found = spec(ids.get(i).getAsString());
            if (found == null) { p.error = "A product in the basket is no longer on the menu."; return null; }
            JsonObject cat = found[0], product = found[1], sp = found[2];
            if (off.contains(product.get("id"))) { p.error = s(product, "name") + " is not available at " + s(store, "store_name") + "."; return null; }
            p.categories.add(s(cat, "id"));
            p.products.add(s(product, "id"));
            double price = num(s(sp, "price"));
            base = !half ? price : dearer ? Math.max(base, price) : base + price / 2;
            name.append(i > 0 ? " / " : "").append(s(product, "name"));
            JsonArray chosen = i < tops.size() && tops.get(i).isJsonArray() ? tops.get(i).getAsJsonArray() : new JsonArray();
            StringBuilder names = new StringBuilder();
            JsonArray added = new JsonArray(), kept = new JsonArray(), removed = new JsonArray();
            for (JsonElement t : chosen) {
                JsonObject pt = t.getAsJsonObject(), top = topping(cat, s(pt, "id"));
                if (top == null || off.contains(top.get("id"))) { p.error = "A topping of " + s(product, "name") + " is not available."; return null; }
                double q = num(s(pt, "quantity")), dflt = 0;
                for (JsonElement d : arr(product, "toppings")) if (s(d.getAsJsonObject(), "id").equals(s(pt, "id"))) dflt = num(s(d.getAsJsonObject(), "quantity"));
                long extra = Math.round(q - dflt);
                if (extra > 0) extras += extra * num(blank(s(top, "price")) ? s(sp, "topping_price") : s(top, "price")) * (half ? 0.5 : 1);
                if (q > 0) names.append(names.length() > 0 ? ", " : "").append(s(top, "name")).append(q > 1 ? " x" + (long) q : "");
                (q <= 0 ? removed : extra > 0 ? added : kept).add(s(top, "name"));
            }
            for (JsonElement d : arr(product, "toppings")) {
                boolean there = false;
                for (JsonElement t : chosen) there |= s(t.getAsJsonObject(), "id").equals(s(d.getAsJsonObject(), "id"));
                JsonObject top = topping(cat, s(d.getAsJsonObject(), "id"));
                if (!there && top != null) removed.add(s(top, "name"));
            }
            JsonObject prod = new JsonObject();
            size = sizeName(s(sp, "pansize_id")).trim();
            prod.addProperty("name", s(product, "name") + (size.isEmpty() ? "" : " (" + size + ")"));
            prod.addProperty("toppings", names.toString());
            prod.add("extra", added);
            prod.add("default", kept);
            prod.add("removed", removed);
            prods.add(prod);
        }
        int qty = Math.max(1, (int) num(s(bp, "quantity")));
        JsonObject l = new JsonObject();
        l.addProperty("ps_name", name.toString());
        l.addProperty("size", size);
        l.addProperty("quantity", qty);
        l.add("prods", prods);
        l.add("ids", ids.deepCopy());
        l.add("toppings", tops.deepCopy());
        l.addProperty("comments", s(bp, "comments"));
        l.addProperty("deal", inDeal);
        p.lines.add(l);
        return new double[] {base + extras, base + extras, extras};
    }

    private Priced price(JsonObject basket, JsonObject user) {
        Priced p = new Priced();
        JsonObject store = new Shop(b).store(s(basket, "store_id"));
        if (store == null) { p.error = "Please choose a store."; return p; }
        for (JsonElement e : arr(basket, "specs")) {
            if (!e.isJsonObject()) continue;
            double[] l = line(store, e.getAsJsonObject(), p, false);
            if (l == null) return p;
            int qty = Math.max(1, (int) num(s(e.getAsJsonObject(), "quantity")));
            JsonObject o = new JsonObject();
            JsonArray ids = arr(e.getAsJsonObject(), "ids");
            o.addProperty("id", ids.get(0).getAsString());
            o.add("ids", ids.deepCopy());
            o.addProperty("quantity", String.valueOf(qty));
            o.addProperty("price", money(l[0] * qty));
            o.add("offer", new JsonArray());
            p.specs.add(o);
            p.subtotal += l[0] * qty;
        }
        for (JsonElement e : arr(basket, "combo")) {
            if (!e.isJsonObject()) continue;
            JsonObject co = e.getAsJsonObject(), deal = null;
            for (JsonElement d : arr(menu().getAsJsonObject("combos"), "data"))
                if (s(d.getAsJsonObject(), "id").equals(s(co, "offer_id"))) deal = d.getAsJsonObject();
            if (deal == null) { p.error = "This deal is no longer available."; return p; }
            JsonArray items = arr(co, "items"), steps = arr(deal, "steps");
            if (items.size() != steps.size()) { p.error = "Please complete every step of " + s(deal, "title") + "."; return p; }
            double regular = 0, extras = 0;
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                boolean allowed = true;
                for (JsonElement id : arr(item, "ids")) {
                    boolean inStep = false;
                    for (JsonElement cp : arr(steps.get(i).getAsJsonObject(), "products")) inStep |= arr(cp.getAsJsonObject(), "specs").contains(id);
                    allowed &= inStep;
                }
                if (!allowed) { p.error = s(deal, "title") + " does not include this product."; return p; }
                double[] l = line(store, item, p, true);
                if (l == null) return p;
                regular += l[1];
                extras += l[2];
            }
            int qty = Math.max(1, (int) num(s(co, "quantity")));
            double dealPrice = num(s(deal, "price")) + extras;
            JsonObject o = new JsonObject();
            o.addProperty("price", money(dealPrice * qty));
            o.addProperty("old_price", money(Math.max(regular, dealPrice) * qty));
            p.combos.add(o);
            p.subtotal += dealPrice * qty;
        }
        boolean delivery = "delivery".equals(s(basket, "delivery_method"));
        for (JsonElement c : arr(basket, "coupons")) {
            String code = c.getAsString().trim().toUpperCase(Locale.ROOT);
            JsonObject coupon = coupon(code, user), shown = coupon == null ? new JsonObject() : view(coupon);
            shown.addProperty("code", code);
            String why = coupon == null ? "This coupon is not valid."
                    : p.subtotal < num(s(coupon, "min_total")) ? "This coupon needs a basket of at least " + s(coupon, "min_total") + "."
                    : !blank(s(coupon, "method")) && !s(coupon, "method").equals(delivery ? "delivery" : "carryout") ? "This coupon is only for " + s(coupon, "method") + "."
                    : null;
            if (why == null) {
                double off = coupon.has("percent") ? p.subtotal * num(s(coupon, "percent")) / 100 : num(s(coupon, "amount"));
                p.discount = Math.min(p.subtotal, p.discount + off);
            } else {
                shown.add("error", Backend.msg(why));
            }
            p.coupons.add(shown);
        }
        if (delivery && !blank(s(basket, "tips"))) p.extras += num(s(basket, "tips"));
        JsonObject donation = menu().getAsJsonObject("donation");
        for (JsonElement d : arr(donation, "options"))
            if (s(d.getAsJsonObject(), "id").equals(s(basket, "donate"))) p.extras += num(s(d.getAsJsonObject(), "value"));
        return p;
    }

    private JsonObject calculated(JsonObject basket, Priced p) {
        JsonObject o = ok(), store = new Shop(b).store(s(basket, "store_id"));
        boolean delivery = "delivery".equals(s(basket, "delivery_method"));
        double total = p.subtotal - p.discount + p.extras, minimum = delivery ? num(s(store, "minimum_delivery")) : 0;
        o.add("specs", p.specs);
        o.add("combo", p.combos);
        o.add("valid_coupons", p.coupons);
        o.addProperty("basket_total", money(total));
        o.addProperty("minimum_total", money(minimum));
        o.addProperty("completion_minutes", delivery ? s(store, "ect") : "15");
        o.add("extra_products", new JsonArray());
        o.add("dependent_items", new JsonArray());
        o.addProperty("cash_free", !store.getAsJsonObject("payments").get("cash").getAsBoolean());
        if (delivery && p.subtotal - p.discount < minimum)
            o.add("warning", Backend.msg("The minimum order for delivery is " + money(minimum) + " €."));
        return o;
    }

    private JsonObject upsell(JsonObject basket) {
        Priced p = price(basket, null);
        if (p.error != null) return err(p.error);
        int used = (int) num(s(basket, "used_counter"));
        JsonObject o = ok();
        for (JsonElement e : b.seed.getAsJsonArray("checkout_upsells")) {
            JsonObject u = e.getAsJsonObject(), rules = u.getAsJsonObject("rules");
            if (used >= num(s(u, "repetition")) || !holds(rules.getAsJsonObject("cats"), p.categories) || !holds(rules.getAsJsonObject("prods"), p.products)) continue;
            o.add("upsell", u.deepCopy());
            o.addProperty("used_counter", String.valueOf(used + 1));
            return o;
        }
        o.addProperty("used_counter", String.valueOf(used));
        return o;
    }

    private static boolean holds(JsonObject rule, Set<String> have) {
        for (JsonElement h : arr(rule, "have")) if (!have.contains(s(h.getAsJsonObject(), "id"))) return false;
        for (JsonElement h : arr(rule, "not_have")) if (have.contains(s(h.getAsJsonObject(), "id"))) return false;
        return true;
    }

    // ---- coupons and loyalty ----

    /** A seeded coupon the user (or a guest) may use now, or a loyalty coupon the user earned; null otherwise. */
    private JsonObject coupon(String code, JsonObject user) {
        for (JsonElement e : coupons(user)) if (s(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        return null;
    }

    private JsonArray coupons(JsonObject user) {
        JsonArray list = new JsonArray();
        String today = b.now().toLocalDate().toString();
        JsonArray won = user == null ? new JsonArray() : arr(user, "won"), used = user == null ? new JsonArray() : arr(user, "used_coupons");
        for (JsonElement e : b.seed.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            boolean mine = c.get("public").getAsBoolean() || won.contains(c.get("code"));
            if (mine && s(c, "until").compareTo(today) >= 0 && !(c.get("once").getAsBoolean() && used.contains(c.get("code")))) list.add(view(c));
        }
        if (user != null) {
            JsonObject loyalty = b.seed.getAsJsonObject("loyalty");
            int earned = points(user) / loyalty.get("points_per_coupon").getAsInt();
            for (int i = 1; i <= earned; i++) {
                String code = "LOYAL" + s(user, "id") + "N" + i;
                if (used.contains(new JsonPrimitive(code))) continue;
                JsonObject c = view(loyalty.getAsJsonObject("coupon"));
                c.addProperty("code", code);
                list.add(c);
            }
        }
        return list;
    }

    private JsonObject view(JsonObject c) {
        JsonObject o = c.deepCopy();
        if (!o.has("until")) o.addProperty("until", b.now().toLocalDate().plusMonths(3).toString());
        o.addProperty("expiration_day", s(o, "until"));
        return o;
    }

    /** Loyalty points: one per whole euro of each placed (paid) order. */
    private int points(JsonObject user) {
        int points = 0;
        for (JsonObject o : b.orders) if (mine(o, user) && o.get("paid").getAsBoolean()) points += (int) num(s(o, "total"));
        return points;
    }

    private JsonObject loyaltyHistory(JsonObject user) {
        JsonArray list = new JsonArray();
        for (int i = b.orders.size() - 1; i >= 0; i--) {
            JsonObject o = b.orders.get(i);
            if (!mine(o, user) || !o.get("paid").getAsBoolean()) continue;
            ZonedDateTime at = placed(o);
            JsonObject h = new JsonObject();
            h.addProperty("total_points", String.valueOf((int) num(s(o, "total"))));
            h.addProperty("date", at.toLocalDate().toString());
            h.addProperty("expiration", at.toLocalDate().plusYears(1).toString());
            h.addProperty("type", "order " + s(o, "order_id"));
            list.add(h);
        }
        JsonObject o = ok();
        o.add("history", list);
        return o;
    }

    private JsonObject play(JsonObject user, String code) {
        String c = code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
        JsonObject game = b.seed.getAsJsonObject("game_codes").getAsJsonObject(c);
        if (game == null) return err("This code is not valid.");
        if (b.playedCodes.containsKey(c)) return err("This code has already been played.");
        b.playedCodes.put(c, s(user, "email"));
        JsonObject data = new JsonObject(), o = ok();
        String prize = s(game, "coupon");
        if (prize != null) {
            if (!user.has("won")) user.add("won", new JsonArray());
            user.getAsJsonArray("won").add(prize);
            String title = prize;
            for (JsonElement e : b.seed.getAsJsonArray("coupons")) if (s(e.getAsJsonObject(), "code").equals(prize)) title = s(e.getAsJsonObject(), "title");
            data.addProperty("message", "You won: " + title + "! It is waiting in your coupons.");
        } else {
            data.addProperty("message", "No prize this time. Thank you for playing!");
        }
        data.addProperty("win", prize != null);
        o.add("data", data);
        return o;
    }

    // ---- orders ----

    private static boolean mine(JsonObject order, JsonObject user) { return s(order, "customer").equals(s(user, "id")); }

    private ZonedDateTime placed(JsonObject o) { return Instant.ofEpochMilli(o.get("placed").getAsLong()).atZone(b.zone); }

    /** The status code of an order: PENDING until paid, then S, P, O, Q, R (carry-out) or D (delivery), F. */
    static String status(Backend b, JsonObject o) {
        if (!o.get("paid").getAsBoolean()) return "PENDING";
        String[] codes = "delivery".equals(s(o, "method")) ? new String[] {"S", "P", "O", "Q", "D", "F"} : new String[] {"S", "P", "O", "Q", "R", "F"};
        long byTime = b.orderStepSeconds <= 0 ? 0 : (b.now().toInstant().toEpochMilli() - o.get("placed").getAsLong()) / 1000 / b.orderStepSeconds;
        return codes[(int) Math.min(codes.length - 1, o.get("steps").getAsInt() + byTime)];
    }

    private JsonObject active(JsonObject user) {
        for (int i = b.orders.size() - 1; i >= 0; i--) {
            JsonObject o = b.orders.get(i);
            String st = status(b, o);
            if (mine(o, user) && !st.equals("PENDING") && !st.equals("F")) return o;
        }
        return null;
    }

    private JsonObject checkout(JsonObject user, JsonObject basket) {
        if (arr(basket, "specs").isEmpty() && arr(basket, "combo").isEmpty()) return err("Your basket is empty.");
        Priced p = price(basket, user);
        if (p.error != null) return err(p.error);
        Shop shop = new Shop(b);
        JsonObject store = shop.store(s(basket, "store_id")), address = null;
        boolean delivery = "delivery".equals(s(basket, "delivery_method"));
        if (!shop.takes(store, s(basket, "time"))) return err(s(store, "store_name") + " does not take orders for this time. Please choose another time.");
        if (delivery) {
            address = Account.address(user, s(basket, "address_id"));
            if (address == null) return err("Please choose a delivery address.");
            if (!s(address, "store_id").equals(s(store, "store_id"))) return err(s(store, "store_name") + " does not deliver to this address.");
            if (p.subtotal - p.discount < num(s(store, "minimum_delivery"))) return err("The minimum order for delivery is " + s(store, "minimum_delivery") + " €.");
        }
        String phone = blank(s(basket, "contact_phone")) ? s(user, "contact_phone") : s(basket, "contact_phone");
        if (blank(phone)) return err("Please add a contact phone number.");
        for (JsonElement c : p.coupons) if (c.getAsJsonObject().has("error")) return err(s(c.getAsJsonObject().getAsJsonObject("error"), "visible"));
        String method = blank(s(basket, "payment_method")) ? "cash" : s(basket, "payment_method").toLowerCase(Locale.ROOT);
        boolean cash = method.equals("cash") || method.equals("pos");
        JsonObject pays = store.getAsJsonObject("payments");
        if (cash ? !pays.get("cash").getAsBoolean() : method.contains("paypal") ? !pays.get("paypal").getAsBoolean() : !pays.get("credit_card").getAsBoolean())
            return err(s(store, "store_name") + " does not take this payment method.");
        JsonObject invoice = null;
        if (!blank(s(basket, "invoice_id"))) {
            invoice = Account.invoice(user, s(basket, "invoice_id"));
            if (invoice == null) return err("Please choose one of your invoice details.");
        }
        double total = p.subtotal - p.discount + p.extras;
        JsonObject o = new JsonObject();
        o.addProperty("order_id", String.valueOf(5000 + b.orders.size() + 1));
        o.addProperty("customer", s(user, "id"));
        o.addProperty("store_id", s(store, "store_id"));
        o.addProperty("method", delivery ? "delivery" : "carryout");
        o.addProperty("time", blank(s(basket, "time")) ? "NOW" : s(basket, "time"));
        o.addProperty("address", delivery ? Shop.fullAddress(address) : Shop.fullAddress(store));
        o.addProperty("pay_method", method);
        o.addProperty("paid", cash);
        o.addProperty("placed", b.now().toInstant().toEpochMilli());
        o.addProperty("steps", 0);
        o.addProperty("total", money(total));
        o.addProperty("minutes", delivery ? s(store, "ect") : "15");
        o.add("lines", p.lines);
        b.orders.add(o);
        if (!user.has("used_coupons")) user.add("used_coupons", new JsonArray());
        for (JsonElement c : p.coupons) user.getAsJsonArray("used_coupons").add(s(c.getAsJsonObject(), "code"));
        if (invoice != null) for (JsonElement i : Account.invoices(user)) i.getAsJsonObject().addProperty("last_used", i.getAsJsonObject() == invoice);
        JsonObject created = ok();
        created.addProperty("order_id", s(o, "order_id"));
        created.addProperty("store_name", s(store, "store_name"));
        created.addProperty("sub_total", money(total));
        created.addProperty("tax", money(total - total / 1.24));
        return created;
    }

    private JsonObject orderStatus(JsonObject user) {
        JsonObject o = active(user), order = new JsonObject();
        if (o == null) {
            order.addProperty("status", "NOORDER");
            JsonObject r = new JsonObject();
            r.addProperty("status", "NOORDER");
            r.add("order", order);
            return r;
        }
        String st = status(b, o);
        JsonObject store = new Shop(b).store(s(o, "store_id")), titles = b.seed.getAsJsonObject("status_titles");
        boolean delivery = "delivery".equals(s(o, "method"));
        order.addProperty("order_num", s(o, "order_id"));
        order.addProperty("status", st);
        order.addProperty("title", titles.getAsJsonArray(st).get(0).getAsString());
        order.addProperty("description", titles.getAsJsonArray(st).get(1).getAsString());
        order.addProperty("total", s(o, "total"));
        order.addProperty("payment_method", s(o, "pay_method"));
        order.addProperty("address", s(o, "address"));
        order.addProperty("delivery_method", delivery ? "D" : "C");
        order.addProperty("delivery_time", STAMP.format(placed(o).plusMinutes((long) num(s(o, "minutes")))));
        order.addProperty("store", s(store, "store_name"));
        order.addProperty("order_method_title", delivery ? "Delivery" : "Carry-out");
        JsonObject sd = new JsonObject();
        sd.addProperty("lat", s(store, "lat"));
        sd.addProperty("lng", s(store, "lng"));
        order.add("store_data", sd);
        JsonArray items = new JsonArray();
        for (JsonElement l : arr(o, "lines")) {
            JsonObject line = l.getAsJsonObject(), item = new JsonObject();
            item.addProperty("quantity", s(line, "quantity"));
            item.addProperty("pan_size_title", s(line, "size"));
            JsonArray data = new JsonArray();
            for (JsonElement pr : arr(line, "prods")) {
                JsonObject d = new JsonObject(), t = new JsonObject();
                d.addProperty("title", s(pr.getAsJsonObject(), "name"));
                d.addProperty("name", s(pr.getAsJsonObject(), "name"));
                for (String k : new String[] {"default", "extra", "removed"}) t.add(k, arr(pr.getAsJsonObject(), k).deepCopy());
                d.add("toppings", t);
                data.add(d);
            }
            item.add("data", data);
            items.add(item);
        }
        order.add("items", items);
        JsonObject r = ok();
        r.add("order", order);
        return r;
    }

    private JsonObject archive(JsonObject user) {
        JsonArray list = new JsonArray();
        for (int i = b.orders.size() - 1; i >= 0; i--) {
            JsonObject o = b.orders.get(i);
            if (!mine(o, user) || !o.get("paid").getAsBoolean()) continue;
            JsonObject h = new JsonObject();
            h.addProperty("id", Integer.parseInt(s(o, "order_id")));
            h.addProperty("isFavorite", 0);
            h.addProperty("orderDate", STAMP.format(placed(o)));
            h.addProperty("pay_method", s(o, "pay_method"));
            JsonArray products = new JsonArray();
            for (JsonElement l : arr(o, "lines")) {
                JsonObject line = l.getAsJsonObject(), pr = new JsonObject();
                pr.addProperty("ps_name", s(line, "ps_name"));
                pr.addProperty("quantity", line.get("quantity").getAsInt());
                JsonArray prods = new JsonArray();
                for (JsonElement x : arr(line, "prods")) {
                    JsonObject hp = new JsonObject();
                    hp.addProperty("name", s(x.getAsJsonObject(), "name"));
                    hp.addProperty("toppings", s(x.getAsJsonObject(), "toppings"));
                    prods.add(hp);
                }
                pr.add("prods", prods);
                products.add(pr);
            }
            h.add("products", products);
            list.add(h);
        }
        JsonObject o = ok();
        o.add("orders", list);
        return o;
    }

    /** The lines of an old order that the chosen store can make now; what it can't is named in expired. */
    private JsonObject reorder(JsonObject user, JsonObject in) {
        JsonObject old = null;
        for (JsonObject o : b.orders) if (mine(o, user) && s(o, "order_id").equals(s(in, "order_id"))) old = o;
        if (old == null) return err("This order is not in your history.");
        Shop shop = new Shop(b);
        JsonObject store = shop.store(s(in, "store_id"));
        if (store == null) return err("Please choose a store.");
        if (!shop.takes(store, s(in, "time"))) return err(s(store, "store_name") + " does not take orders for this time. Please choose another time.");
        JsonArray off = arr(store, "unavailable"), products = new JsonArray(), goneProducts = new JsonArray(), goneToppings = new JsonArray();
        for (JsonElement l : arr(old, "lines")) {
            JsonObject line = l.getAsJsonObject(), pr = new JsonObject();
            JsonArray pids = new JsonArray(), specs = new JsonArray(), tops = new JsonArray();
            boolean ok = true;
            JsonArray ids = arr(line, "ids");
            for (int i = 0; i < ids.size(); i++) {
                JsonObject[] found = spec(ids.get(i).getAsString());
                if (found == null || off.contains(found[1].get("id"))) { ok = false; break; }
                pids.add(Integer.parseInt(s(found[1], "id")));
                specs.add(Integer.parseInt(s(found[2], "id")));
                JsonArray kept = new JsonArray();
                JsonArray chosen = i < arr(line, "toppings").size() ? arr(line, "toppings").get(i).getAsJsonArray() : new JsonArray();
                for (JsonElement t : chosen) {
                    JsonObject top = topping(found[0], s(t.getAsJsonObject(), "id"));
                    if (top != null && !off.contains(top.get("id"))) kept.add(t.deepCopy());
                    else if (top != null && !goneToppings.contains(top.get("name"))) goneToppings.add(top.get("name"));
                }
                tops.add(kept);
            }
            if (!ok) { goneProducts.add(s(line, "ps_name")); continue; }
            pr.add("product_id", pids);
            pr.addProperty("quantity", line.get("quantity").getAsInt());
            pr.addProperty("comments", blank(s(line, "comments")) ? "" : s(line, "comments"));
            pr.add("specs", specs);
            pr.add("toppings", tops);
            products.add(pr);
        }
        JsonObject o = ok(), expired = new JsonObject();
        expired.add("products", goneProducts);
        expired.add("toppings", goneToppings);
        o.add("products", products);
        o.add("expired", expired);
        if (products.isEmpty()) return err("None of the products of this order is available at " + s(store, "store_name") + " now.");
        return o;
    }
}
