/*
 * Builds JSON views from the records held by the shared Store and registers article, comment,
 * event and attendee handlers on an Http.Router; the view methods serve both the detail and list
 * routes and the home feed. feedContents assembles the feed in a fixed order: the stored info
 * item, then one vendors block for each requested category that has vendors (limited to the given
 * city), then the deals that have not expired with the earliest expiry, then a separator, then
 * upcoming events by start date, then articles newest first. Apart from the separator, blocks with
 * no entries are left out. The write routes add or remove store records, and a view post raises
 * the views count on the article record the store returns.
 */
package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (stubs/server): blog articles and their comments, events and their
 * free registration, and the contents of the home feed built from vendors, events, articles and
 * deals.
 */
final class ContentRoutes {

    private final Backend b;
    private final Store store;
    private final Views v;

    ContentRoutes(Backend backend) {
        this.b = backend;
        this.store = backend.store;
        this.v = backend.views;
    }

    // ------------------------------------------------------------------ views

    JsonObject blogCategory(long id) {
        JsonObject c = store.get("blog_categories", id);
        return c == null ? null : J.copy(c);
    }

    JsonObject article(JsonObject a) {
        long id = J.l(a, "id");
        JsonObject o = J.pick(a, "id", "title", "intro", "slug", "content", "editorialNote", "metaKeyword",
                "createdAt", "publishedAt", "views", "authorAlias");
        o.addProperty("updatedAt", J.s(a, "publishedAt"));
        String image = v.img(a, "image");
        o.addProperty("homestreamImage", image);
        o.addProperty("previewImage", image);
        o.addProperty("primaryImage", image);
        o.addProperty("status", "published");
        o.addProperty("articleType", "normal");
        o.addProperty("votes", 0);
        o.addProperty("viewsSummary", J.l(a, "views"));
        o.addProperty("commentCount", store.where("article_comments", c -> J.l(c, "articleId") == id).size());
        JsonObject category = blogCategory(J.l(a, "categoryId"));
        o.addProperty("categoryId", J.l(a, "categoryId"));
        o.addProperty("categoryName", J.s(category, "name"));
        o.add("categories", J.o("data", J.a(category), "categories", J.a(category)));
        o.addProperty("_highlightResult", J.b(a, "isHilda"));
        o.addProperty("isHilda", J.b(a, "isHilda"));
        JsonObject author = store.get("authors", J.l(a, "authorId"));
        if (author != null) {
            JsonObject x = J.copy(author);
            x.addProperty("photo", v.img(author, "photo"));
            o.add("author", J.o("authorModel", x, "data", x));
            if (!o.has("authorAlias")) {
                o.addProperty("authorAlias", J.s(author, "fullName"));
            }
        }
        JsonArray tags = new JsonArray();
        long t = 1;
        for (String tag : J.strings(a.get("tags"))) {
            tags.add(J.o("id", t++, "name", tag));
        }
        o.add("tags", J.o("data", tags));
        JsonArray credits = new JsonArray();
        for (String vendorId : J.strings(a.get("vendorIds"))) {
            JsonObject vendor = store.get("vendors", Long.parseLong(vendorId));
            if (vendor != null) {
                JsonObject vendorCategory = v.category(J.l(vendor, "categoryId"));
                credits.add(J.o("vendorId", J.l(vendor, "id"), "vendorName", J.s(vendor, "businessName"),
                        "vendorUrl", v.frontend() + "/vendors/" + J.s(vendor, "slug"),
                        "vendorCategoryId", J.l(vendor, "categoryId"), "vendorCategory", J.s(vendorCategory, "name")));
            }
        }
        o.add("vendorCredits", J.o("data", credits));
        JsonArray images = J.a(J.o("id", id, "image", image, "url", image, "caption", J.s(a, "title"), "contentOrder", 1,
                "isHomestream", true, "credit", ""));
        o.add("blogImageContents", J.o("data", images));
        o.add("blogIntroImageContents", J.o("data", images));
        o.add("colors", J.o("colors", J.a(), "data", J.a()));
        o.add("viewsCount", J.a());
        return o;
    }

    /** The article card of the home feed (oldModel.dashboard.Story). */
    JsonObject story(JsonObject a) {
        String image = v.img(a, "image");
        JsonObject category = blogCategory(J.l(a, "categoryId"));
        return J.o("id", J.l(a, "id"), "title", J.s(a, "title"), "intro", J.s(a, "intro"), "slug", J.s(a, "slug"),
                "homestream_image", image, "preview_image", image, "primary_image", image,
                "created_at", J.s(a, "createdAt"), "updated_at", J.s(a, "publishedAt"), "published_at", J.s(a, "publishedAt"),
                "status", "published", "author_alias", J.s(a, "authorAlias"), "is_rss", false, "is_hilda", J.b(a, "isHilda"),
                "views", J.l(a, "views"), "categories", J.a(category));
    }

    JsonObject articleComment(JsonObject c) {
        JsonObject o = J.pick(c, "id", "content", "createdAt");
        o.addProperty("updatedAt", J.s(c, "createdAt"));
        JsonObject u = store.get("users", J.l(c, "userId"));
        if (u != null) {
            o.add("account", Views.item(v.account(u), "account"));
        }
        return o;
    }

    /** EventModel. */
    JsonObject event(JsonObject e) {
        JsonObject o = J.pick(e, "id", "title", "slug", "description", "shortDescription", "admission", "type",
                "startTime", "endTime", "venueAddress", "email", "lat", "lng", "price", "currencyId", "isFree",
                "isRsvpRequired", "rsvpLink", "createdAt");
        o.addProperty("startDate", J.s(e, "startDate") + "T00:00:00Z");
        o.addProperty("endDate", J.s(e, "endDate") + "T00:00:00Z");
        o.addProperty("updateAt", J.s(e, "createdAt"));
        o.addProperty("isEarlyBid", false);
        o.addProperty("photo", v.img(e, "image"));
        o.addProperty("thumbnail", v.img(e, "image"));
        o.addProperty("attendeesCount", store.where("event_attendees", x -> J.l(x, "eventId") == J.l(e, "id")).size());
        JsonArray countries = J.a(v.country(J.l(e, "countryId")));
        o.add("countries", J.o("countries", countries, "data", countries));
        // an event without a vendor still has its vendor item, with no account
        JsonObject vendor = store.get("vendors", J.l(e, "vendorId"));
        o.add("vendor", vendor != null ? v.vendorItem(vendor, null) : J.o("data", new JsonObject(), "vendor", new JsonObject()));
        return o;
    }

    /** The event card of the home feed (oldModel.dashboard.Event). */
    JsonObject eventCard(JsonObject e) {
        return J.o("id", J.l(e, "id"), "title", J.s(e, "title"), "slug", J.s(e, "slug"),
                "short_description", J.s(e, "shortDescription"), "description", J.s(e, "description"),
                "start_date", J.s(e, "startDate"), "end_date", J.s(e, "endDate"),
                "start_time", J.s(e, "startTime"), "end_time", J.s(e, "endTime"), "is_earlybird", false,
                "is_rsvp_required", J.b(e, "isRsvpRequired"), "venue_address", J.s(e, "venueAddress"),
                "admission", J.s(e, "admission"), "rsvp_link", J.s(e, "rsvpLink"), "photo", v.img(e, "image"),
                "type", J.s(e, "type"), "updated_at", J.s(e, "createdAt"), "published_at", J.s(e, "createdAt"),
                "is_free", J.b(e, "isFree"), "additional_address", "",
                "attendees_count", store.where("event_attendees", x -> J.l(x, "eventId") == J.l(e, "id")).size());
    }

    // ------------------------------------------------------------------ home feed contents

    /**
     * A "vendors" content: the vendors of one category (in the cities, budget or country when given;
     * cities as ids or slugs, comma-separated). Its locations are the cities asked for, else those
     * where the category has vendors; its budget is the one asked for.
     */
    JsonObject vendorsContent(JsonObject category, String cities, String budget, String country) {
        List<JsonObject> vendors = store.where("vendors", x -> J.l(x, "categoryId") == J.l(category, "id")
                && Lists.refMatches(store, "cities", J.l(x, "cityId"), cities)
                && Lists.refMatches(store, "budgets", J.l(x, "budgetId"), budget)
                && Lists.refMatches(store, "countries", J.l(x, "countryId"), country));
        JsonArray cards = new JsonArray();
        vendors.forEach(x -> cards.add(v.vendorCard(x)));
        JsonArray locations = new JsonArray();
        store.all("cities").stream()
                .filter(c -> Lists.unset(cities) ? store.first("vendors", x -> J.l(x, "cityId") == J.l(c, "id")
                        && J.l(x, "categoryId") == J.l(category, "id")) != null : Lists.refMatches(store, "cities", J.l(c, "id"), cities))
                .forEach(c -> {
                    // as the app's dashboard Location reads it: the city and its country, each an object
                    JsonObject land = store.get("countries", J.l(c, "countryId"));
                    locations.add(J.o("city", J.pick(c, "id", "name", "slug"), "country", land == null ? null
                            : J.o("id", J.l(land, "id"), "name", J.s(land, "nicename"), "slug", J.s(land, "slug"),
                                    "iso", J.s(land, "iso"))));
                });
        JsonObject cat = J.pick(category, "id", "name", "slug");
        JsonObject chosen = Lists.unset(budget) ? null
                : store.first("budgets", x -> Lists.refMatches(store, "budgets", J.l(x, "id"), budget));
        return J.o("id", "vendors-" + J.l(category, "id"), "type", "vendors", "result_size", vendors.size(),
                "category", cat, "budget", chosen == null ? null : v.budget(J.l(chosen, "id")),
                "vendors", cards, "locations", locations, "advertisements", J.o("ids", J.a()));
    }

    List<JsonObject> feedContents(List<String> categoryIds, JsonObject city) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject feed = store.single("feed");
        if (J.has(feed, "info")) {
            JsonObject info = J.copy(J.obj(feed, "info"));
            info.addProperty("id", "info");
            info.addProperty("type", "info");
            info.addProperty("icon", v.img(info, "icon"));
            info.addProperty("target_url", v.link(J.s(info, "target_url")));
            out.add(info);
        }
        for (String id : categoryIds) {
            JsonObject category = store.get("categories", Long.parseLong(id));
            if (category != null) {
                JsonObject content = vendorsContent(category, city == null ? null : String.valueOf(J.l(city, "id")), null, null);
                if (J.l(content, "result_size") > 0) {
                    out.add(content);
                }
            }
        }
        JsonArray deals = new JsonArray();
        String closest = null;
        for (JsonObject d : store.all("deals")) {
            String exp = J.s(d, "expiredAt");
            if (exp != null && exp.compareTo(Instant.now().toString()) < 0) {
                continue; // an ended deal is no longer offered
            }
            deals.add(v.deal(d));
            if (exp != null && (closest == null || exp.compareTo(closest) < 0)) {
                closest = exp;
            }
        }
        if (deals.size() > 0) {
            out.add(J.o("id", "deals", "type", "deals", "deals", deals, "closest_expiration", closest, "result_size", deals.size()));
        }
        out.add(J.o("id", "separator-1", "type", "separator", "label", "Plan your wedding"));
        JsonArray events = new JsonArray();
        upcomingEvents().forEach(e -> events.add(eventCard(e)));
        if (events.size() > 0) {
            out.add(J.o("id", "events", "type", "events", "events", events, "result_size", events.size()));
        }
        JsonArray stories = new JsonArray();
        Lists.sorted(store.all("articles"), Lists.newest("publishedAt")).forEach(a -> stories.add(story(a)));
        if (stories.size() > 0) {
            out.add(J.o("id", "blogs", "type", "blogs", "blogs", stories,
                    "result_size", J.o("trending", stories.size(), "blogs", stories.size())));
        }
        return out;
    }

    List<JsonObject> upcomingEvents() {
        String today = LocalDate.now().toString();
        return Lists.sorted(store.where("events", e -> J.s(e, "endDate", "").compareTo(today) >= 0),
                Comparator.comparing(e -> J.s(e, "startDate", "")));
    }

    // ------------------------------------------------------------------ routes

    private JsonObject article(String idOrSlug) {
        JsonObject a = store.byIdOr("articles", idOrSlug, "slug");
        if (a == null) {
            throw Http.notFound("article " + idOrSlug);
        }
        return a;
    }

    private Object articles(Http.Req req, List<JsonObject> list) {
        String sort = req.q("sort", "").toLowerCase();
        Comparator<JsonObject> by = sort.contains("view") || sort.contains("popular") || sort.contains("trending")
                ? Lists.desc(a -> J.l(a, "views")) : Lists.newest("publishedAt");
        Store.Page page = Store.page(Lists.sorted(list, by), req.qi("page", 1), req.qi("limit", 10));
        JsonArray out = new JsonArray();
        page.items.forEach(a -> out.add(article(a)));
        return J.o("data", out, "blogArticles", out, "meta", Views.oldMeta(page));
    }

    void routes(Http.Router r) {
        r.get("/ms/backend-flask/api/v1/blog_articles", req -> {
            String category = req.q("category");
            String exclude = req.q("excludeCategory");
            boolean hilda = req.qb("isHilda");
            return articles(req, store.where("articles", a ->
                    Lists.refMatches(store, "blog_categories", J.l(a, "categoryId"), category)
                            && (Lists.unset(exclude) || !Lists.refMatches(store, "blog_categories", J.l(a, "categoryId"), exclude))
                            && (!hilda || J.b(a, "isHilda"))));
        });
        r.get("/v2/search/blog_articles", req -> articles(req, store.where("articles",
                a -> Lists.textMatches(a, req.q("keywords"), "title", "intro", "content"))));
        r.get("/ms/backend-flask/api/v1/blog_articles/{id}", req -> {
            JsonObject a = article(req.p("id"));
            JsonObject view = article(a);
            return J.o("data", view, "blogArticle", view);
        });
        r.get("/ms/backend-flask/api/v1/blog_categories", req -> {
            JsonArray out = J.arr(store.all("blog_categories"));
            return J.o("categories", out, "data", out);
        });
        r.get("/v2/blog_articles/{id}/related", req -> {
            JsonObject a = article(req.p("id"));
            return articles(req, store.where("articles", x -> J.l(x, "id") != J.l(a, "id")
                    && J.l(x, "categoryId") == J.l(a, "categoryId")));
        });
        r.get("/v2/blog_articles/{slug}/slug", req -> {
            JsonObject a = article(req.p("slug"));
            return J.o("availableSlug", J.o("en", J.s(a, "slug"), "id", J.s(a, "slug")));
        });
        r.post("/v2/views/blog_articles/{id}", req -> {
            JsonObject a = article(req.p("id"));
            a.addProperty("views", J.l(a, "views") + 1);
            return null;
        });
        r.get("/v2/blog_articles/{id}/comments", req -> {
            JsonObject a = article(req.p("id"));
            List<JsonObject> list = Lists.sorted(store.where("article_comments", c -> J.l(c, "articleId") == J.l(a, "id")),
                    Lists.newest("createdAt"));
            Store.Page page = Store.page(list, req.qi("page", 1), req.qi("limit", 10));
            JsonArray out = new JsonArray();
            page.items.forEach(c -> out.add(articleComment(c)));
            return J.o("data", out, "comments", out, "meta", Views.oldMeta(page));
        });
        r.post("/v2/blog_articles/{id}/comments", req -> {
            JsonObject u = b.needUser(req);
            JsonObject a = article(req.p("id"));
            String content = AccountRoutes.first(req.json(), "content", "comment");
            if (content == null || content.trim().isEmpty()) {
                throw Http.badRequest("The comment is empty");
            }
            JsonObject c = store.add("article_comments", J.o("articleId", J.l(a, "id"), "userId", J.l(u, "id"),
                    "content", content.trim(), "createdAt", Instant.now().toString()));
            JsonObject view = articleComment(c);
            return J.o("comment", view, "data", view);
        });
        r.delete("/v2/blog_articles/{id}/comments/{commentId}", req -> {
            JsonObject u = b.needUser(req);
            JsonObject c = store.need("article_comments", req.pl("commentId"));
            if (J.l(c, "userId") != J.l(u, "id")) {
                throw new Http.Fail(403, "Not your comment");
            }
            store.remove("article_comments", J.l(c, "id"));
            return null;
        });

        // ---------------------------------------------------------------- events
        r.get("/v2/event", req -> {
            long vendorId = req.ql("vendorId", 0);
            String type = req.q("type"); // the listing's origin ("original": the marketplace's own), not the event's kind
            List<JsonObject> list = req.qi("active", 0) == 1 ? upcomingEvents() : Lists.sorted(store.all("events"),
                    Comparator.comparing(e -> J.s(e, "startDate", "")));
            List<JsonObject> filtered = new ArrayList<>();
            for (JsonObject e : list) {
                if ((vendorId == 0 || J.l(e, "vendorId") == vendorId) && (Lists.unset(type) || type.equalsIgnoreCase(J.s(e, "origin", "original")))) {
                    filtered.add(e);
                }
            }
            if ("desc".equalsIgnoreCase(req.q("sort"))) {
                java.util.Collections.reverse(filtered);
            }
            Store.Page page = Store.page(filtered, req.qi("page", 1), req.qi("limit", 10));
            JsonArray out = new JsonArray();
            page.items.forEach(e -> out.add(event(e)));
            return J.o("events", out, "meta", Views.oldMeta(page));
        });
        r.get("/v2/event/{id}", req -> {
            JsonObject e = store.byIdOr("events", req.p("id"), "slug");
            if (e == null) {
                throw Http.notFound("event " + req.p("id"));
            }
            JsonObject view = event(e);
            return J.o("event", view, "data", view);
        });
        r.post("/v2/event_attendees", req -> {
            JsonObject body = req.json();
            JsonObject e = store.need("events", J.l(body, "eventId"));
            String email = J.s(body, "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || J.s(body, "name") == null) {
                throw Http.badRequest("Please fill in your name and a valid email");
            }
            if (store.first("event_attendees", x -> J.l(x, "eventId") == J.l(e, "id") && email.equalsIgnoreCase(J.s(x, "email"))) != null) {
                throw new Http.Fail(409, 409, "This email is already registered for the event");
            }
            JsonObject attendee = J.o("eventId", J.l(e, "id"), "name", J.s(body, "name"), "email", email,
                    "phone", J.s(body, "phone"), "info", J.s(body, "info"), "status", "registered",
                    "weddingDate", J.s(body, "wedding_date"), "preferredDateOfVisit", J.s(body, "preferredDateOfVisit"),
                    "preferredTimeOfVisit", J.s(body, "preferredTimeOfVisit"), "createdAt", Instant.now().toString());
            attendee.add("guest", J.o("data", J.array(body, "guest").deepCopy()));
            store.add("event_attendees", attendee);
            b.send(email, "You are registered for " + J.s(e, "title"));
            JsonObject view = J.copy(attendee);
            view.addProperty("updatedAt", J.s(attendee, "createdAt"));
            if (J.s(view, "weddingDate") != null && !J.s(view, "weddingDate").contains("T")) {
                view.addProperty("weddingDate", J.s(view, "weddingDate") + "T00:00:00Z");
            }
            view.remove("preferredDateOfVisit");
            view.remove("preferredTimeOfVisit");
            return J.o("eventAttendee", view, "data", view);
        });
    }
}
