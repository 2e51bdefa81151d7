package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (stubs/server): the catalog (countries, cities, categories, budgets,
 * colours, currencies), the location guess, the wedding details and interests behind the home feed,
 * the home feed itself, banners, pop-ups, the satisfaction survey, the app-update check and the
 * view/ads tracking the app posts.
 */
final class CatalogRoutes {

    private final Backend b;
    private final Store store;
    private final Views v;

    CatalogRoutes(Backend backend) {
        this.b = backend;
        this.store = backend.store;
        this.v = backend.views;
    }

    private JsonArray countries() {
        JsonArray out = new JsonArray();
        store.all("countries").forEach(c -> out.add(v.country(c)));
        return out;
    }

    /** The countries, led by the default entry (id 0, "International") when the request asks for it. */
    private JsonArray countries(Http.Req req) {
        JsonArray out = new JsonArray();
        if (req.qi("includeCountryDefault", 0) == 1) {
            out.add(v.country(store.single("country_default")));
        }
        out.addAll(countries());
        return out;
    }

    private JsonArray cities(long countryId, String search) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.all("cities")) {
            if ((countryId <= 0 || J.l(c, "countryId") == countryId) && Lists.textMatches(c, search, "name", "slug")) {
                out.add(v.city(c));
            }
        }
        return out;
    }

    private JsonArray categories() {
        JsonArray out = new JsonArray();
        store.all("categories").forEach(c -> out.add(v.category(c)));
        return out;
    }

    private JsonArray budgets() {
        JsonArray out = new JsonArray();
        store.all("budgets").forEach(c -> out.add(v.budget(J.l(c, "id"))));
        return out;
    }

    /** The category ids the user (or, for a guest, the defaults) chose for the home feed. */
    private List<String> chosenCategories(JsonObject u) {
        List<String> ids = u == null ? new ArrayList<>() : J.strings(u.get("feedCategoryIds"));
        if (ids.isEmpty()) {
            ids = J.strings(store.single("feed").get("defaultCategoryIds"));
        }
        return ids;
    }

    void routes(Http.Router r) {
        r.get("/v2/countries", req -> J.o("countries", countries(req), "data", countries(req)));
        r.get("/v2/country/conditional_cities", req -> J.o("countries", countries(), "data", countries()));
        r.get("/v2/cities", req -> {
            JsonArray cities = cities(req.ql("countryId", 0), null);
            return J.o("cities", cities, "data", cities);
        });
        r.get("/v2/vendor_services/all_cities", req -> {
            long countryId = req.ql("country_id", 0);
            JsonArray cities = new JsonArray();
            for (JsonObject c : store.all("cities")) {
                if ((countryId <= 0 || J.l(c, "countryId") == countryId)
                        && store.first("vendors", x -> J.l(x, "cityId") == J.l(c, "id")) != null) {
                    cities.add(v.city(c));
                }
            }
            return J.o("cities", cities, "vendorCities", cities);
        });
        r.get("/ms/feeds/api/v1/cities", req -> {
            JsonArray cities = cities(0, req.q("search"));
            List<JsonObject> list = J.list(cities);
            Store.Page page = Store.page(list, req.qi("page", 1), 100);
            return J.o("cities", page.array(), "meta", page.meta());
        });
        r.get("/v2/vendor_categories", req -> J.o("categories", categories(), "data", categories()));
        r.get("/v2/categories/homestream", req -> J.o("categories", categories(), "data", categories()));
        r.get("/v2/vendor_budgets", req -> J.o("budgets", budgets(), "data", budgets()));
        r.get("/ms/feeds/api/v1/budgets", req -> J.o("budgets", budgets()));
        r.get("/v2/colors", req -> {
            JsonArray colors = J.arr(store.all("colors"));
            return J.o("colors", colors, "data", colors);
        });
        r.get("/v2/currencies", req -> {
            JsonArray out = J.arr(store.all("currencies"));
            return J.o("currencies", out, "data", out);
        });
        r.get("/v2/geo_location/detect", req -> {
            JsonObject u = b.user(req);
            long cityId = u != null && J.l(u, "weddingCity") > 0 ? J.l(u, "weddingCity") : J.l(store.single("feed"), "defaultCityId");
            JsonObject city = v.city(cityId);
            JsonObject country = v.country(J.l(city, "CountryId"));
            JsonObject geo = J.o("country", Views.item(country, "country"), "city", Views.item(city, "city"),
                    "countryIso", J.s(country, "iso"), "ip", "127.0.0.1");
            return J.o("geoLocation", geo, "data", geo);
        });

        // ---------------------------------------------------------------- interests and wedding details
        r.get("/ms/feeds/api/v1/categories", req -> {
            JsonObject u = b.user(req);
            List<String> chosen = u == null ? new ArrayList<>() : J.strings(u.get("feedCategoryIds"));
            JsonArray out = new JsonArray();
            for (JsonObject c : store.all("categories")) {
                JsonObject x = v.category(c);
                boolean selected = chosen.contains(String.valueOf(J.l(c, "id")));
                x.addProperty("is_selected", selected);
                x.addProperty("isSelected", selected);
                x.addProperty("selected", selected);
                out.add(x);
            }
            return J.o("categories", out, "is_default_selection", chosen.isEmpty(), "total_selected", chosen.size());
        });
        r.put("/ms/feeds/api/v1/categories", req -> {
            JsonObject u = b.needUser(req);
            JsonArray ids = new JsonArray();
            for (JsonObject c : J.list(J.array(req.json(), "categories"))) {
                if (J.has(c, "is_selected") && !J.b(c, "is_selected")) {
                    continue; // the picker sends every category, each with its own flag
                }
                JsonObject known = store.byIdOr("categories", J.s(c, "id") != null ? J.s(c, "id") : J.s(c, "slug"), "slug");
                if (known != null) {
                    ids.add(J.l(known, "id"));
                }
            }
            u.add("feedCategoryIds", ids);
            return null;
        });
        r.get("/ms/feeds/api/v1/wedding_details", req -> {
            JsonObject u = b.needUser(req);
            JsonObject details = J.obj(u, "weddingDetails");
            JsonObject out = details == null ? new JsonObject() : J.copy(details);
            // the blocks the app reads are there for every user (empty where nothing is given yet);
            // user_name is the user's own name until the questionnaire gives it with the user's role
            if (!J.has(out, "user_name")) {
                String[] name = J.s(u, "fullName").trim().split(" ", 2);
                out.add("user_name", J.o("first_name", name[0], "last_name", name.length > 1 ? name[1] : ""));
            }
            for (String key : new String[]{"partner_name", "home_location", "marriage_location", "marriage_date", "wedding_budget", "guests_size"}) {
                if (!J.has(out, key)) {
                    out.add(key, new JsonObject());
                }
            }
            for (String key : new String[]{"home_location", "marriage_location"}) {
                JsonObject loc = J.obj(out, key);
                if (loc != null && J.l(loc, "city_id") > 0) {
                    JsonObject city = store.get("cities", J.l(loc, "city_id"));
                    loc.addProperty("name", J.s(city, "name"));
                }
            }
            return J.o("wedding_details", out, "meta", J.o("ask_current_location", details == null));
        });
        r.put("/ms/feeds/api/v1/wedding_details", req -> {
            JsonObject u = b.needUser(req);
            JsonObject body = req.json();
            JsonObject details = J.obj(u, "weddingDetails");
            if (details == null) {
                details = new JsonObject();
                u.add("weddingDetails", details);
            }
            J.merge(details, body, "user_name", "partner_name", "home_location", "marriage_location", "marriage_date",
                    "wedding_budget", "guests_size");
            JsonObject date = J.obj(body, "marriage_date");
            if (date != null && J.l(date, "year") > 0) {
                u.addProperty("weddingDate", String.format("%04d-%02d-%02dT00:00:00Z", J.l(date, "year"),
                        Math.max(1, J.l(date, "month")), Math.max(1, J.l(date, "date"))));
            }
            JsonObject marriage = J.obj(body, "marriage_location");
            if (marriage != null && J.l(marriage, "city_id") > 0) {
                u.addProperty("weddingCity", J.l(marriage, "city_id"));
            }
            JsonObject guests = J.obj(body, "guests_size");
            if (guests != null) {
                u.addProperty("weddingSize", J.l(guests, "size"));
            }
            return null;
        });

        // ---------------------------------------------------------------- home feed
        r.get("/ms/feeds/api/v1/feeds", req -> {
            JsonObject u = b.user(req);
            List<String> categoryIds = req.q("categories") != null ? new ArrayList<>() : chosenCategories(u);
            if (req.q("categories") != null) {
                for (String s : req.q("categories").split(",")) {
                    JsonObject c = store.byIdOr("categories", s.trim(), "slug");
                    if (c != null) {
                        categoryIds.add(String.valueOf(J.l(c, "id")));
                    }
                }
            }
            JsonObject city = req.q("city") == null ? null : store.byIdOr("cities", req.q("city"), "slug");
            List<JsonObject> contents = new ContentRoutes(b).feedContents(categoryIds, city);
            Store.Page page = Store.page(contents, req.qi("page", 1), req.qi("limit", 5));
            JsonObject location = city == null ? J.o("city_id", null, "name", null)
                    : J.o("city_id", J.l(city, "id"), "name", J.s(city, "name"));
            return J.o("feeds", J.o("location", location, "advertisements", J.o("ids", J.a()), "contents", page.array()));
        });
        r.get("/ms/feeds/api/v1/feeds/{id}", req -> {
            // a content id as the feed names it ("vendors-<categoryId>"), or the category's id or slug
            String id = req.p("id").startsWith("vendors-") ? req.p("id").substring("vendors-".length()) : req.p("id");
            JsonObject category = store.byIdOr("categories", id, "slug");
            if (category == null) {
                throw Http.notFound("feed content " + req.p("id"));
            }
            return new ContentRoutes(b).vendorsContent(category, req.q("city"), req.q("budget"), req.q("country"));
        });

        // ---------------------------------------------------------------- banners, pop-ups, survey, update
        r.get("/v2/banner", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject x : store.all("banners")) {
                out.add(J.o("id", J.l(x, "id"), "title", J.s(x, "label"), "imageUrl", v.img(x, "image"),
                        "targetHref", v.link(J.s(x, "target")), "orderPriority", J.l(x, "order"), "status", "active"));
            }
            return J.o("banners", out, "data", out);
        });
        r.get("/ms/campaign/api/v1/banners/{page}", req -> {
            JsonArray out = new JsonArray();
            int limit = req.qi("limit", 10);
            for (JsonObject x : store.all("banners")) {
                String pages = J.s(x, "pages", "");
                if (out.size() < limit && (pages.isEmpty() || pages.contains(req.p("page")))) {
                    out.add(J.o("id", J.l(x, "id"), "image_url", v.img(x, "image"), "target_url", v.link(J.s(x, "target")),
                            "label", J.s(x, "label"), "order_priority", J.l(x, "order"),
                            "imageUrl", v.img(x, "image"), "targetHref", v.link(J.s(x, "target")), "orderPriority", J.l(x, "order")));
                }
            }
            return J.o("data", out, "banners", out);
        });
        r.get("/ms/campaign/api/v1/popups", req -> {
            JsonObject u = b.user(req);
            String pageName = req.q("page_name", "");
            JsonObject popup = store.first("campaign_popups", p -> pageName.equals(J.s(p, "pageName"))
                    && !(u != null && J.strings(p.get("dismissedBy")).contains(String.valueOf(J.l(u, "id")))));
            if (popup == null) {
                throw Http.notFound("pop-up");
            }
            JsonObject out = J.omit(popup, "dismissedBy", "image");
            out.addProperty("image_url", v.img(popup, "image"));
            out.addProperty("target_url", v.link(J.s(popup, "target_url")));
            return out;
        });
        r.post("/ms/campaign/api/v1/popups/{id}/action", req -> {
            JsonObject popup = store.need("campaign_popups", req.pl("id"));
            JsonObject u = b.user(req);
            // opened, closed or closed by its timer: either way the user has seen it
            if (u != null && J.s(req.json(), "action_type") != null) {
                JsonArray by = J.array(popup, "dismissedBy");
                by.add(J.l(u, "id"));
                popup.add("dismissedBy", by);
            }
            return null;
        });
        r.get("/v2/popups/self", req -> {
            JsonObject u = b.user(req);
            JsonArray out = new JsonArray();
            for (JsonObject p : store.all("popups")) {
                if (u == null || !J.strings(p.get("closedBy")).contains(String.valueOf(J.l(u, "id")))) {
                    JsonObject x = J.omit(p, "closedBy", "image");
                    x.addProperty("imageUrl", v.img(p, "image"));
                    x.addProperty("targetUrl", v.link(J.s(p, "targetUrl")));
                    out.add(x);
                }
            }
            return J.o("popups", out, "meta", J.o("exceptionMessage", null));
        });
        r.post("/v2/popups/self/{id}/close", req -> {
            JsonObject u = b.needUser(req);
            JsonObject p = store.need("popups", req.pl("id"));
            JsonArray by = J.array(p, "closedBy");
            by.add(J.l(u, "id"));
            p.add("closedBy", by);
            return null;
        });
        r.get("/ms/survey/v1/surveys/{eventKey}", req -> {
            JsonObject u = b.needUser(req);
            JsonObject survey = store.first("surveys", s -> req.p("eventKey").equals(J.s(s, "event_key")));
            if (survey == null || J.strings(survey.get("seenBy")).contains(String.valueOf(J.l(u, "id")))) {
                throw Http.notFound("survey");
            }
            return J.o("data", J.omit(survey, "seenBy", "answers"));
        });
        r.post("/ms/survey/v1/surveys/{eventKey}/view", req -> {
            JsonObject u = b.needUser(req);
            JsonObject survey = survey(req.p("eventKey"));
            JsonArray seen = J.array(survey, "seenBy");
            seen.add(J.l(u, "id"));
            survey.add("seenBy", seen);
            return null;
        });
        r.post("/ms/survey/v1/surveys/{eventKey}", req -> {
            JsonObject u = b.needUser(req);
            JsonObject survey = survey(req.p("eventKey"));
            long score = J.l(req.json(), "score");
            if (score < 0 || score > 10) {
                throw Http.badRequest("score out of range");
            }
            JsonArray answers = J.array(survey, "answers");
            answers.add(J.o("userId", J.l(u, "id"), "score", score, "at", Instant.now().toString()));
            survey.add("answers", answers);
            JsonArray seen = J.array(survey, "seenBy");
            seen.add(J.l(u, "id"));
            survey.add("seenBy", seen);
            return J.o("data", J.o("form_url", v.frontend() + "/survey/" + J.s(survey, "event_key") + "?score=" + score));
        });
        r.get("/v2/mobile_app_support", req -> J.copy(store.single("app_support")));

        // ---------------------------------------------------------------- tracking the app posts
        r.post("/ms/view/v1/views", req -> track("views", req.json()));
        r.post("/ms/view/v1/views/batch", req -> {
            for (JsonObject x : J.list(J.has(req.json(), "views") ? J.array(req.json(), "views") : J.array(req.json(), "data"))) {
                track("views", x);
            }
            return null;
        });
        r.post("/ms/bs_ads/api/v1/impressions", req -> track("ad_impressions", req.json()));
        r.post("/ms/bs_ads/api/v1/conversions", req -> track("ad_conversions", req.json()));
    }

    private JsonObject survey(String key) {
        JsonObject survey = store.first("surveys", s -> key.equals(J.s(s, "event_key")));
        if (survey == null) {
            throw Http.notFound("survey");
        }
        return survey;
    }

    private Object track(String kind, JsonObject record) {
        record.addProperty("at", Instant.now().toString());
        store.add(kind, record);
        return null;
    }
}
