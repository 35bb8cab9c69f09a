// Stand-in for the app's backend, used by tests and the start command: sign-up, e-mail verification, sign-in (plain
// and social), auto-login, terms, consents, profile details, push-device registration and saved cards.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

final class Auth implements Backend.Api {
    private static final String[] PROFILE = {"first_name", "last_name", "contact_phone", "birthday", "country_code"};
    private final Backend b;

    Auth(Backend b) { this.b = b; }

    @Override
    public Object handle(Backend.Req r) {
        JsonObject in = r.body, u;
        if (r.is("POST", "api/customer/login")) {
            u = b.users.get(lower(s(in, "email")));
            if (u == null || !s(u, "password").equals(s(in, "password"))) return err("Wrong e-mail or password.");
            return is(u, "verified") ? session(r, u) : obj("status", "UNVERIFIED", "action", "IS_NOT_VERIFIED", "message", "Please open the link we e-mailed you first.");
        }
        if (r.is("POST", "api/customer/register")) return signUp(in);
        if (r.is("POST", "api/customer/resendVerification")) {
            u = b.users.get(lower(s(in, "email")));
            if (u == null || is(u, "verified")) return err(u == null ? "There is no account with this e-mail address." : "This address is already verified.");
            b.verifyTokens.values().remove(s(u, "email"));
            b.verifyTokens.put(b.token(), s(u, "email"));
            return ok("message", "We sent you a new e-mail.");
        }
        if (r.is("POST", "api/customer/verify")) return verify(r, s(in, "hash"));
        if (r.is("GET", "verify/*")) {
            JsonObject v = verify(r, r.arg(0));
            return new Backend.Raw("text/html; charset=utf-8", ("<p>" + (v.has("error") ? s(v, "message") : "Your e-mail address is verified.") + "</p>").getBytes(StandardCharsets.UTF_8));
        }
        if (r.is("POST", "api/customer/forgot")) {
            if (!b.users.containsKey(lower(s(in, "email")))) return err("There is no account with this e-mail address.");
            b.resetTokens.put(lower(s(in, "email")), b.token());
            return ok("message", "We sent you an e-mail with a link to set a new password.");
        }
        if (r.is("POST", "api/customer/login/*") || r.is("POST", "api/customer/register/*")) return social(r, r.arg(0), in, r.seg[2].equals("register"));
        if (r.is("POST", "api/customer/autologin")) {
            u = b.users.get(b.remembered.getOrDefault(r.cookies.get("remember"), ""));
            if (u == null) return with(err("Please sign in."), "action", "LOGIN");
            b.remembered.remove(r.cookies.get("remember"));
            return session(r, u);
        }
        if (r.is("POST", "api/customer/update_terms")) {
            u = b.users.get(b.termsTokens.getOrDefault(s(in, "token"), ""));
            if (u == null) return err("These terms are no longer pending.");
            b.termsTokens.values().remove(s(u, "email"));
            if (is(in, "delete")) return deleteAccount(r, u);
            if (!is(in, "update")) return err("Please accept the new terms to go on.");
            u.add("terms", b.seed.getAsJsonObject("terms").get("version"));
            return session(r, u);
        }
        if (r.is("GET", "api/customer/get_gdpr/*")) return consents(blank(r.arg(0)) ? "register" : r.arg(0), r.userOrNull());
        if (r.is("GET", "api/customer")) {
            u = r.user();
            JsonObject o = ok("id", s(u, "id"), "email", s(u, "email"), "referral_code", s(u, "referral_code"), "gdpr", u.get("gdpr").deepCopy());
            for (String k : PROFILE) put(o, k, s(u, k));
            return o;
        }
        if (r.is("PUT", "api/customer")) return updateProfile(r.user(), in);
        if (r.is("DELETE", "api/customer")) return deleteAccount(r, r.user());
        if (r.is("POST", "api/customer/device")) {
            if (in.size() == 0) return err("No device token.");
            JsonObject device = with(in.deepCopy(), "customer_id", r.userOrNull() == null ? null : s(r.userOrNull(), "id"));
            b.devices.remove(device);
            b.devices.add(device);
            return ok();
        }
        if (r.is("GET", "api/customer/payment/everypay")) return ok("everypay_payment_methods", cards(r.user()));
        if (r.is("POST", "api/customer/payment/everypay")) return addCard(cards(r.user()), in);
        if (r.is("DELETE", "api/customer/payment/everypay")) return cards(r.user()).remove(find(cards(r.user()), "token", s(in, "token"))) ? ok() : err("This card is not saved.");
        if (r.is("GET", "api/customer/payment/braintree/token")) return ok("token", "sandbox_" + b.token() + s(r.user(), "id"));
        return null;
    }

    static String lower(String s) { return s == null ? "" : s.trim().toLowerCase(); }

    /** Opens the session; update_terms is added while the user has accepted only older terms. */
    private JsonObject session(Backend.Req r, JsonObject u) {
        r.login(u);
        JsonObject terms = b.seed.getAsJsonObject("terms").deepCopy();
        if (u.get("terms").getAsInt() >= terms.get("version").getAsInt()) return ok();
        String token = b.token();
        b.termsTokens.put(token, s(u, "email"));
        terms.remove("version");
        return ok("update_terms", with(terms, "token", token));
    }

    private JsonObject signUp(JsonObject in) {
        String email = lower(s(in, "email")), password = s(in, "password"), referrer = s(in, "referral_code"), missing = missingConsent(in);
        if (blank(s(in, "first_name")) || blank(s(in, "last_name"))) return err("Please fill in your first and last name.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}")) return err("Please enter a valid e-mail address.");
        if (b.users.containsKey(email)) return err("An account with this e-mail address already exists.");
        if (password == null || password.length() < 8) return err("The password must have at least 8 characters.");
        if (!password.equals(s(in, "confirm_password"))) return err("The passwords do not match.");
        if (missing != null) return err(missing);
        if (!blank(referrer) && b.users.values().stream().noneMatch(x -> referrer.equalsIgnoreCase(s(x, "referral_code")))) return err("This referral code is not valid.");
        newUser(email, password, in, false);
        b.verifyTokens.put(b.token(), email);
        return ok("action", "IS_NOT_VERIFIED", "message", "We sent you an e-mail. Open its link to verify your address.");
    }

    private JsonObject newUser(String email, String password, JsonObject in, boolean verified) {
        String id = b.newId();
        JsonObject u = obj("id", id, "email", email, "password", password, "verified", verified,
                "gdpr", in.get("gdpr") instanceof JsonObject g ? g.deepCopy() : new JsonObject(), "terms", b.seed.getAsJsonObject("terms").get("version"),
                "referral_code", "FR" + Integer.toString(Integer.parseInt(id) * 7919, 36).toUpperCase(),
                "referred_by", blank(s(in, "referral_code")) ? null : s(in, "referral_code").toUpperCase());
        for (String k : PROFILE) put(u, k, s(in, k));
        b.users.put(email, u);
        return u;
    }

    /** The error text of the first required sign-up consent that the request did not tick, or null. */
    private String missingConsent(JsonObject in) {
        for (JsonObject c : objs(b.seed, "consents"))
            if (is(c, "required") && has(arr(c, "cases"), "register") && !(in.get("gdpr") instanceof JsonObject g && is(g, s(c, "checkbox")))) return s(c, "error");
        return null;
    }

    private JsonObject verify(Backend.Req r, String hash) {
        JsonObject u = b.users.get(b.verifyTokens.getOrDefault(String.valueOf(hash), ""));
        if (u == null) return err("This link is not valid or has already been used.");
        b.verifyTokens.remove(hash);
        u.addProperty("verified", true);
        return with(session(r, u), "message", "Your e-mail address is verified.");
    }

    /** A social account is known by provider and the token that its sign-in service handed the app. */
    private JsonObject social(Backend.Req r, String provider, JsonObject in, boolean signUp) {
        String token = blank(s(in, "access_token")) ? s(in, "authentication_token") : s(in, "access_token"), id = provider + ":" + token, missing = missingConsent(in);
        if (blank(token)) return err("The " + provider + " sign-in did not complete.");
        for (JsonObject u : b.users.values()) if (id.equals(s(u, "social"))) return session(r, u);
        if (!signUp) return obj("action", "REGISTER", "message", "No account is linked to this " + provider + " account yet.");
        if (missing != null) return err(missing);
        return session(r, with(newUser(provider + "." + Integer.toHexString(id.hashCode()) + "@social.invalid", b.token(), in, true), "social", id));
    }

    private JsonObject deleteAccount(Backend.Req r, JsonObject u) {
        b.users.remove(s(u, "email"));
        b.sessions.values().removeIf(s(u, "email")::equals);
        b.remembered.values().removeIf(s(u, "email")::equals);
        r.logout();
        return ok("message", "Your account has been deleted.");
    }

    /** The consent options of a case ("" is sign-up), ticked as the signed-in user chose them. */
    private JsonObject consents(String kase, JsonObject u) {
        String title = s(b.seed.getAsJsonObject("consent_titles"), kase);
        if (title == null) return err("Unknown consent case: " + kase);
        JsonArray options = new JsonArray();
        for (JsonObject c : objs(b.seed, "consents"))
            if (has(arr(c, "cases"), kase)) {
                JsonObject opt = with(c.deepCopy(), "ticked", u != null && is(u.getAsJsonObject("gdpr"), s(c, "checkbox")));
                opt.remove("cases");
                options.add(opt);
            }
        return ok("title", title, "options", options);
    }

    private JsonObject updateProfile(JsonObject u, JsonObject in) {
        String password = s(in, "password");
        if (blank(s(in, "first_name")) || blank(s(in, "last_name"))) return err("Please fill in your first and last name.");
        if (!blank(password)) {
            if (!s(u, "password").equals(s(in, "current_password"))) return err("The current password is wrong.");
            if (password.length() < 8 || !password.equals(s(in, "confirm_password"))) return err("The new passwords do not match or are shorter than 8 characters.");
            u.addProperty("password", password);
        }
        for (String k : PROFILE) if (!blank(s(in, k))) u.addProperty(k, s(in, k));
        if (in.get("gdpr") instanceof JsonObject g) for (String k : g.keySet()) u.getAsJsonObject("gdpr").add(k, g.get(k));
        return ok("message", "Your details have been saved.");
    }

    static JsonArray cards(JsonObject u) {
        if (!u.has("cards")) u.add("cards", new JsonArray());
        return u.getAsJsonArray("cards");
    }

    static JsonObject addCard(JsonArray cards, JsonObject in) {
        String token = s(in, "token"), number = blank(s(in, "card_number")) ? token : s(in, "card_number");
        if (blank(token) || find(cards, "token", token) != null) return err(blank(token) ? "The card could not be saved." : "This card is already saved.");
        cards.add(obj("token", token, "type", blank(s(in, "type")) ? "visa" : s(in, "type"), "name", s(in, "name"),
                "last_digits", blank(s(in, "last_digits")) ? number.substring(Math.max(0, number.length() - 4)) : s(in, "last_digits"),
                "expiration_month", Objects.toString(s(in, "expiration_month"), ""), "expiration_year", Objects.toString(s(in, "expiration_year"), "")));
        return ok();
    }
}
