package com.bellavex.stubs.server;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own backend (stubs/server): the maker's product server is not rebuilt;
 * this plain server answers the REST, GraphQL, upload, payment, static-file and image calls the app
 * makes, from the records in stubs/server/data, changed in memory by what the app sends. Payments
 * stay unpaid; only {@link #markPaid} (a call a test makes in-process) changes that.
 */
public final class Backend {

    final Store store;
    /** Session token -> user id. */
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    final Http.Router router = new Http.Router("http");
    final Http.Router frontend = new Http.Router("https");
    final Http.Router instagram = new Http.Router("https");
    final Views views;

    Backend(Path dataDir) {
        store = new Store(dataDir);
        views = new Views(this);
        new AccountRoutes(this).routes(router);
        new CatalogRoutes(this).routes(router);
        new VendorRoutes(this).routes(router);
        new InspirationRoutes(this).routes(router);
        new ContentRoutes(this).routes(router);
        new StoreRoutes(this).routes(router);
        new QuotationRoutes(this).routes(router);
        new PlannerRoutes(this).routes(router);
        new HildaRoutes(this).routes(router);
        new GraphQlRoutes(this).routes(router);
        new PaymentRoutes(this).routes(router);
        new MediaRoutes(this).routes(router, frontend);
        new FrontendRoutes(this).routes(frontend);
        new InstagramRoutes(this).routes(instagram);
    }

    Http.Router backendRouter() {
        return router;
    }

    Http.Router frontendRouter() {
        return frontend;
    }

    Http.Router instagramRouter() {
        return instagram;
    }

    /** Prints each request and its status on standard output. */
    public void setLogging(boolean on) {
        router.log = on;
        frontend.log = on;
        instagram.log = on;
    }

    /** Answers the next request for a method and path ("GET /v2/me") with a server error. */
    public void failNext(String request) {
        router.failNext = request;
    }

    // ---------------------------------------------------------------- sessions

    String openSession(JsonObject user) {
        String token = "s" + J.l(user, "id") + "-" + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, J.l(user, "id"));
        return token;
    }

    void closeSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    static String token(Http.Req req) {
        String t = req.header("Session-Id");
        if (t == null || t.isEmpty()) {
            t = req.header("Authorization");
        }
        if (t != null && t.startsWith("Bearer ")) {
            t = t.substring(7);
        }
        return t == null || t.isEmpty() ? null : t.trim();
    }

    /** The user the request's Session-Id / Authorization header selects, or null. */
    JsonObject user(Http.Req req) {
        String t = token(req);
        Long id = t == null ? null : sessions.get(t);
        return id == null ? null : store.get("users", id);
    }

    /** Like user(), but a request without a valid session gets 401, which the app turns into a logout. */
    JsonObject needUser(Http.Req req) {
        JsonObject u = user(req);
        if (u == null) {
            throw new Http.Fail(401, 401, "Unauthorized: no valid session");
        }
        return u;
    }

    long uid(Http.Req req) {
        return J.l(needUser(req), "id");
    }

    /** The user of a Hilda token (the Hilda user record holds it), or null. */
    JsonObject hildaUser(String token) {
        if (token == null) {
            return null;
        }
        return store.first("hilda_users", h -> token.equals(J.s(h, "token")));
    }

    // ---------------------------------------------------------------- outbox

    private final java.util.List<String> outbox = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Records (and prints) a mail or text message the real service would send, e.g. a code. */
    void send(String to, String text) {
        outbox.add(to + ": " + text);
        System.out.println("[stubs] message to " + to + ": " + text);
    }

    /** The mails and text messages "sent" so far (verification codes, reset links), oldest first. */
    public java.util.List<String> outbox() {
        return outbox;
    }

    /** The last code or token "sent" to the address, or null. */
    public String lastCodeFor(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            String m = outbox.get(i);
            if (m.startsWith(to + ": ")) {
                java.util.regex.Matcher c = java.util.regex.Pattern.compile("code (\\S+)").matcher(m);
                return c.find() ? c.group(1) : null;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- test hooks

    /**
     * Marks the payment with the given code (a quotation payment schedule, a deal transaction, a
     * voucher or consultancy-fee payment, a membership checkout) as paid. Only a test calls this;
     * no HTTP endpoint does.
     */
    public boolean markPaid(String code) {
        return new PaymentRoutes(this).markPaid(code);
    }

    /** The invitation answers the user last sent to Hilda, as the stand-in keeps them, or null. */
    public String invitationAnswersOf(String email) {
        JsonObject u = store.first("users", x -> email.equalsIgnoreCase(J.s(x, "email")));
        JsonObject h = u == null ? null : store.first("hilda_users", x -> J.l(x, "user_id") == J.l(u, "id"));
        return h == null || !h.has("invitation_answers") ? null : h.get("invitation_answers").toString();
    }

    /** The records of one kind (payments, devices, ...) as the stand-in holds them now. */
    public java.util.List<JsonObject> records(String kind) {
        return store.all(kind);
    }

    /** The session token of a user, opened as a login would, for tests that start logged in. */
    public String sessionFor(String email) {
        JsonObject u = store.first("users", x -> email.equalsIgnoreCase(J.s(x, "email")));
        return u == null ? null : openSession(u);
    }
}
