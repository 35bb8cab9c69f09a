// Stand-in for the app's backend, used by tests and the start command: sign-up, verification, sign-in (plain and
// social), auto-login, terms, consents, profile details, push-device registration and saved cards.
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
import java.util.Map;

final class Auth implements Backend.Api {
    private final Backend b;

    Auth(Backend b) { this.b = b; }

    @Override
    public Object handle(Backend.Req r) {
        JsonObject in = r.body;
        if (r.is("POST", "api/customer/login")) return signIn(r, b.users.get(lower(s(in, "email"))), s(in, "password"));
        if (r.is("POST", "api/customer/register")) return signUp(r, in);
        if (r.is("POST", "api/customer/resendVerification")) return resend(s(in, "email"));
        if (r.is("POST", "api/customer/verify")) return verify(r, s(in, "hash"));
        if (r.is("GET", "verify/*")) {
            JsonObject v = verify(r, r.arg(0));
            String text = v.has("error") ? s(v, "message") : "Your e-mail address is verified. You can now sign in in the app.";
            return new Backend.Raw("text/html; charset=utf-8", ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        if (r.is("POST", "api/customer/forgot")) return forgot(s(in, "email"));
        if (r.is("POST", "api/customer/login/*")) return socialSignIn(r, r.arg(0), socialId(r.arg(0), in));
        if (r.is("POST", "api/customer/register/*")) return socialSignUp(r, r.arg(0), in);
        if (r.is("POST", "api/customer/autologin")) return autoLogin(r);
        if (r.is("POST", "api/customer/update_terms")) return updateTerms(r, in);
        if (r.is("GET", "api/customer/get_gdpr/*")) return consents(r.arg(0), r.userOrNull());
        if (r.is("GET", "api/customer")) return profile(r.user());
        if (r.is("PUT", "api/customer")) return updateProfile(r.user(), in);
        if (r.is("DELETE", "api/customer")) {
            JsonObject u = r.user();
            b.users.remove(lower(s(u, "email")));
            b.sessions.values().removeIf(e -> e.equals(lower(s(u, "email"))));
            b.remembered.values().removeIf(e -> e.equals(lower(s(u, "email"))));
            r.logout();
            JsonObject o = ok();
            o.addProperty("message", "Your account has been deleted.");
            return o;
        }
        if (r.is("POST", "api/customer/device")) {
            if (blank(s(in, "token")) && blank(s(in, "device_token")) && in.size() == 0) return err("No device token.");
            JsonObject device = in.deepCopy();
            JsonObject u = r.userOrNull();
            device.addProperty("customer_id", u == null ? null : s(u, "id"));
            b.devices.removeIf(d -> d.equals(device));
            b.devices.add(device);
            return ok();
        }
        if (r.is("GET", "api/customer/payment/everypay")) {
            JsonObject o = ok();
            o.add("everypay_payment_methods", cards(r.user()));
            return o;
        }
        if (r.is("POST", "api/customer/payment/everypay")) return addCard(r.user(), in);
        if (r.is("DELETE", "api/customer/payment/everypay")) {
            JsonArray cards = cards(r.user());
            for (JsonElement c : cards)
                if (s(c.getAsJsonObject(), "token").equals(s(in, "token"))) { cards.remove(c); return ok(); }
            return err("This card is not saved.");
        }
        if (r.is("GET", "api/customer/payment/braintree/token")) {
            r.user();
            JsonObject o = ok();
            o.addProperty("token", "sandbox_" + b.token());
            return o;
        }
        return null;
    }

    static String lower(String s) { return s == null ? "" : s.trim().toLowerCase(); }

    private JsonObject signIn(Backend.Req r, JsonObject u, String password) {
        if (u == null || !s(u, "password").equals(password)) return err("Wrong e-mail or password.");
        if (!u.get("verified").getAsBoolean()) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "UNVERIFIED");
            o.addProperty("action", "IS_NOT_VERIFIED");
            o.addProperty("message", "Please verify your e-mail address first. We sent you a link.");
            return o;
        }
        return session(r, u);
    }

    /** Opens the session and adds update_terms when the user accepted older terms than the current ones. */
    private JsonObject session(Backend.Req r, JsonObject u) {
        r.login(u);
        JsonObject o = ok(), terms = b.seed.getAsJsonObject("terms");
        if (u.get("terms").getAsInt() < terms.get("version").getAsInt()) {
            String token = b.token();
            b.termsTokens.put(token, lower(s(u, "email")));
            JsonObject t = new JsonObject();
            t.addProperty("token", token);
            t.addProperty("title", s(terms, "title"));
            t.addProperty("text", s(terms, "text"));
            t.addProperty("delete_text", s(terms, "delete_text"));
            o.add("update_terms", t);
        }
        return o;
    }

    private JsonObject signUp(Backend.Req r, JsonObject in) {
        String email = lower(s(in, "email")), password = s(in, "password");
        if (blank(s(in, "first_name")) || blank(s(in, "last_name"))) return err("Please fill in your first and last name.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}")) return err("Please enter a valid e-mail address.");
        if (b.users.containsKey(email)) return err("An account with this e-mail address already exists.");
        if (password == null || password.length() < 8) return err("The password must have at least 8 characters.");
        if (!password.equals(s(in, "confirm_password"))) return err("The passwords do not match.");
        JsonObject gdpr = in.get("gdpr") instanceof JsonObject g ? g : new JsonObject();
        String missing = missingConsent("register", gdpr);
        if (missing != null) return err(missing);
        String referrer = s(in, "referral_code");
        if (!blank(referrer) && b.users.values().stream().noneMatch(u -> referrer.equalsIgnoreCase(s(u, "referral_code"))))
            return err("This referral code is not valid.");
        JsonObject u = newUser(email, password, in, gdpr);
        u.addProperty("verified", false);
        u.addProperty("referred_by", blank(referrer) ? null : referrer.toUpperCase());
        b.verifyTokens.put(b.token(), email);
        JsonObject o = ok();
        o.addProperty("message", "We sent you an e-mail. Open its link to verify your address.");
        return o;
    }

    private JsonObject newUser(String email, String password, JsonObject in, JsonObject gdpr) {
        JsonObject u = new JsonObject();
        String id = String.valueOf(b.nextId++);
        u.addProperty("id", id);
        u.addProperty("email", email);
        u.addProperty("password", password);
        for (String k : new String[] {"first_name", "last_name", "contact_phone", "birthday", "country_code"})
            u.addProperty(k, s(in, k));
        u.add("gdpr", gdpr.deepCopy());
        u.addProperty("terms", b.seed.getAsJsonObject("terms").get("version").getAsInt());
        u.addProperty("referral_code", "FR" + Integer.toString(Integer.parseInt(id) * 7919, 36).toUpperCase());
        b.users.put(email, u);
        return u;
    }

    /** The description of the first required consent of a case that the request did not tick, or null. */
    private String missingConsent(String kase, JsonObject gdpr) {
        for (JsonElement e : b.seed.getAsJsonArray("consents")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("required").getAsBoolean() && arr(c, "cases").contains(new com.google.gson.JsonPrimitive(kase))
                    && !(gdpr.has(s(c, "checkbox")) && gdpr.get(s(c, "checkbox")).getAsBoolean()))
                return s(c, "error");
        }
        return null;
    }

    private JsonObject resend(String email) {
        JsonObject u = b.users.get(lower(email));
        if (u == null) return err("There is no account with this e-mail address.");
        if (u.get("verified").getAsBoolean()) return err("This e-mail address is already verified.");
        b.verifyTokens.values().removeIf(e -> e.equals(lower(email)));
        b.verifyTokens.put(b.token(), lower(email));
        JsonObject o = ok();
        o.addProperty("message", "We sent you a new verification e-mail.");
        return o;
    }

    private JsonObject verify(Backend.Req r, String hash) {
        String email = hash == null ? null : b.verifyTokens.remove(hash);
        JsonObject u = email == null ? null : b.users.get(email);
        if (u == null) return err("This verification link is not valid or has already been used.");
        u.addProperty("verified", true);
        return session(r, u);
    }

    private JsonObject forgot(String email) {
        if (b.users.get(lower(email)) == null) return err("There is no account with this e-mail address.");
        b.resetTokens.put(lower(email), b.token());
        JsonObject o = ok();
        o.addProperty("message", "We sent you an e-mail with a link to set a new password.");
        return o;
    }

    /** A social account is known by provider and the token its sign-in service handed the app. */
    private static String socialId(String provider, JsonObject in) {
        String token = blank(s(in, "access_token")) ? s(in, "authentication_token") : s(in, "access_token");
        return blank(token) ? null : provider + ":" + token;
    }

    private JsonObject socialSignIn(Backend.Req r, String provider, String id) {
        if (id == null) return err("The " + provider + " sign-in did not complete.");
        for (JsonObject u : b.users.values()) if (id.equals(s(u, "social"))) return session(r, u);
        JsonObject o = new JsonObject();
        o.addProperty("action", "REGISTER");
        o.addProperty("message", "No account is linked to this " + provider + " account yet. Please accept the terms to sign up.");
        return o;
    }

    private JsonObject socialSignUp(Backend.Req r, String provider, JsonObject in) {
        String id = socialId(provider, in);
        if (id == null) return err("The " + provider + " sign-in did not complete.");
        for (JsonObject u : b.users.values()) if (id.equals(s(u, "social"))) return session(r, u);
        JsonObject gdpr = in.get("gdpr") instanceof JsonObject g ? g : new JsonObject();
        String missing = missingConsent("register", gdpr);
        if (missing != null) return err(missing);
        String email = provider + "." + Integer.toHexString(id.hashCode()) + "@social.invalid";
        JsonObject u = newUser(email, b.token(), new JsonObject(), gdpr);
        u.addProperty("verified", true);
        u.addProperty("social", id);
        u.addProperty("referred_by", blank(s(in, "referral_code")) ? null : s(in, "referral_code").toUpperCase());
        return session(r, u);
    }

    private JsonObject autoLogin(Backend.Req r) {
        String email = b.remembered.get(r.cookies.get("remember"));
        JsonObject u = email == null ? null : b.users.get(email);
        if (u == null) {
            JsonObject o = err("Please sign in.");
            o.addProperty("action", "LOGIN");
            return o;
        }
        b.remembered.remove(r.cookies.get("remember"));
        return session(r, u);
    }

    private JsonObject updateTerms(Backend.Req r, JsonObject in) {
        String email = b.termsTokens.remove(s(in, "token"));
        JsonObject u = email == null ? null : b.users.get(email);
        if (u == null) return err("These terms are no longer pending.");
        if (in.has("delete") && in.get("delete").getAsBoolean()) {
            b.users.remove(email);
            r.logout();
            JsonObject o = ok();
            o.addProperty("message", "Your account has been deleted.");
            return o;
        }
        if (!(in.has("update") && in.get("update").getAsBoolean())) return err("Please accept the new terms to continue.");
        u.addProperty("terms", b.seed.getAsJsonObject("terms").get("version").getAsInt());
        return session(r, u);
    }

    /** The consent options of a case ("" is sign-up), ticked as the signed-in user chose them. */
    private JsonObject consents(String kase, JsonObject u) {
        String c = blank(kase) ? "register" : kase;
        JsonObject titles = b.seed.getAsJsonObject("consent_titles");
        if (!titles.has(c)) return err("Unknown consent case: " + c);
        JsonArray options = new JsonArray();
        JsonObject gdpr = u == null ? new JsonObject() : u.getAsJsonObject("gdpr");
        for (JsonElement e : b.seed.getAsJsonArray("consents")) {
            JsonObject o = e.getAsJsonObject();
            if (!arr(o, "cases").contains(new com.google.gson.JsonPrimitive(c))) continue;
            JsonObject opt = o.deepCopy();
            opt.remove("cases");
            opt.addProperty("ticked", gdpr.has(s(o, "checkbox")) && gdpr.get(s(o, "checkbox")).getAsBoolean());
            options.add(opt);
        }
        JsonObject o = ok();
        o.addProperty("title", s(titles, c));
        o.add("options", options);
        return o;
    }

    private JsonObject profile(JsonObject u) {
        JsonObject o = ok();
        for (String k : new String[] {"id", "email", "first_name", "last_name", "contact_phone", "birthday", "country_code", "referral_code"})
            o.addProperty(k, s(u, k));
        o.add("gdpr", u.get("gdpr").deepCopy());
        return o;
    }

    private JsonObject updateProfile(JsonObject u, JsonObject in) {
        if (blank(s(in, "first_name")) || blank(s(in, "last_name"))) return err("Please fill in your first and last name.");
        String password = s(in, "password");
        if (!blank(password)) {
            if (!s(u, "password").equals(s(in, "current_password"))) return err("The current password is wrong.");
            if (password.length() < 8) return err("The password must have at least 8 characters.");
            if (!password.equals(s(in, "confirm_password"))) return err("The passwords do not match.");
            u.addProperty("password", password);
        }
        for (String k : new String[] {"first_name", "last_name", "contact_phone", "country_code", "birthday"})
            if (!blank(s(in, k))) u.addProperty(k, s(in, k));
        if (in.get("gdpr") instanceof JsonObject g) for (Map.Entry<String, JsonElement> e : g.entrySet()) u.getAsJsonObject("gdpr").add(e.getKey(), e.getValue());
        JsonObject o = ok();
        o.addProperty("message", "Your details have been saved.");
        return o;
    }

    private static JsonArray cards(JsonObject u) {
        if (!u.has("cards")) u.add("cards", new JsonArray());
        return u.getAsJsonArray("cards");
    }

    private JsonObject addCard(JsonObject u, JsonObject in) {
        String token = s(in, "token");
        if (blank(token)) return err("The card could not be saved.");
        JsonArray cards = cards(u);
        for (JsonElement c : cards) if (token.equals(s(c.getAsJsonObject(), "token"))) return err("This card is already saved.");
        JsonObject card = new JsonObject();
        String number = s(in, "card_number");
        card.addProperty("token", token);
        card.addProperty("type", blank(s(in, "type")) ? "visa" : s(in, "type"));
        card.addProperty("last_digits", !blank(s(in, "last_digits")) ? s(in, "last_digits")
                : number != null && number.length() >= 4 ? number.substring(number.length() - 4) : token.substring(Math.max(0, token.length() - 4)));
        card.addProperty("expiration_month", s(in, "expiration_month"));
        card.addProperty("expiration_year", s(in, "expiration_year"));
        card.addProperty("name", s(in, "name"));
        cards.add(card);
        return ok();
    }
}
