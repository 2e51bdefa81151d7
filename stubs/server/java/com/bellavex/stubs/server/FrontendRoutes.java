package com.bellavex.stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the web frontend (stubs/server), served over HTTPS at the host bellavex.frontend
 * names: the static JSON the app fetches (app icon, deep-link routes, event banners, campaign
 * banners, giveaway) and plain pages for the links it opens in its browser, among them the hosted
 * payment page, which shows each order as unpaid.
 */
final class FrontendRoutes {

    private final Backend b;
    private final Store store;
    private final Views v;

    FrontendRoutes(Backend backend) {
        this.b = backend;
        this.store = backend.store;
        this.v = backend.views;
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static Http.Resp page(String title, String body) {
        return Http.Resp.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>");
    }

    private JsonObject staticJson(String name) {
        JsonObject o = J.obj(store.single("static"), name);
        if (o == null) {
            throw Http.notFound("static " + name);
        }
        return o;
    }

    private JsonObject withImages(JsonObject o) {
        JsonObject out = J.copy(o);
        for (String k : new String[]{"logo", "icon", "image"}) {
            if (J.s(out, k) != null && !J.s(out, k).startsWith("http")) {
                out.addProperty(k, v.image(J.s(out, k)));
            }
        }
        out.addProperty("target_url", v.link(J.s(out, "target_url")));
        return out;
    }

    void routes(Http.Router r) {
        r.get("/static-api/app/icon.json", req -> J.copy(staticJson("icon")));
        r.get("/static-api/app/deeplink.json", req -> J.arr(store.all("deeplink_routes")));
        r.get("/static-api/event/{id}/banner.json", req -> {
            JsonObject banners = staticJson("event_banners");
            JsonObject banner = J.obj(banners, req.p("id"));
            if (banner == null) {
                throw Http.notFound("event banner");
            }
            return J.o("banner", withImages(banner));
        });
        r.get("/static-api/campaign/{file}", req -> {
            String slug = req.p("file").replaceAll("\\.json$", "");
            JsonObject banner = J.obj(staticJson("campaign_banners"), slug);
            if (banner == null) {
                throw Http.notFound("campaign banner " + slug);
            }
            JsonObject image = J.o("url", v.image("campaign-" + slug), "ratio_width", 16, "ratio_height", 5);
            return J.o("campaign_name", J.s(banner, "campaign_name"), "target_url", v.link(J.s(banner, "target_url")),
                    "banner", J.o("mobile", image));
        });
        r.get("/static-api/giveaway/{file}", req -> {
            String name = req.p("file").replaceAll("\\.json$", "");
            JsonObject g = J.obj(staticJson("giveaways"), name);
            if (g == null) {
                throw Http.notFound("giveaway " + name);
            }
            JsonObject out = J.copy(g);
            out.addProperty("target_url", v.link(J.s(g, "target_url")));
            out.add("background", J.o("url", v.image("giveaway-background"), "mobile", v.image("giveaway-background")));
            out.add("icon", J.o("url", v.image("giveaway-icon"), "mobile", v.image("giveaway-icon")));
            return out;
        });

        // ---------------------------------------------------------------- pages
        r.get("/checkout/{code}", req -> {
            String[] d = new PaymentRoutes(b).describe(req.p("code"));
            if (d == null) {
                throw Http.notFound("order " + req.p("code"));
            }
            boolean paid = d[2].equals("paid") || d[2].equals("approved");
            return page("Payment " + req.p("code"),
                    "<p id=\"order\">" + escape(d[0]) + "</p><p id=\"amount\">Amount: " + escape(d[1]) + "</p>"
                            + "<p id=\"status\">Status: " + (paid ? "PAID" : "UNPAID") + "</p>"
                            + (paid ? "" : "<p>The payment service is not available here, so this order stays unpaid.</p>"));
        });
        r.get("/quotation/{code}", req -> page("Quotation " + req.p("code"), "<p>Open the app to see this quotation.</p>"));
        r.get("/promo/{slug}", req -> {
            JsonObject c = store.byIdOr("campaigns", req.p("slug"), "slug");
            if (c == null) {
                throw Http.notFound("campaign");
            }
            return page(J.s(c, "name", J.s(c, "slug")), "<p>" + escape(J.s(c, "description")) + "</p><h2>Terms</h2><p>"
                    + escape(J.s(c, "tnc")) + "</p>");
        });
        r.get("/files/{name}", req -> new Http.Resp(200, "application/pdf",
                ("%PDF-1.1\n% " + req.p("name") + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1)));
        r.get("/**", req -> {
            JsonObject pageRecord = store.first("pages", p -> req.p("**").equals(J.s(p, "path")));
            if (pageRecord != null) {
                return page(J.s(pageRecord, "title"), J.s(pageRecord, "html", ""));
            }
            return page("Bellavex", "<p>" + escape("/" + req.p("**")) + "</p>");
        });
    }
}
