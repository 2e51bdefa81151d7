/*
 * Builds Gson objects from the records in the backend's Store: a view looks up the ids its record
 * holds in other Store collections (countries, cities, categories, vendors, users, reviews,
 * projects) and nests what it finds, mostly wrapped under "data" plus a second key through item
 * and wrap. Bare image names become URLs under the origin read from the bellavex.backend system
 * property, and paths starting with "/" become https links on the host from bellavex.frontend.
 */
package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Part of the backend stand-in (stubs/server): turns the stored records into the JSON shapes the
 * app's models read (field names and @SerializedName of android.api.oldModel / android.api.model).
 * Where the app reads one thing through several models, each model gets its own view here.
 */
final class Views {

    private final Backend b;
    private final Store store;

    Views(Backend backend) {
        this.b = backend;
        this.store = backend.store;
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** {"data": x, "<alt>": x}: the Item wrappers read either key. */
    static JsonObject item(JsonElement value, String alt) {
        JsonObject o = new JsonObject();
        o.add("data", value);
        if (alt != null) {
            o.add(alt, value);
        }
        return o;
    }

    static JsonArray arr(List<JsonObject> list) {
        return J.arr(list);
    }

    String image(String name) {
        return origin() + "/images/" + name + ".png";
    }

    /** The backend's http root, as the run set it. */
    String origin() {
        String p = System.getProperty("bellavex.backend");
        return p == null ? "http://127.0.0.1" : p;
    }

    /** A link the data holds as a path on the frontend ("/promo/x") as a full https URL. */
    String link(String target) {
        return target != null && target.startsWith("/") ? frontend() + target : target;
    }

    String frontend() {
        String p = System.getProperty("bellavex.frontend");
        return "https://" + (p == null ? "127.0.0.1" : p);
    }

    /** Fills "<key>" with an image URL when the record names a picture ("<key>" holds a bare name). */
    String img(JsonObject o, String key) {
        String v = J.s(o, key);
        if (v == null) {
            return image("placeholder");
        }
        return v.startsWith("http") ? v : image(v);
    }

    // ------------------------------------------------------------------ catalog

    JsonObject country(long id) {
        JsonObject c = store.get("countries", id);
        return c == null ? null : country(c);
    }

    JsonObject country(JsonObject c) {
        JsonObject o = J.pick(c, "id", "name", "nicename", "iso", "iso3", "phonecode", "slug", "currency");
        o.addProperty("status", "active");
        o.addProperty("countryId", J.l(c, "id"));
        return o;
    }

    JsonObject city(long id) {
        JsonObject c = store.get("cities", id);
        return c == null ? null : city(c);
    }

    /** CityModel (and the plain City models, which read id, name and slug). */
    JsonObject city(JsonObject c) {
        JsonObject o = J.pick(c, "id", "name", "slug");
        JsonObject country = country(J.l(c, "countryId"));
        o.addProperty("status", "active");
        o.addProperty("zoneId", J.s(c, "zoneId", "Asia/Jakarta"));
        o.addProperty("CountryId", J.l(c, "countryId"));
        o.addProperty("country_id", J.l(c, "countryId"));
        o.addProperty("country_iso", country == null ? "" : J.s(country, "iso"));
        o.addProperty("countryIso", country == null ? "" : J.s(country, "iso"));
        o.add("country", item(country, "country"));
        o.addProperty("createdAt", "2020-01-01T00:00:00Z");
        o.addProperty("updatedAt", "2020-01-01T00:00:00Z");
        return o;
    }

    JsonObject category(long id) {
        JsonObject c = store.get("categories", id);
        return c == null ? null : category(c);
    }

    JsonObject category(JsonObject c) {
        JsonObject o = J.pick(c, "id", "name", "slug", "parentId");
        String image = img(c, "image");
        o.addProperty("imageUrl", image);
        o.addProperty("image_url", image);
        o.addProperty("icon", image);
        o.addProperty("serviceStatus", "active");
        o.addProperty("status", "active");
        return o;
    }

    JsonObject budget(long id) {
        JsonObject c = store.get("budgets", id);
        return c == null ? null : J.pick(c, "id", "name", "slug", "min", "max");
    }

    JsonObject currency(long id) {
        JsonObject c = store.get("currencies", id);
        return c == null ? null : J.copy(c);
    }

    // ------------------------------------------------------------------ users

    /** The account status as the models' enum (VendorModel.Status) reads it: "1" published/active, "2" inactive. */
    static String accountStatus(JsonObject u) {
        return "active".equals(J.s(u, "status", "active")) ? "1" : "2";
    }

    /** AccountModel of a user. */
    JsonObject account(JsonObject u) {
        JsonObject o = J.pick(u, "id", "uuid", "email", "fullName", "displayName", "slug", "mobilePhone", "createdAt", "updatedAt");
        o.addProperty("accountId", J.l(u, "id"));
        o.addProperty("userId", J.l(u, "id"));
        o.addProperty("type", J.s(u, "type", "user"));
        o.addProperty("status", accountStatus(u));
        o.addProperty("isVerified", J.b(u, "isVerified"));
        o.addProperty("cover", img(u, "cover"));
        o.addProperty("coverMedia", img(u, "cover"));
        o.addProperty("imageUrl", img(u, "cover"));
        o.addProperty("isGhostUser", J.b(u, "isGhostUser"));
        o.addProperty("isSpecialUser", false);
        o.addProperty("lastLogin", J.s(u, "lastLogin", "2024-01-01T08:00:00Z"));
        o.add("countryOfOrigin", item(country(J.l(u, "countryId")), "country"));
        return o;
    }

    JsonArray contacts(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject c : J.list(J.array(u, "contacts"))) {
            JsonObject x = J.copy(c);
            if (!x.has("status")) {
                x.addProperty("status", "0");
            }
            out.add(x);
        }
        return out;
    }

    /** Whether Hilda takes the user: a record without the flag is eligible. */
    static boolean hildaEligible(JsonObject u) {
        return !J.has(u, "hildaEligibility") || J.b(u, "hildaEligibility");
    }

    /** BwcUserModel: the user's Hilda (wedding concierge) record, or null. */
    JsonObject bwcUser(JsonObject u) {
        JsonObject h = store.first("hilda_users", x -> J.l(x, "user_id") == J.l(u, "id"));
        if (h == null) {
            return null;
        }
        return J.pick(h, "id", "full_name", "queue_status", "uuid", "channel", "acknowledgement", "token",
                "registration_completed", "answered_invitation_questions", "answered_wedding_details",
                "guest_id", "is_guest", "guest_full_name", "guest_permission", "user_id", "agent_role");
    }

    /** UserModel, as v2/me, login and the profile calls return it. */
    JsonObject user(JsonObject u, String sessionId) {
        long id = J.l(u, "id");
        JsonObject o = J.pick(u, "id", "weddingDate", "weddingSize", "currencyId", "weddingCity", "weddingCountries",
                "slug", "displayName", "email", "fullName", "mobilePhone", "priceStart", "priceEnd", "uuid");
        o.addProperty("type", J.s(u, "type", "user"));
        o.addProperty("status", accountStatus(u));
        o.addProperty("cover", img(u, "cover"));
        o.addProperty("coverMedia", img(u, "cover"));
        o.addProperty("isSpecialUser", false);
        o.addProperty("isNewUser", J.b(u, "isNewUser"));
        o.addProperty("isVerified", J.b(u, "isVerified"));
        if (sessionId != null) {
            o.addProperty("sessionId", sessionId);
        }
        o.add("settings", wrap("data", J.has(u, "settings") ? u.get("settings").deepCopy() : new JsonObject()));
        o.add("socmed", wrap("data", J.array(u, "socmed").deepCopy()));
        o.add("countryOfOrigin", item(country(J.l(u, "countryId")), "country"));
        o.add("account", item(account(u), "account"));
        o.add("contacts", wrap("contacts", contacts(u)));
        o.addProperty("totalInspiration", store.where("inspirations", i -> J.l(i, "userId") == id).size());
        o.addProperty("totalSaveVendor", J.array(u, "savedVendorIds").size());
        o.addProperty("totalReview", store.where("reviews", r -> J.l(r, "userId") == id).size());
        JsonObject bwc = bwcUser(u);
        if (bwc != null) {
            o.add("bwcUser", item(bwc, "bwcUser"));
        }
        o.addProperty("hildaEligibility", hildaEligible(u));
        JsonObject support = store.single("support");
        if (support.size() > 0) {
            JsonObject s = J.copy(support);
            s.addProperty("cover", img(support, "cover"));
            o.add("support", wrap("data", s));
        }
        return o;
    }

    /** UserItem: the user under every key UserItem reads ("data", "user", "account"). */
    JsonObject userItem(JsonObject u, String sessionId) {
        JsonObject user = user(u, sessionId);
        JsonObject o = new JsonObject();
        o.add("data", user);
        o.add("user", user);
        o.add("account", user);
        return o;
    }

    /** The public face of another user (no session, no settings). */
    JsonObject publicUser(JsonObject u) {
        JsonObject o = user(u, null);
        o.remove("settings");
        o.remove("bwcUser");
        o.remove("support");
        return o;
    }

    // ------------------------------------------------------------------ paging

    /** The meta of the old (v2) list models, which read camelCase names. */
    static JsonObject oldMeta(Store.Page page, String... totalKeys) {
        JsonObject m = J.o("currentPage", page.page, "totalPage", page.totalPage(), "total", page.total,
                "totalItems", page.total, "displayCount", page.items.size(), "perPage", page.limit,
                "page", page.page, "limit", page.limit);
        for (String k : totalKeys) {
            m.addProperty(k, page.total);
        }
        return m;
    }

    // ------------------------------------------------------------------ vendors

    double averageRating(long vendorId) {
        List<JsonObject> rs = store.where("reviews", r -> J.l(r, "vendorId") == vendorId && J.l(r, "status") == 1);
        if (rs.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (JsonObject r : rs) {
            sum += J.d(r, "rating");
        }
        return Math.round(sum / rs.size() * 10) / 10.0;
    }

    int reviewCount(long vendorId) {
        return store.where("reviews", r -> J.l(r, "vendorId") == vendorId && J.l(r, "status") == 1).size();
    }

    boolean saved(JsonObject user, long vendorId) {
        if (user == null) {
            return false;
        }
        for (String id : J.strings(user.get("savedVendorIds"))) {
            if (id.equals(String.valueOf(vendorId))) {
                return true;
            }
        }
        return false;
    }

    /** ServiceModel: the vendor's category, city, country and budget. */
    JsonObject service(JsonObject vendor) {
        JsonObject category = category(J.l(vendor, "categoryId"));
        JsonObject city = city(J.l(vendor, "cityId"));
        JsonObject country = country(J.l(vendor, "countryId"));
        JsonObject budget = budget(J.l(vendor, "budgetId"));
        if (budget != null) { // a service names its budget by its level, which the vendor page counts out in "$"s
            budget.addProperty("name", String.valueOf(J.s(budget, "name").length()));
        }
        JsonObject o = J.o("id", J.l(vendor, "id"), "status", "active",
                "categoryId", J.l(vendor, "categoryId"), "categoryName", J.s(category, "name"), "categorySlug", J.s(category, "slug"),
                "cityId", J.l(vendor, "cityId"), "cityName", J.s(city, "name"), "citySlug", J.s(city, "slug"),
                "countryId", J.l(vendor, "countryId"), "countryName", J.s(country, "name"), "countryIso", J.s(country, "iso"),
                "countrySlug", J.s(country, "slug"),
                "budgetId", J.l(vendor, "budgetId"), "budgetName", J.s(budget, "name"), "budgetSlug", J.s(budget, "slug"));
        o.add("category", item(category, "category"));
        o.add("city", item(city, "city"));
        o.add("budget", item(budget, null));
        return o;
    }

    /** AccountModel of a vendor (the chat partner and review target read it). */
    JsonObject vendorAccount(JsonObject vendor) {
        JsonObject o = J.o("id", J.l(vendor, "accountId"), "accountId", J.l(vendor, "accountId"),
                "vendorId", J.l(vendor, "id"), "uuid", J.s(vendor, "uuid"), "type", "vendor",
                "businessName", J.s(vendor, "businessName"), "vendorBusinessName", J.s(vendor, "businessName"),
                "displayName", J.s(vendor, "businessName"), "fullName", J.s(vendor, "businessName"),
                "email", J.s(vendor, "email"), "mobilePhone", J.s(vendor, "mobilePhone"), "slug", J.s(vendor, "slug"),
                "cover", img(vendor, "cover"), "imageUrl", img(vendor, "image"), "coverMedia", img(vendor, "cover"),
                "rating", String.valueOf(averageRating(J.l(vendor, "id"))), "totalReviews", reviewCount(J.l(vendor, "id")),
                "totalProjects", store.where("projects", p -> J.l(p, "vendorId") == J.l(vendor, "id")).size(),
                "totalPriceList", J.array(vendor, "pricelists").size(), "totalFaqs", J.array(vendor, "faqs").size(),
                "contactCredit", J.l(vendor, "contactCredit"), "status", "1", "vendorStatus", "1",
                "isVerified", true, "isGhostUser", false, "isSpecialUser", J.b(vendor, "isSpecialUser"),
                "createdAt", J.s(vendor, "createdAt"), "updatedAt", J.s(vendor, "createdAt"));
        o.add("countryOfOrigin", item(country(J.l(vendor, "countryId")), "country"));
        o.add("mainService", item(service(vendor), "service"));
        return o;
    }

    /** VendorModel (v2 and the proxy_vendors call): the vendor with its service, counts and lists. */
    JsonObject vendor(JsonObject vendor, JsonObject viewer) {
        long id = J.l(vendor, "id");
        JsonObject service = service(vendor);
        JsonObject o = J.o("id", id, "accountId", J.l(vendor, "accountId"), "uuid", J.s(vendor, "uuid"),
                "businessName", J.s(vendor, "businessName"), "name", J.s(vendor, "businessName"),
                "displayName", J.s(vendor, "businessName"), "fullName", J.s(vendor, "businessName"),
                "email", J.s(vendor, "email"), "mobilePhone", J.s(vendor, "mobilePhone"), "type", "vendor",
                "slug", J.s(vendor, "slug"), "rating", String.valueOf(averageRating(id)), "status", "1",
                "totalViews", J.l(vendor, "views"),
                "totalProjects", store.where("projects", p -> J.l(p, "vendorId") == id).size(),
                "totalTaggedProjects", store.where("projects", p -> J.strings(p.get("taggedVendorIds")).contains(String.valueOf(id))).size(),
                "imageUrl", img(vendor, "image"), "cover", img(vendor, "cover"),
                "badge_label", J.s(vendor, "badge"), "isBSPVendor", J.b(vendor, "isBSPVendor"), "is_flexi", J.b(vendor, "isFlexi"),
                "isSpecialUser", J.b(vendor, "isSpecialUser"), "totalFaqs", J.array(vendor, "faqs").size(),
                "totalReviews", reviewCount(id), "contactCredit", J.l(vendor, "contactCredit"),
                "isReviewed", viewer != null && store.first("reviews", r -> J.l(r, "vendorId") == id && J.l(r, "userId") == J.l(viewer, "id")) != null,
                "isSaved", saved(viewer, id) ? 1 : 0, "hasActiveMembership", J.l(vendor, "contactCredit") > 0 ? 1 : 0,
                "description", J.s(vendor, "description"), "website", J.s(vendor, "website"), "address", J.s(vendor, "address"),
                "createdAt", J.s(vendor, "createdAt"), "updatedAt", J.s(vendor, "createdAt"));
        JsonObject summary = J.o("id", id, "vendorId", id, "total", reviewCount(id), "averageRating", averageRating(id));
        o.add("reviewsSummary", item(summary, "reviewSummary"));
        o.add("service", item(service, "service"));
        o.add("mainService", item(service, "service"));
        o.add("displayService", item(service, "service"));
        o.add("services", wrap("data", J.a(service)));
        JsonObject display = J.pick(service, "id", "categoryName", "categorySlug", "cityName", "citySlug", "category", "city");
        display.addProperty("categoryId", String.valueOf(J.l(vendor, "categoryId")));
        display.addProperty("cityId", String.valueOf(J.l(vendor, "cityId")));
        display.addProperty("status", "active");
        o.add("serviceForDisplay", item(display, "serviceForDisplay"));
        JsonArray pricelists = new JsonArray();
        for (JsonObject p : J.list(J.array(vendor, "pricelists"))) {
            JsonObject x = J.copy(p);
            x.add("currency", item(currency(J.l(p, "currencyId") == 0 ? 1 : J.l(p, "currencyId")), "currency"));
            pricelists.add(x);
        }
        o.add("pricelists", J.o("data", pricelists, "priceList", pricelists));
        o.add("infos", J.o("faqs", faqs(vendor), "data", faqs(vendor)));
        o.add("memberships", J.o("data", J.a(), "vendorsMembership", J.a(), "vendorsMemberships", J.a()));
        o.add("settings", wrap("data", J.o("viewEmail", 1, "viewPhone", 1, "viewWebsite", 1, "viewSocmed", 1, "whitelisted", J.b(vendor, "whitelisted"))));
        o.add("projectsSummary", wrap("data", J.o("id", id, "vendorId", id, "total", J.l(o, "totalProjects"))));
        JsonArray socmed = new JsonArray();
        if (J.has(vendor, "instagramToken")) {
            socmed.add(J.o("name", "instagram", "tokenId", J.s(vendor, "slug"), "accessToken", J.s(vendor, "instagramToken"),
                    "tokenStatus", "active"));
        }
        o.add("socmed", wrap("data", socmed));
        o.add("contacts", wrap("contacts", J.array(vendor, "contacts").deepCopy()));
        o.add("account", item(vendorAccount(vendor), "account"));
        o.add("viewsCounter", wrap("data", J.o("total", J.l(vendor, "views"))));
        o.add("votesCounter", wrap("data", J.o("total", 0)));
        o.add("hildaPartner", wrap("data", J.o("isHildaPartner", J.b(vendor, "hildaPartner"), "isShowHildaOnProfile", J.b(vendor, "hildaPartner"))));
        JsonObject social = J.obj(vendor, "social");
        JsonObject details = J.o("id", id, "aboutUs", J.s(vendor, "description"), "description", J.s(vendor, "description"),
                "address", J.s(vendor, "address"), "website", J.s(vendor, "website"),
                "facebook", J.s(social, "facebook"), "instagram", J.s(social, "instagram"), "twitter", J.s(social, "twitter"),
                "latitude", J.d(vendor, "latitude"), "longitude", J.d(vendor, "longitude"));
        o.add("details", J.o("data", details, "details", details));
        List<JsonObject> projects = store.where("projects", p -> J.l(p, "vendorId") == id);
        JsonArray featured = new JsonArray();
        for (JsonObject p : projects.subList(0, Math.min(3, projects.size()))) {
            featured.add(project(p, false));
        }
        o.add("featuredProjects", J.o("projects", featured, "data", featured));
        JsonArray blogs = new JsonArray();
        store.where("articles", a -> J.strings(a.get("vendorIds")).contains(String.valueOf(id)))
                .forEach(a -> blogs.add(new ContentRoutes(b).article(a)));
        o.add("featuredBlogs", wrap("data", blogs));
        JsonArray reports = new JsonArray();
        store.where("reports", r -> "vendor".equals(J.s(r, "type")) && J.l(r, "reportedId") == id)
                .forEach(r -> reports.add(J.pick(r, "id", "type", "reportedId", "reporterId")));
        o.add("reports", wrap("data", reports));
        return o;
    }

    /** VendorItem: the vendor under "data" and "vendor". */
    JsonObject vendorItem(JsonObject vendor, JsonObject viewer) {
        JsonObject v = vendor(vendor, viewer);
        return J.o("data", v, "vendor", v);
    }

    JsonArray faqs(JsonObject vendor) {
        JsonArray out = new JsonArray();
        for (JsonObject f : J.list(J.array(vendor, "faqs"))) {
            JsonObject x = J.pick(f, "id", "question", "type");
            x.addProperty("categoryId", J.l(vendor, "categoryId"));
            x.add("category", item(category(J.l(vendor, "categoryId")), "category"));
            JsonArray answers = J.a(J.o("id", J.l(f, "id"), "answer", J.s(f, "answer"), "other", 0, "otherAnswer", ""));
            x.add("vendorsInfoAnswer", J.o("data", answers, "vendorsInfoAnswer", answers));
            if (!x.has("type")) {
                x.addProperty("type", "freetext");
            }
            out.add(x);
        }
        return out;
    }

    /** The short vendor of the feed and search lists (oldModel.dashboard.Vendor). */
    JsonObject vendorCard(JsonObject vendor) {
        long id = J.l(vendor, "id");
        JsonObject o = J.o("id", id, "name", J.s(vendor, "businessName"), "slug", J.s(vendor, "slug"),
                "cover", img(vendor, "cover"), "average_rating", averageRating(id), "total_review", reviewCount(id),
                "is_bspay", J.b(vendor, "isBSPVendor"), "is_flexi", J.b(vendor, "isFlexi"),
                "is_hilda_partner", J.b(vendor, "hildaPartner"), "is_whitelisted", J.b(vendor, "whitelisted"),
                "featured_project_cover", img(vendor, "cover"), "fallback", false, "badge_label", J.s(vendor, "badge"),
                "uuid", J.s(vendor, "uuid"), "account_id", J.l(vendor, "accountId"));
        o.add("category", category(J.l(vendor, "categoryId")));
        o.add("city", city(J.l(vendor, "cityId")));
        o.add("country", country(J.l(vendor, "countryId")));
        o.add("budget", budget(J.l(vendor, "budgetId")));
        JsonArray projects = new JsonArray();
        for (JsonObject p : store.where("projects", p -> J.l(p, "vendorId") == id)) {
            if (projects.size() < 3) {
                projects.add(project(p, false));
            }
        }
        o.add("featured_projects", projects);
        return o;
    }

    /** The short vendor of the v2 "vendors" models in android.api.model (and VendorStatus). */
    JsonObject vendorShort(JsonObject vendor) {
        return J.o("id", J.l(vendor, "id"), "name", J.s(vendor, "businessName"), "business_name", J.s(vendor, "businessName"),
                "businessName", J.s(vendor, "businessName"), "display_name", J.s(vendor, "businessName"),
                "slug", J.s(vendor, "slug"), "account_id", J.l(vendor, "accountId"), "is_flexi", J.b(vendor, "isFlexi"),
                "uuid", J.s(vendor, "uuid"), "cover", img(vendor, "cover"), "image_url", img(vendor, "image"));
    }

    // ------------------------------------------------------------------ projects and works

    JsonObject work(JsonObject w, JsonObject project) {
        JsonObject o = J.pick(w, "id", "name", "description", "width", "height", "orientation");
        String type = J.s(w, "type", "image");
        o.addProperty("type", type);
        o.addProperty("imageType", type);
        o.addProperty("imageUrl", img(w, "image"));
        o.addProperty("videoUrl", "video".equals(type) ? J.s(w, "video") : null);
        o.addProperty("votes", "0");
        o.addProperty("slug", J.s(project, "slug") + "-" + J.l(w, "id"));
        o.addProperty("projectId", J.l(project, "id"));
        if (!o.has("width")) {
            o.addProperty("width", 800);
            o.addProperty("height", 600);
        }
        if (!o.has("orientation")) {
            o.addProperty("orientation", J.l(o, "width") >= J.l(o, "height") ? "landscape" : "portrait");
        }
        JsonObject vendor = store.get("vendors", J.l(project, "vendorId"));
        if (vendor != null) {
            JsonObject v = vendorShort(vendor);
            o.add("vendor", J.o("data", v, "vendor", v));
        }
        return o;
    }

    /** The project (album) and the work (photo) it holds, by work id. */
    JsonObject[] findWork(long workId) {
        for (JsonObject p : store.all("projects")) {
            for (JsonObject w : J.list(J.array(p, "works"))) {
                if (J.l(w, "id") == workId) {
                    return new JsonObject[]{p, w};
                }
            }
        }
        return null;
    }

    /** ProjectModel (and android.api.model.vendor.Project, which reads the same keys). */
    JsonObject project(JsonObject p, boolean withVendor) {
        long vendorId = J.l(p, "vendorId");
        JsonObject vendor = store.get("vendors", vendorId);
        JsonObject o = J.pick(p, "id", "name", "slug", "description", "location", "createdAt", "isHilda", "views");
        o.addProperty("updatedAt", J.s(p, "updatedAt", J.s(p, "createdAt")));
        o.addProperty("status", J.s(p, "status", "published"));
        o.addProperty("vendorId", vendorId);
        o.addProperty("vendorName", J.s(vendor, "businessName"));
        o.addProperty("vendorSlug", J.s(vendor, "slug"));
        o.addProperty("categoryId", J.l(p, "categoryId"));
        JsonObject category = category(J.l(p, "categoryId"));
        o.addProperty("categoryName", J.s(category, "name"));
        o.add("category", item(category, "category"));
        o.addProperty("cover", img(p, "cover"));
        JsonArray works = new JsonArray();
        for (JsonObject w : J.list(J.array(p, "works"))) {
            works.add(work(w, p));
        }
        o.addProperty("totalWorks", works.size());
        o.addProperty("totalPhoto", works.size());
        o.addProperty("votes", 0);
        o.add("votedWorkIds", new JsonArray());
        o.add("works", J.o("data", works, "work", works));
        o.add("worksSummary", wrap("data", J.o("id", J.l(p, "id"), "projectId", J.l(p, "id"), "total", works.size())));
        JsonArray covers = J.a(J.o("coverType", "image", "imageUrl", img(p, "cover"), "videoUrl", null));
        o.add("covers", wrap("data", covers));
        JsonArray tags = new JsonArray();
        for (String tagged : J.strings(p.get("taggedVendorIds"))) {
            JsonObject tv = store.get("vendors", Long.parseLong(tagged));
            if (tv != null) {
                JsonObject v = vendorShort(tv);
                JsonObject c = category(J.l(tv, "categoryId"));
                tags.add(J.o("id", J.l(tv, "id"), "vendorId", J.l(tv, "id"), "vendorName", J.s(tv, "businessName"),
                        "vendorStatus", 1, "type", "registered",
                        "vendor", J.o("data", v, "vendor", v, "account", v), "category", item(c, "category")));
            }
        }
        o.add("vendorTags", J.o("data", tags, "vendorTags", tags));
        o.addProperty("totalTaggedVendors", tags.size());
        o.add("reports", J.o("data", new JsonArray(), "projects", new JsonArray()));
        if (vendor != null) {
            JsonObject owner = J.o("id", J.l(vendor, "id"), "slug", J.s(vendor, "slug"), "type", "vendor",
                    "name", J.s(vendor, "businessName"));
            o.add("ownerAccount", wrap("data", owner));
            o.add("account", item(vendorAccount(vendor), "account"));
            if (withVendor) {
                JsonObject v = vendor(vendor, null);
                o.add("vendor", J.o("data", v, "vendor", v));
            }
        }
        return o;
    }

    // ------------------------------------------------------------------ reviews and comments

    JsonObject reviewerRole(long id) {
        JsonObject r = store.get("reviewer_roles", id);
        return r == null ? null : J.copy(r);
    }

    /** ReviewModel. */
    JsonObject review(JsonObject r) {
        JsonObject o = J.pick(r, "id", "title", "description", "rating", "status", "vendorId", "coupleNames",
                "createdAt", "updatedAt", "isHilda", "reviewerStatus");
        o.addProperty("status", J.has(r, "status") ? J.l(r, "status") : 1);
        o.addProperty("isInjected", false);
        o.addProperty("reviewerAccountId", J.l(r, "userId"));
        JsonObject reviewer = store.get("users", J.l(r, "userId"));
        if (reviewer != null) {
            o.add("reviewerAccount", item(account(reviewer), "account"));
        }
        JsonObject vendor = store.get("vendors", J.l(r, "vendorId"));
        if (vendor != null) {
            // The review detail's vendor header reads the vendor's own account (vendor.account.cover).
            JsonObject account = vendorAccount(vendor);
            account.add("account", item(vendorAccount(vendor), "account"));
            o.add("vendor", item(account, "account"));
        }
        JsonObject role = reviewerRole(J.l(r, "reviewerRoleId"));
        if (role != null) {
            o.add("reviewerRole", item(role, "role"));
        }
        JsonObject reply = J.obj(r, "reply");
        if (reply != null) {
            JsonObject x = J.copy(reply);
            x.addProperty("reviewId", J.l(r, "id"));
            o.add("reviewReply", wrap("data", x));
        }
        o.add("reports", J.o("data", new JsonArray(), "projects", new JsonArray()));
        return o;
    }

    JsonObject reviewItem(JsonObject r) {
        JsonObject v = review(r);
        return J.o("data", v, "review", v);
    }

    /** A comment on a project, inspiration or article, with its writer's account. */
    JsonObject comment(JsonObject c) {
        JsonObject o = J.pick(c, "id", "comment", "createdAt", "projectId", "inspirationId", "blogArticleId");
        o.addProperty("updatedAt", J.s(c, "createdAt"));
        o.addProperty("status", 1);
        o.addProperty("accountId", J.l(c, "userId"));
        o.addProperty("userId", J.l(c, "userId"));
        JsonObject u = store.get("users", J.l(c, "userId"));
        if (u != null) {
            JsonObject a = account(u);
            o.add("account", item(a, "account"));
            o.add("user", item(a, "user"));
        }
        return o;
    }

    // ------------------------------------------------------------------ deals

    JsonObject dealParentCategory(long id) {
        JsonObject c = store.get("deal_parent_categories", id);
        if (c == null) {
            return null;
        }
        JsonObject o = J.pick(c, "id", "name", "slug");
        o.addProperty("icon", img(c, "icon"));
        return o;
    }

    /** DealCategory / SubCategory: a deal sub-category with its parent. */
    JsonObject dealCategory(long id) {
        JsonObject c = store.get("deal_categories", id);
        if (c == null) {
            return null;
        }
        JsonObject o = J.pick(c, "id", "name", "slug");
        o.add("parent_category", dealParentCategory(J.l(c, "parentId")));
        return o;
    }

    String currencyDisplay(long currencyId) {
        JsonObject c = currency(currencyId == 0 ? 1 : currencyId);
        return c == null ? "IDR" : J.s(c, "display", J.s(c, "code", "IDR"));
    }

    /** The price of one package (or of the deal when it has none). */
    static double price(JsonObject deal, JsonObject pkg) {
        JsonObject src = pkg != null ? pkg : deal;
        double discounted = J.d(src, "discounted_price");
        return discounted > 0 ? discounted : J.d(src, "normal_price");
    }

    /** Deal (android.api.model and oldModel.deal, same keys). */
    JsonObject deal(JsonObject d) {
        JsonObject o = J.pick(d, "id", "slug", "title", "description", "card_description", "normal_price", "discounted_price",
                "discount_type", "discount_value", "installment_period", "installment", "capacity", "facilities", "tnc",
                "type", "stock", "stock_status", "price_type", "additional_info", "min_purchase", "payment_rules",
                "installments", "package_includes", "address", "events", "flexi_cutoff", "estimate_point_earned", "is_package");
        JsonArray images = new JsonArray();
        for (String name : J.strings(d.get("images"))) {
            images.add(name.startsWith("http") ? name : image(name));
        }
        if (images.size() == 0) {
            images.add(img(d, "image"));
        }
        o.addProperty("image", images.get(0).getAsString());
        o.add("images", images);
        String expired = J.s(d, "expiredAt");
        o.addProperty("expired_at", expired);
        o.addProperty("is_expired", expired != null && expired.compareTo(java.time.Instant.now().toString()) < 0);
        o.addProperty("is_discount", J.d(d, "discounted_price") > 0 && J.d(d, "discounted_price") < J.d(d, "normal_price"));
        o.addProperty("is_promoted", J.b(d, "isPromoted"));
        o.addProperty("is_manage_by_bellavex", true);
        o.addProperty("best_deal_guarantee", J.b(d, "bestDeal"));
        o.addProperty("is_flexi", J.b(d, "isFlexi"));
        o.addProperty("status", 1);
        if (!o.has("price_type")) {
            o.addProperty("price_type", "normal"); // a flash deal's too: "flash" is a feed's and a deal list's type
        }
        if (!o.has("discount_type")) {
            o.addProperty("discount_type", "percentage");
            o.addProperty("discount_value", "0");
        }
        if (!o.has("installment")) {
            o.addProperty("installment", 0);
            o.addProperty("installment_period", 0);
        }
        long currencyId = J.l(d, "currencyId");
        o.add("currency", J.o("id", currencyId == 0 ? 1 : currencyId, "display", currencyDisplay(currencyId)));
        JsonArray packages = new JsonArray();
        for (JsonObject pkg : J.list(J.array(d, "packages"))) {
            JsonObject x = J.copy(pkg);
            x.addProperty("is_discount", J.d(pkg, "discounted_price") > 0 && J.d(pkg, "discounted_price") < J.d(pkg, "normal_price"));
            for (String k : new String[]{"installment_period", "installment", "capacity"}) {
                if (!x.has(k)) {
                    x.addProperty(k, 0);
                }
            }
            if (!x.has("discount_type")) {
                x.addProperty("discount_type", "percentage");
                x.addProperty("discount_value", "0");
            }
            packages.add(x);
        }
        o.add("packages", packages);
        JsonObject vendor = store.get("vendors", J.l(d, "vendorId"));
        if (vendor != null) {
            JsonObject dv = J.o("id", J.l(vendor, "id"), "name", J.s(vendor, "businessName"), "slug", J.s(vendor, "slug"),
                    "cover", img(vendor, "cover"), "uuid", J.s(vendor, "uuid"), "account_id", J.l(vendor, "accountId"));
            dv.add("city", city(J.l(vendor, "cityId")));
            dv.add("country", country(J.l(vendor, "countryId")));
            dv.add("category", category(J.l(vendor, "categoryId")));
            o.add("vendor", dv);
            o.addProperty("contact_vendor_uuid", J.s(vendor, "uuid"));
        }
        JsonObject category = dealCategory(J.l(d, "categoryId"));
        o.add("category", category);
        o.add("categories", category == null ? new JsonArray() : J.a(category));
        JsonObject city = city(J.l(d, "cityId"));
        if (city != null) {
            o.add("city", J.o("id", J.l(city, "id"), "name", J.s(city, "name"), "slug", J.s(city, "slug"),
                    "country_iso", J.s(city, "country_iso")));
        }
        JsonArray attachments = new JsonArray();
        for (JsonObject a : J.list(J.array(d, "attachments"))) {
            JsonObject x = J.copy(a);
            x.addProperty("url", frontend() + "/files/" + J.s(a, "filename"));
            attachments.add(x);
        }
        o.add("attachments", attachments);
        return o;
    }
}
