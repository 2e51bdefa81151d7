package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for the Instagram API (stubs/server) that the vendor Instagram feed and project views
 * call at the fixed https://api.instagram.com/: the run maps that name to 127.0.0.1 (jdk.net.hosts.file)
 * and trusts stubs/server/stubs.p12. An access token selects the vendor whose posts are in the
 * data (vendors[].instagram, vendors[].instagramToken).
 */
final class InstagramRoutes {

    private final Store store;
    private final Views v;

    InstagramRoutes(Backend backend) {
        this.store = backend.store;
        this.v = backend.views;
    }

    private JsonObject vendor(Http.Req req) {
        String token = req.q("access_token");
        JsonObject vendor = token == null ? null : store.first("vendors", x -> token.equals(J.s(x, "instagramToken")));
        if (vendor == null) {
            throw new Http.Fail(400, 400, "The access_token provided is invalid.")
                    .data("error_type", "OAuthAccessTokenException");
        }
        return vendor;
    }

    private JsonObject media(JsonObject vendor, JsonObject m) {
        String image = v.img(m, "image");
        // Every resolution (thumbnail, low and standard) gets this same 640 by 640 entry here,
        // unlike Instagram, which served each resolution at its own size.
        JsonObject res = J.o("url", image, "width", 640, "height", 640);
        JsonObject user = J.o("id", J.s(vendor, "slug"), "username", J.s(vendor, "slug"), "full_name", J.s(vendor, "businessName"),
                "profile_picture", v.img(vendor, "image"));
        // Likes and comments are always counted as 0 here, whereas Instagram reported each post's
        // real counts.
        return J.o("id", J.s(m, "id"), "type", "image", "link", "https://www.instagram.com/p/" + J.s(m, "id"),
                "created_time", String.valueOf(J.l(m, "createdTime")), "user", user,
                "caption", J.o("id", J.s(m, "id"), "text", J.s(m, "caption"), "from", user),
                "images", J.o("thumbnail", res, "low_resolution", res, "standard_resolution", res),
                "likes", J.o("count", 0), "comments", J.o("count", 0));
    }

    void routes(Http.Router r) {
        r.get("/v1/users/self", req -> {
            JsonObject vendor = vendor(req);
            // The follows and followed_by counts are fixed at 0 here, unlike Instagram's real
            // counts for the account.
            return J.o("data", J.o("id", J.s(vendor, "slug"), "username", J.s(vendor, "slug"),
                    "full_name", J.s(vendor, "businessName"), "profile_picture", v.img(vendor, "image"), "bio", J.s(vendor, "description"),
                    "website", J.s(vendor, "website"), "counts", J.o("media", J.array(vendor, "instagram").size(), "follows", 0, "followed_by", 0)),
                    "meta", J.o("code", 200));
        });
        r.get("/v1/users/self/media/recent", req -> {
            JsonObject vendor = vendor(req);
            int count = req.qi("count", 20);
            String maxId = req.q("max_id");
            JsonArray out = new JsonArray();
            boolean started = maxId == null;
            String last = null;
            for (JsonObject m : J.list(J.array(vendor, "instagram"))) {
                if (started && out.size() < count) {
                    out.add(media(vendor, m));
                    last = J.s(m, "id");
                } else if (!started && maxId.equals(J.s(m, "id"))) {
                    started = true;
                }
            }
            JsonObject pagination = new JsonObject();
            if (last != null && out.size() == count) {
                pagination.addProperty("next_max_id", last);
            }
            return J.o("data", out, "pagination", pagination, "meta", J.o("code", 200));
        });
        r.get("/v1/media/{id}", req -> {
            JsonObject vendor = vendor(req);
            for (JsonObject m : J.list(J.array(vendor, "instagram"))) {
                if (req.p("id").equals(J.s(m, "id"))) {
                    return J.o("data", media(vendor, m), "meta", J.o("code", 200));
                }
            }
            throw Http.notFound("media");
        });
    }
}
