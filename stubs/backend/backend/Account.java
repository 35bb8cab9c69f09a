// Stand-in for the app's backend, used by tests and the start command: the customer's addresses (each served by the
// store whose delivery area holds it), invoice details and the tax-number (AFM) lookup.
package backend;

import static backend.Backend.blank;
import static backend.Backend.err;
import static backend.Backend.ok;
import static backend.Backend.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;

final class Account implements Backend.Api {
    private final Backend b;

    Account(Backend b) { this.b = b; }

    @Override
    public Object handle(Backend.Req r) {
        if (r.is("GET", "api/customer/addresses")) {
            JsonObject o = ok();
            o.add("addresses", addresses(r.user()).deepCopy());
            return o;
        }
        if (r.is("POST", "api/customer/addresses")) return saveAddress(r.user(), r.body, null);
        if (r.is("PUT", "api/customer/addresses")) {
            JsonObject old = address(r.user(), s(r.body, "address_id"));
            return old == null ? err("This address is not saved.") : saveAddress(r.user(), r.body, old);
        }
        if (r.is("DELETE", "api/customer/addresses")) {
            JsonObject old = address(r.user(), s(r.body, "address_id"));
            if (old == null) return err("This address is not saved.");
            addresses(r.user()).remove(old);
            return ok();
        }
        if (r.is("GET", "api/customer/invoices")) return invoiceList(r.user());
        if (r.is("POST", "api/customer/invoices")) return saveInvoice(r.user(), r.body, null);
        if (r.is("PUT", "api/customer/invoices")) {
            JsonObject old = invoice(r.user(), id(r.body));
            return old == null ? err("These invoice details are not saved.") : saveInvoice(r.user(), r.body, old);
        }
        if (r.is("DELETE", "api/customer/invoices")) {
            JsonObject old = invoice(r.user(), id(r.body));
            if (old == null) return err("These invoice details are not saved.");
            invoices(r.user()).remove(old);
            return invoiceList(r.user());
        }
        if (r.is("POST", "api/customer/getAfmData")) {
            r.user();
            String vat = s(r.body, "vat");
            if (!validAfm(vat)) return err("This VAT number (AFM) is not valid.");
            for (JsonElement e : b.seed.getAsJsonArray("companies"))
                if (s(e.getAsJsonObject(), "vat").equals(vat.trim())) {
                    JsonObject o = ok();
                    o.add("data", e.getAsJsonObject().deepCopy());
                    return o;
                }
            return err("No business is registered with this VAT number (AFM).");
        }
        return null;
    }

    static JsonArray addresses(JsonObject user) {
        if (!user.has("addresses")) user.add("addresses", new JsonArray());
        return user.getAsJsonArray("addresses");
    }

    static JsonObject address(JsonObject user, String id) {
        for (JsonElement e : addresses(user)) if (s(e.getAsJsonObject(), "address_id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** Saves a new or changed address; its point (or, without one, its street) picks the store that serves it. */
    private JsonObject saveAddress(JsonObject user, JsonObject in, JsonObject old) {
        if (blank(s(in, "street")) || blank(s(in, "number"))) return err("Please enter the street and number.");
        JsonObject a = in.deepCopy();
        if (blank(s(a, "lat")) || blank(s(a, "lng")))
            for (JsonElement e : b.seed.getAsJsonArray("streets"))
                if (s(e.getAsJsonObject(), "street").equalsIgnoreCase(s(a, "street").trim())) {
                    a.addProperty("lat", s(e.getAsJsonObject(), "lat"));
                    a.addProperty("lng", s(e.getAsJsonObject(), "lng"));
                }
        if (blank(s(a, "lat"))) return err("We could not find this address on the map.");
        JsonObject store = new Shop(b).serving(Backend.num(s(a, "lat")), Backend.num(s(a, "lng")));
        if (store == null) return err("Sorry, no store delivers to this address yet.");
        a.addProperty("address_id", old != null ? s(old, "address_id") : String.valueOf(b.nextId++));
        a.addProperty("store_id", s(store, "store_id"));
        a.addProperty("store_name", s(store, "store_name"));
        a.addProperty("delivery_time", s(store, "ect"));
        if (blank(s(a, "friendly_name"))) a.addProperty("friendly_name", s(a, "street") + " " + s(a, "number"));
        if (!a.has("types")) a.add("types", new JsonArray());
        a.remove("latlng");
        JsonArray list = addresses(user);
        if (old != null) list.set(indexOf(list, old), a);
        else list.add(a);
        JsonObject o = ok();
        o.addProperty("address_id", s(a, "address_id"));
        o.addProperty("store_id", s(a, "store_id"));
        o.addProperty("store_name", s(a, "store_name"));
        o.addProperty("message", old != null ? "Your address has been updated." : "Your address has been saved.");
        return o;
    }

    private static int indexOf(JsonArray list, JsonObject item) {
        for (int i = 0; i < list.size(); i++) if (list.get(i) == item) return i;
        return -1;
    }

    static JsonArray invoices(JsonObject user) {
        if (!user.has("invoices")) user.add("invoices", new JsonArray());
        return user.getAsJsonArray("invoices");
    }

    private static String id(JsonObject in) { return blank(s(in, "invoice_id")) ? s(in, "id") : s(in, "invoice_id"); }

    static JsonObject invoice(JsonObject user, String id) {
        for (JsonElement e : invoices(user)) if (s(e.getAsJsonObject(), "invoice_id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject invoiceList(JsonObject user) {
        JsonObject o = ok();
        o.add("invoices", invoices(user).deepCopy());
        return o;
    }

    private JsonObject saveInvoice(JsonObject user, JsonObject in, JsonObject old) {
        String vat = s(in, "vat");
        if (!validAfm(vat)) return err("This VAT number (AFM) is not valid.");
        if (blank(s(in, "company_name"))) return err("Please enter the company name.");
        for (JsonElement e : invoices(user))
            if (e.getAsJsonObject() != old && vat.trim().equals(s(e.getAsJsonObject(), "vat"))) return err("Invoice details with this VAT number are already saved.");
        JsonObject inv = new JsonObject();
        inv.addProperty("invoice_id", old != null ? s(old, "invoice_id") : String.valueOf(b.nextId++));
        for (String k : new String[] {"company_name", "tax_dept", "profession", "company_address", "street", "number", "city", "zip"}) inv.addProperty(k, s(in, k));
        inv.addProperty("vat", vat.trim());
        inv.addProperty("last_used", old != null && old.get("last_used").getAsBoolean());
        JsonArray list = invoices(user);
        if (old != null) list.set(indexOf(list, old), inv);
        else list.add(inv);
        return invoiceList(user);
    }

    /** The Greek tax number check: nine digits, the last being Σ d[i]·2^(8-i) mod 11 mod 10. */
    static boolean validAfm(String vat) {
        String v = vat == null ? "" : vat.trim().toUpperCase(Locale.ROOT).replaceFirst("^EL", "");
        if (!v.matches("\\d{9}") || v.equals("000000000")) return false;
        int sum = 0;
        for (int i = 0; i < 8; i++) sum += (v.charAt(i) - '0') << (8 - i);
        return sum % 11 % 10 == v.charAt(8) - '0';
    }
}
