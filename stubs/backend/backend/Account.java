// Stand-in for the app's backend, used by tests and the start command: the customer's addresses (each served by the
// store whose delivery area holds it), invoice details and the tax-number (AFM) lookup.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Account implements Backend.Api {
    private static final String[] INVOICE = {"vat", "company_name", "tax_dept", "profession", "company_address", "street", "number", "city", "zip"};
    private final Backend b;

    Account(Backend b) { this.b = b; }

    @Override
    public Object handle(Backend.Req r) {
        if (r.is("POST", "api/customer/getAfmData")) {
            r.user();
            JsonObject company = find(arr(b.seed, "companies"), "vat", vat(s(r.body, "vat")));
            if (!validAfm(s(r.body, "vat"))) return err("This VAT number (AFM) is not valid.");
            return company == null ? err("No business is registered with this VAT number (AFM).") : ok("data", company.deepCopy());
        }
        if (r.seg.length != 3 || !r.seg[0].equals("api") || !r.seg[1].equals("customer") || !r.seg[2].matches("addresses|invoices")) return null;
        boolean invoices = r.seg[2].equals("invoices");
        String key = invoices ? "invoice_id" : "address_id", id = invoices && blank(s(r.body, key)) ? s(r.body, "id") : s(r.body, key);
        JsonArray list = list(r.user(), r.seg[2]);
        JsonObject old = find(list, key, id), saved;
        switch (r.method) {
            case "GET": return ok(r.seg[2], list.deepCopy());
            case "DELETE":
                if (!list.remove(old)) return err("This " + (invoices ? "invoice" : "address") + " is not saved.");
                return invoices ? ok("invoices", list.deepCopy()) : ok();
            case "PUT":
                if (old == null) return err("This " + (invoices ? "invoice" : "address") + " is not saved.");
            case "POST":
                saved = invoices ? invoice(list, r.body, old) : address(r.body);
                if (saved.has("error")) return saved;
                saved.addProperty(key, old == null ? b.newId() : s(old, key));
                if (old == null) list.add(saved);
                else list.set(list.asList().indexOf(old), saved);
                return invoices ? ok("invoices", list.deepCopy()) : ok("address_id", s(saved, key), "store_id", s(saved, "store_id"), "store_name", s(saved, "store_name"));
            default: return null;
        }
    }

    static JsonArray list(JsonObject user, String key) {
        if (!user.has(key)) user.add(key, new JsonArray());
        return user.getAsJsonArray(key);
    }

    static JsonObject address(JsonObject user, String id) { return find(list(user, "addresses"), "address_id", id); }

    static JsonObject invoice(JsonObject user, String id) { return find(list(user, "invoices"), "invoice_id", id); }

    /** An address as sent; its point (or else its seeded street) picks the store whose delivery area holds it. */
    private JsonObject address(JsonObject in) {
        if (blank(s(in, "street")) || blank(s(in, "number"))) return err("Please enter the street and number.");
        JsonObject a = in.deepCopy(), street = find(arr(b.seed, "streets"), "street", s(in, "street").trim());
        a.remove("latlng");
        if ((blank(s(a, "lat")) || blank(s(a, "lng"))) && street != null) { a.add("lat", street.get("lat")); a.add("lng", street.get("lng")); }
        if (blank(s(a, "lat"))) return err("We could not find this address on the map.");
        JsonObject store = b.shop.serving(num(s(a, "lat")), num(s(a, "lng")));
        if (store == null) return err("Sorry, no store delivers to this address yet.");
        if (blank(s(a, "friendly_name"))) a.addProperty("friendly_name", s(a, "street") + " " + s(a, "number"));
        if (!a.has("types")) a.add("types", new JsonArray());
        return with(with(with(a, "store_id", s(store, "store_id")), "store_name", s(store, "store_name")), "delivery_time", s(store, "ect"));
    }

    private static JsonObject invoice(JsonArray list, JsonObject in, JsonObject old) {
        if (!validAfm(s(in, "vat"))) return err("This VAT number (AFM) is not valid.");
        if (blank(s(in, "company_name"))) return err("Please enter the company name.");
        JsonObject same = find(list, "vat", vat(s(in, "vat")));
        if (same != null && same != old) return err("Invoice details with this VAT number are already saved.");
        JsonObject inv = obj("last_used", is(old, "last_used"));
        for (String k : INVOICE) put(inv, k, s(in, k));
        return with(inv, "vat", vat(s(in, "vat")));
    }

    private static String vat(String v) { return v == null ? "" : v.trim().toUpperCase().replaceFirst("^EL", ""); }

    /** The Greek tax number check: nine digits, the last being Σ d[i]·2^(8-i) mod 11 mod 10. */
    static boolean validAfm(String vat) {
        String v = vat(vat);
        if (!v.matches("\\d{9}") || v.equals("000000000")) return false;
        int sum = 0;
        for (int i = 0; i < 8; i++) sum += (v.charAt(i) - '0') << (8 - i);
        return sum % 11 % 10 == v.charAt(8) - '0';
    }
}
