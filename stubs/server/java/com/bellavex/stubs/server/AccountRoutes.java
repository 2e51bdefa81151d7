/*
 * Registers handlers on the shared Http.Router for login, social sign-in, registration,
 * verification, password change and reset, contact confirmation, profile and settings updates,
 * device registration and the Hilda and concierge status. Users live as JSON objects in the
 * Store's "users" table and each handler edits them in place, so later requests see the change.
 * Backend resolves the session token to the signed-in user (needUser or user) and opens new
 * sessions, and Backend.send delivers each code. A one-time value is stored on its record by one
 * route and cleared by a later one. A four-digit emailCode from sendVerification is removed by
 * checkCode once matched, a resetToken from forgot_password is checked by confirm_token and
 * removed by forgot_save, and a contact's six-digit confirmationCode is removed by
 * contact/confirm.
 */
package com.bellavex.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Part of the backend stand-in (stubs/server): accounts. Login and registration check and create
 * users and hand out a session token (Session-Id / Authorization); profile, contacts, password,
 * notification settings and the Hilda status of the signed-in user.
 */
final class AccountRoutes {

    /** LoginActivity shows "wrong email or password" for this code, "email not registered" for others. */
    static final int WRONG_PASSWORD = 5;
    static final int EMAIL_NOT_REGISTERED = 4;

    private final Backend b;
    private final Store store;
    private final Views v;
    private final Random random = new Random();

    AccountRoutes(Backend backend) {
        this.b = backend;
        this.store = backend.store;
        this.v = backend.views;
    }

    void routes(Http.Router r) {
        r.post("/v2/login", this::login);
        r.post("/v3/connect", this::connect);
        r.post("/v2/logout", req -> {
            b.closeSession(Backend.token(req));
            return null;
        });
        r.get("/v2/me", req -> v.userItem(b.needUser(req), Backend.token(req)));
        r.get("/ms/backend-flask/api/v1/me", req -> v.userItem(b.needUser(req), Backend.token(req)));
        r.get("/v2/users/{id}", req -> {
            JsonObject u = store.byIdOr("users", req.p("id"), "slug");
            if (u == null) {
                throw Http.notFound("user");
            }
            JsonObject item = new JsonObject();
            item.add("data", v.publicUser(u));
            return item;
        });
        r.post("/v2/accounts/register/user", this::registerV2);
        r.post("/ms/bs-user/api/v1/register", this::register);
        r.post("/ms/bs-account/api/v1/verify_registration", this::verifyRegistration);
        r.post("/ms/bs-account/api/v1/resend_registration_verification", req -> {
            JsonObject u = b.needUser(req);
            sendVerification(u);
            return J.o("status", true);
        });
        r.post("/v2/accounts/email_verification", req -> {
            JsonObject u = b.needUser(req);
            checkCode(u, "emailCode", req.q("verificationCode"));
            u.addProperty("isVerified", true);
            return v.userItem(u, Backend.token(req));
        });
        r.post("/v2/resend_email_verification", req -> {
            String email = J.s(req.json(), "email");
            JsonObject u = email == null ? b.user(req) : byEmail(email);
            if (u == null) {
                throw new Http.Fail(404, EMAIL_NOT_REGISTERED, "Email not registered");
            }
            sendVerification(u);
            return null;
        });
        r.put("/v2/accounts/self", this::updateSelf);
        r.put("/v2/accounts/self/contacts", this::updateContacts);
        r.post("/v2/accounts/self/change_password", req -> {
            JsonObject u = b.needUser(req);
            JsonObject body = req.json();
            String old = first(body, "oldPassword", "old_password", "currentPassword", "password");
            String neu = first(body, "newPassword", "new_password");
            if (old != null && !old.equals(J.s(u, "password"))) {
                // ChangePasswordActivity tells an answer with status false as a wrong current password.
                return J.o("status", false, "email", J.s(u, "email"), "sessionId", Backend.token(req));
            }
            if (neu == null || neu.length() < 6) {
                throw Http.badRequest("The new password needs at least 6 characters");
            }
            u.addProperty("password", neu);
            return J.o("status", true, "email", J.s(u, "email"), "sessionId", Backend.token(req));
        });
        r.get("/v2/accounts/self/currencies", req -> {
            JsonObject u = b.needUser(req);
            JsonObject c = v.currency(J.l(u, "currencyId") == 0 ? 1 : J.l(u, "currencyId"));
            return J.o("data", c, "currency", c);
        });
        r.get("/v2/accounts/get_by_uuid/{uuid}", req -> {
            JsonObject account = accountByUuid(req.p("uuid"));
            // include=account,memberships nests the account itself and the vendor's memberships.
            String include = req.q("include", "");
            if (include.contains("account") && !account.has("account")) {
                account.add("account", Views.item(account.deepCopy(), "account"));
            }
            if (include.contains("memberships") && !account.has("memberships")) {
                account.add("memberships", J.o("data", J.a(), "vendorsMembership", J.a(), "vendorsMemberships", J.a()));
            }
            return J.o("data", account, "account", account);
        });
        r.get("/v2/accounts/ghost_user/get_by_token/{token}", req -> {
            JsonObject u = store.first("users", x -> req.p("token").equals(J.s(x, "ghostToken")));
            if (u == null) {
                throw Http.notFound("ghost user");
            }
            JsonObject account = v.account(u);
            return J.o("data", account, "account", account);
        });
        r.get("/v2/accounts/last_seen/{uuid}/{accountId}", req -> J.o("data",
                J.o("uuid", req.p("uuid"), "accountId", req.p("accountId"), "lastSeen", Instant.now().minusSeconds(600).toString())));
        r.post("/v2/accounts/contact/request_confirmation", req -> {
            JsonObject u = b.needUser(req);
            JsonObject contact = contact(u, J.l(req.json(), "contactId"));
            String code = String.format("%06d", random.nextInt(1_000_000));
            contact.addProperty("confirmationCode", code);
            contact.addProperty("confirmationSent", true);
            b.send(J.s(contact, "detail"), "Your phone verification code " + code);
            return J.o("status", true);
        });
        r.post("/v2/accounts/contact/confirm", req -> {
            JsonObject u = b.needUser(req);
            JsonObject body = req.json();
            JsonObject contact = contact(u, J.l(body, "contact_id"));
            String code = J.s(body, "confirmation_code");
            if (code == null || !code.equals(J.s(contact, "confirmationCode"))) {
                throw Http.badRequest("Invalid verification code");
            }
            contact.addProperty("status", "1");
            contact.remove("confirmationCode");
            return J.o("status", true);
        });
        r.post("/v2/forgot_password", req -> {
            String email = first(req.json(), "email", "emailAccount");
            JsonObject u = email == null ? null : byEmail(email);
            if (u == null) {
                throw new Http.Fail(404, EMAIL_NOT_REGISTERED, "Email not registered");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            u.addProperty("resetToken", token);
            b.send(email, "Reset your password: " + v.frontend() + "/change_password?tokenId=" + token + " (code " + token + ")");
            return J.o("email", email, "status", true);
        });
        r.post("/v2/confirm_token", req -> {
            String token = J.s(req.json(), "tokenId");
            return J.o("status", token != null && store.first("users", u -> token.equals(J.s(u, "resetToken"))) != null);
        });
        r.post("/v2/forgot_save", req -> {
            JsonObject body = req.json();
            String token = J.s(body, "tokenId");
            JsonObject u = token == null ? null : store.first("users", x -> token.equals(J.s(x, "resetToken")));
            if (u == null) {
                throw Http.badRequest("The link has expired");
            }
            String neu = J.s(body, "newPassword");
            if (neu == null || !neu.equals(J.s(body, "confirmPassword"))) {
                throw Http.badRequest("The passwords do not match");
            }
            u.addProperty("password", neu);
            u.remove("resetToken");
            return J.o("email", J.s(u, "email"), "sessionId", b.openSession(u));
        });
        r.post("/v2/mobile_apps/self", req -> {
            JsonObject u = b.user(req);
            JsonObject device = req.json();
            device.addProperty("userId", u == null ? 0 : J.l(u, "id"));
            store.removeWhere("devices", d -> J.s(d, "deviceIdentifier", "").equals(J.s(device, "deviceIdentifier")));
            store.add("devices", device);
            return null;
        });
        r.get("/v2/hilda_status", req -> {
            JsonObject u = b.needUser(req);
            JsonObject bwc = v.bwcUser(u);
            JsonObject status = J.o("hildaEligibility", Views.hildaEligible(u));
            if (bwc != null) {
                status.add("bwcUser", Views.item(bwc, "bwcUser"));
            }
            return J.o("hilda", status, "data", status);
        });
        r.get("/v2/wedding_concierge/users/self", req -> {
            JsonObject u = b.needUser(req);
            if (v.bwcUser(u) == null && Views.hildaEligible(u)) {
                // an eligible user applying to Hilda gets a concierge record, pending till approved
                JsonObject h = store.add("hilda_users", J.o("user_id", J.l(u, "id"), "token", UUID.randomUUID().toString(),
                        "full_name", J.s(u, "fullName"), "queue_status", "pending", "uuid", J.s(u, "uuid")));
                h.addProperty("channel", "hilda-room-" + J.l(h, "id"));
            }
            JsonObject bwc = v.bwcUser(u);
            if (bwc == null) {
                throw Http.notFound("wedding concierge user");
            }
            return Views.item(bwc, "bwcUser");
        });
    }

    JsonObject byEmail(String email) {
        return store.first("users", u -> email.trim().equalsIgnoreCase(J.s(u, "email")));
    }

    private Object login(Http.Req req) {
        JsonObject body = req.json();
        String email = J.s(body, "email");
        String password = J.s(body, "password");
        JsonObject u = email == null ? null : byEmail(email);
        if (u == null) {
            throw new Http.Fail(400, EMAIL_NOT_REGISTERED, "Email not registered");
        }
        if (password == null || !password.equals(J.s(u, "password"))) {
            throw new Http.Fail(400, WRONG_PASSWORD, "Invalid email or password");
        }
        u.addProperty("lastLogin", Instant.now().toString());
        return v.userItem(u, b.openSession(u));
    }

    /** Google (social) sign-in: signs in the user with that email, creating one the first time. */
    private Object connect(Http.Req req) {
        JsonObject body = req.json();
        String email = J.s(body, "email");
        if (email == null || J.s(body, "access_token", J.s(body, "id")) == null) {
            throw new Http.Fail(401, 401, "Social sign-in was not accepted");
        }
        JsonObject u = byEmail(email);
        if (u == null) {
            u = newUser(email, null, J.s(body, "full_name", email));
            u.addProperty("isVerified", true);
            u.addProperty("isNewUser", true);
            if (J.l(body, "country_id") > 0) {
                u.addProperty("countryId", J.l(body, "country_id"));
            }
        }
        JsonObject socmed = J.o("name", J.s(body, "type", "google"), "tokenId", J.s(body, "id"),
                "accessToken", J.s(body, "access_token"), "tokenStatus", "active");
        u.add("socmed", J.a(socmed));
        return v.userItem(u, b.openSession(u));
    }

    private JsonObject newUser(String email, String password, String fullName) {
        JsonObject u = new JsonObject();
        u.addProperty("id", store.nextId("users"));
        u.addProperty("uuid", UUID.randomUUID().toString());
        u.addProperty("email", email.trim());
        if (password != null) {
            u.addProperty("password", password);
        }
        u.addProperty("fullName", fullName);
        u.addProperty("displayName", fullName);
        u.addProperty("slug", fullName.toLowerCase().replaceAll("[^a-z0-9]+", "-") + "-" + J.l(u, "id"));
        u.addProperty("type", "user");
        u.addProperty("status", "active");
        u.addProperty("isVerified", false);
        u.addProperty("isNewUser", true);
        u.addProperty("countryId", 1);
        u.addProperty("currencyId", 1);
        u.addProperty("createdAt", Instant.now().toString());
        u.add("contacts", J.a());
        u.add("savedVendorIds", J.a());
        u.add("settings", J.copy(store.single("default_settings")));
        return store.add("users", u);
    }

    /** The verify screen takes a four-digit code (VerifyAccountActivity.PIN_LENGTH). */
    private void sendVerification(JsonObject u) {
        String code = String.format("%04d", random.nextInt(10_000));
        u.addProperty("emailCode", code);
        b.send(J.s(u, "email"), "Your account verification code " + code);
    }

    private void checkCode(JsonObject u, String key, String code) {
        if (code == null || !code.trim().equals(J.s(u, key))) {
            throw Http.badRequest("Invalid verification code");
        }
        u.remove(key);
    }

    private Object register(Http.Req req) {
        JsonObject body = req.json();
        String email = J.s(body, "email");
        String password = J.s(body, "password");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Http.badRequest("Invalid email");
        }
        if (password == null || password.length() < 6) {
            throw Http.badRequest("The password needs at least 6 characters");
        }
        if (byEmail(email) != null) {
            throw new Http.Fail(409, 409, "Email already registered");
        }
        JsonObject u = newUser(email, password, J.s(body, "full_name", email.split("@")[0]));
        if (J.has(body, "is_receive_promotional_news")) {
            u.getAsJsonObject("settings").addProperty("promotionalNewsletter", J.b(body, "is_receive_promotional_news") ? 1 : 0);
        }
        sendVerification(u);
        String token = b.openSession(u);
        return J.o("access_token", token, "account_id", J.l(u, "id"), "id", J.l(u, "id"),
                "slug", J.s(u, "slug"), "uuid", J.s(u, "uuid"));
    }

    private Object registerV2(Http.Req req) {
        JsonObject result = (JsonObject) register(req);
        JsonObject u = store.get("users", J.l(result, "id"));
        return v.userItem(u, J.s(result, "access_token"));
    }

    private Object verifyRegistration(Http.Req req) {
        JsonObject u = b.needUser(req);
        String code = first(req.json(), "code", "verification_code", "verificationCode", "otp", "token");
        if (code == null) {
            for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    code = e.getValue().getAsString();
                }
            }
        }
        checkCode(u, "emailCode", code);
        u.addProperty("isVerified", true);
        return J.o("status", true, "is_verified", true);
    }

    private Object updateSelf(Http.Req req) {
        JsonObject u = b.needUser(req);
        JsonObject body = req.json();
        J.merge(u, body, "fullName", "displayName", "mobilePhone", "cover", "weddingDate", "weddingSize",
                "currencyId", "weddingCity", "weddingCountries", "priceStart", "priceEnd");
        if (J.has(body, "full_name")) {
            u.add("fullName", body.get("full_name"));
        }
        // the display name follows a new full name, as the users have it: its first word
        if (!J.has(body, "displayName") && (J.has(body, "fullName") || J.has(body, "full_name"))) {
            u.addProperty("displayName", J.s(u, "fullName", "").trim().split("\\s+")[0]);
        }
        if (J.has(body, "countryId") || J.has(body, "country_id")) {
            u.addProperty("countryId", J.has(body, "countryId") ? J.l(body, "countryId") : J.l(body, "country_id"));
        }
        // notification preferences: any key the settings hold, at the top or under "settings"
        JsonObject settings = J.obj(u, "settings");
        if (settings == null) {
            settings = new JsonObject();
            u.add("settings", settings);
        }
        JsonObject incoming = J.obj(body, "settings") != null ? J.obj(body, "settings") : body;
        JsonObject defaults = store.single("default_settings");
        for (Map.Entry<String, JsonElement> e : incoming.entrySet()) {
            if (defaults.has(e.getKey()) || settings.has(e.getKey())) {
                JsonElement value = e.getValue().deepCopy();
                // kept as the settings answer them: a flag sent as true/false stays the 1/0 that SettingsModel reads
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean() && defaults.has(e.getKey())
                        && defaults.get(e.getKey()).getAsJsonPrimitive().isNumber()) {
                    value = new com.google.gson.JsonPrimitive(value.getAsBoolean() ? 1 : 0);
                }
                settings.add(e.getKey(), value);
            }
        }
        u.addProperty("updatedAt", Instant.now().toString());
        return v.userItem(u, Backend.token(req));
    }

    private Object updateContacts(Http.Req req) {
        JsonObject u = b.needUser(req);
        JsonObject body = req.json();
        com.google.gson.JsonArray incoming = J.has(body, "contacts") ? J.array(body, "contacts") : J.array(body, "data");
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        long nextId = 1;
        for (JsonObject c : J.list(J.array(u, "contacts"))) {
            nextId = Math.max(nextId, J.l(c, "id") + 1);
        }
        for (JsonObject c : J.list(incoming)) {
            JsonObject old = J.has(c, "id") ? contactOrNull(u, J.l(c, "id")) : null;
            if (old == null) {
                old = J.list(J.array(u, "contacts")).stream()
                        .filter(x -> J.s(x, "name", "").equalsIgnoreCase(J.s(c, "name"))).findFirst().orElse(null);
            }
            JsonObject saved = old == null ? new JsonObject() : old.deepCopy();
            J.merge(saved, c, "name", "detail", "contactTypeId", "primary", "business");
            if (!J.has(saved, "id")) {
                saved.addProperty("id", nextId++);
            }
            if (old != null && !J.s(old, "detail", "").equals(J.s(c, "detail"))) {
                // a changed number is a new contact: unconfirmed, and no code sent for it yet
                saved.addProperty("status", "0");
                saved.addProperty("confirmationSent", false);
                saved.remove("confirmationCode");
            }
            if (!saved.has("status")) {
                saved.addProperty("status", "0");
            }
            out.add(saved);
        }
        u.add("contacts", out);
        return J.o("contacts", v.contacts(u), "data", v.contacts(u));
    }

    private JsonObject contactOrNull(JsonObject u, long id) {
        for (JsonObject c : J.list(J.array(u, "contacts"))) {
            if (J.l(c, "id") == id) {
                return c;
            }
        }
        return null;
    }

    private JsonObject contact(JsonObject u, long id) {
        JsonObject c = contactOrNull(u, id);
        if (c == null) {
            throw Http.notFound("contact " + id);
        }
        return c;
    }

    /** The account of a user or of a vendor, by the uuid the chat knows it by. */
    JsonObject accountByUuid(String uuid) {
        JsonObject u = store.first("users", x -> uuid.equals(J.s(x, "uuid")));
        if (u != null) {
            return v.account(u);
        }
        JsonObject vendor = store.first("vendors", x -> uuid.equals(J.s(x, "uuid")));
        if (vendor != null) {
            return v.vendorAccount(vendor);
        }
        throw Http.notFound("account " + uuid);
    }

    static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String s = J.s(o, k);
            if (s != null && !s.isEmpty()) {
                return s;
            }
        }
        return null;
    }
}
