/*
 * Answers the app's deals-store, cart and checkout, campaign and promotion, rewards and
 * recent-search endpoints from the in-memory Store records that Backend shares, once routes has
 * registered them on an Http.Router. Reads select records through the store's where, first and
 * byIdOr lookups, shape them with Views and the mappers here, and cut lists into pages with
 * Store.Page, often putting the same array under two keys. Writes change those records in place:
 * adding to a cart replaces or merges lines in the user's cart, which is made on first use.
 * Checkout turns the cart summary into a pending transaction with a random code and empties the
 * cart, and no route here ever changes that transaction's status. Routes that call needUser
 * require a signed-in user, while the others take the user id from uid or user, or from a User-Id
 * header.
 */
package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Part of the backend stand-in (stubs/server): the deals store (home, categories, attributions,
 * cities, deal lists and detail), the cart and its checkout (a transaction that stays unpaid),
 * deal inquiries, campaigns and promo codes, wedding points, and recent searches.
 */
final class StoreRoutes {

    private final Backend b;
    private final Store store;
    private final Views v;

    StoreRoutes(Backend backend) {
        this.b = backend;
        this.store = backend.store;
        this.v = backend.views;
    }

    private JsonObject parentCategory(JsonObject c, boolean withSubs) {
        JsonObject o = v.dealParentCategory(J.l(c, "id"));
        if (withSubs) {
            JsonArray subs = new JsonArray();
            store.where("deal_categories", s -> J.l(s, "parentId") == J.l(c, "id")).forEach(s -> subs.add(v.dealCategory(J.l(s, "id"))));
            o.add("sub_categories", subs);
        }
        return o;
    }

    private JsonObject attribution(JsonObject a) {
        JsonObject o = J.pick(a, "id", "slug", "name", "created_at");
        o.addProperty("cover", v.img(a, "cover"));
        o.addProperty("updated_at", J.s(a, "created_at"));
        return o;
    }

    private boolean isActive(JsonObject d) {
        String exp = J.s(d, "expiredAt");
        return exp == null || exp.compareTo(Instant.now().toString()) >= 0;
    }

    /** The deals the list filters select (ids or slugs, prices, capacity, city, vendor, attribution). */
    private List<JsonObject> deals(Http.Req req, boolean flashOnly) {
        String status = req.q("status");
        String parent = req.q("parent_category_id");
        String category = req.q("category_id");
        String attribution = req.q("attribution_id");
        long vendorId = req.ql("vendor_id", 0);
        long cityId = req.ql("city_id", 0);
        long exclude = req.ql("exclude", -1);
        double minPrice = req.ql("min_price", 0);
        double maxPrice = req.ql("max_price", 0);
        long minPax = req.ql("min_pax", 0);
        long maxPax = req.ql("max_pax", 0);
        String type = req.q("type");
        String priceType = req.q("price_type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.all("deals")) {
            JsonObject sub = store.get("deal_categories", J.l(d, "categoryId"));
            long parentId = J.l(sub, "parentId");
            double price = Views.price(d, null);
            boolean ok = J.l(d, "id") != exclude
                    && (!flashOnly || J.b(d, "isFlash"))
                    && (status == null || status.isEmpty() || !status.equalsIgnoreCase("active") || isActive(d))
                    && (status == null || !status.equalsIgnoreCase("expired") || !isActive(d))
                    && Lists.refMatches(store, "deal_parent_categories", parentId, parent)
                    && Lists.refMatches(store, "deal_categories", J.l(d, "categoryId"), category)
                    && (Lists.unset(attribution) || J.strings(d.get("attributionIds")).stream()
                            .anyMatch(id -> Lists.refMatches(store, "attributions", Long.parseLong(id), attribution)))
                    && (vendorId <= 0 || J.l(d, "vendorId") == vendorId)
                    && (cityId <= 0 || J.l(d, "cityId") == cityId)
                    && (minPrice <= 0 || price >= minPrice) && (maxPrice <= 0 || price <= maxPrice)
                    && (minPax <= 0 || J.l(d, "capacity") >= minPax) && (maxPax <= 0 || J.l(d, "capacity") <= maxPax)
                    && (Lists.unset(type) || type.equalsIgnoreCase(J.s(d, "type")))
                    && (req.q("is_flexi") == null || !req.qb("is_flexi") || J.b(d, "isFlexi"))
                    && (Lists.unset(priceType) || priceType.equalsIgnoreCase("all")
                            || priceType.equalsIgnoreCase(J.s(d, "price_type", "normal")));
            if (ok) {
                out.add(d);
            }
        }
        String sort = req.q("sort", "").toLowerCase();
        Comparator<JsonObject> by = null;
        if (sort.contains("price")) {
            by = Comparator.comparingDouble(d -> Views.price(d, null));
            if (sort.contains("desc") || sort.contains("high")) {
                by = by.reversed();
            }
        } else if (sort.contains("new") || sort.contains("latest")) {
            by = Comparator.comparingLong((JsonObject d) -> J.l(d, "id")).reversed();
        } else if (sort.contains("discount")) {
            by = Lists.desc(d -> J.d(d, "normal_price") - Views.price(d, null));
        }
        return by == null ? out : Lists.sorted(out, by);
    }

    /** Page<Deal, DealPagination, DealMeta> (and the old DealCollection, which reads deals and pagination). */
    private JsonObject dealPage(Http.Req req, List<JsonObject> list) {
        Store.Page page = Store.page(list, req.qi("page", 1), req.qi("limit", 10));
        JsonArray out = new JsonArray();
        page.items.forEach(d -> out.add(v.deal(d)));
        JsonObject pagination = page.meta();
        String end = null;
        for (JsonObject d : page.items) {
            String exp = J.s(d, "expiredAt");
            if (exp != null && (end == null || exp.compareTo(end) < 0)) {
                end = exp;
            }
        }
        pagination.addProperty("end_date", end);
        JsonObject meta = new JsonObject();
        String attribution = req.q("attribution_id");
        if (!Lists.unset(attribution)) {
            JsonObject a = store.byIdOr("attributions", attribution, "slug");
            if (a != null) {
                meta.add("attribution", attribution(a));
            }
        }
        return J.o("data", out, "deals", out, "pagination", pagination, "meta", meta);
    }

    private JsonObject deal(String idOrSlug) {
        JsonObject d = store.byIdOr("deals", idOrSlug, "slug");
        if (d == null) {
            throw Http.notFound("deal " + idOrSlug);
        }
        return d;
    }

    private JsonObject cart(long userId) {
        JsonObject cart = store.first("carts", c -> J.l(c, "userId") == userId);
        if (cart == null) {
            cart = store.add("carts", J.o("userId", userId, "items", J.a()));
        }
        return cart;
    }

    /** DealCartSummary of a cart: the lines, the grand total and the down payment (the first payment rule). */
    private JsonObject cartSummary(JsonObject cart) {
        JsonArray items = new JsonArray();
        double total = 0;
        double dpTotal = 0;
        boolean dp = true;
        String currency = "IDR";
        for (JsonObject line : J.list(J.array(cart, "items"))) {
            JsonObject d = store.get("deals", J.l(line, "dealId"));
            if (d == null) {
                continue;
            }
            double price = Views.price(d, null);
            long qty = J.l(line, "quantity");
            JsonArray rules = J.array(d, "payment_rules");
            double percentage = rules.size() > 1 ? J.d(rules.get(0).getAsJsonObject(), "percentage") : 100;
            dp &= rules.size() > 1;
            total += price * qty;
            dpTotal += price * qty * percentage / 100;
            currency = v.currencyDisplay(J.l(d, "currencyId"));
            items.add(J.o("id", J.l(d, "id"), "name", J.s(d, "title"), "image", v.deal(d).get("image").getAsString(),
                    "is_promoted", J.b(d, "isPromoted"), "price", price, "quantity", qty, "total_price", price * qty,
                    "dp_price", price * qty * percentage / 100));
        }
        return J.o("grand_total", total, "grand_total_dp", dpTotal, "is_available_dp", dp && items.size() > 0,
                "currency", currency, "items", items);
    }

    /** Transaction (android.api.model.deal.transaction). */
    JsonObject transaction(JsonObject t) {
        JsonObject o = J.pick(t, "id", "transaction_number", "status", "payment_status", "source", "service_date",
                "created_at", "expired_at", "payment_expired_at", "rejection_message");
        o.addProperty("checkout_url", v.frontend() + "/checkout/" + J.s(t, "payment_code"));
        o.addProperty("payment_code", J.s(t, "payment_code"));
        JsonObject u = store.get("users", J.l(t, "userId"));
        o.add("customer", J.o("id", J.l(u, "id"), "name", J.s(u, "fullName"), "uuid", J.s(u, "uuid"), "type", "user"));
        JsonArray details = new JsonArray();
        JsonObject category = null;
        for (JsonObject line : J.list(J.array(t, "items"))) {
            JsonObject d = store.get("deals", J.l(line, "dealId"));
            JsonObject vendor = d == null ? null : store.get("vendors", J.l(d, "vendorId"));
            if (category == null && d != null) {
                JsonObject c = v.dealCategory(J.l(d, "categoryId"));
                category = c == null ? null : J.pick(c, "id", "name");
            }
            details.add(J.o("name", J.s(d, "title"), "image", d == null ? v.image("deal") : v.deal(d).get("image").getAsString(),
                    "vendor", J.o("name", J.s(vendor, "businessName"), "uuid", J.s(vendor, "uuid")),
                    // the line's share of what the order asks to be paid (the down payment or the full price)
                    "paid_amount", J.d(t, "grand_total") > 0 ? J.d(line, "total_price") * J.d(t, "amount") / J.d(t, "grand_total") : 0,
                    "total_price", J.d(line, "total_price"), "quantity", J.l(line, "quantity"), "flexi_cutoff", null));
        }
        o.add("category", category == null ? J.o("id", 0, "name", "Deals") : category);
        o.add("transaction_details", details);
        return o;
    }

    void routes(Http.Router r) {
        r.get("/ms/homes/api/v1/homes", req -> {
            JsonArray feeds = new JsonArray();
            for (JsonObject section : store.all("store_sections")) {
                String type = J.s(section, "type");
                JsonObject feed = J.o("id", J.l(section, "id"), "label", J.s(section, "label", ""), "type", type,
                        "slug", J.s(section, "slug"), "description", J.s(section, "description", ""));
                if ("attribution".equals(type)) {
                    JsonArray list = new JsonArray();
                    store.all("attributions").forEach(a -> list.add(attribution(a)));
                    feed.add("data", J.o("data", list, "attributions", list));
                } else {
                    String parent = J.s(section, "parentCategoryId");
                    List<JsonObject> list = new ArrayList<>();
                    for (JsonObject d : store.all("deals")) {
                        JsonObject sub = store.get("deal_categories", J.l(d, "categoryId"));
                        if (isActive(d) && ("flash".equals(type) ? J.b(d, "isFlash")
                                : Lists.refMatches(store, "deal_parent_categories", J.l(sub, "parentId"), parent))) {
                            list.add(d);
                        }
                    }
                    Store.Page page = Store.page(list, 1, 10);
                    JsonArray out = new JsonArray();
                    page.items.forEach(d -> out.add(v.deal(d)));
                    JsonObject pagination = page.meta();
                    pagination.addProperty("end_date", "flash".equals(type) && !list.isEmpty() ? J.s(list.get(0), "expiredAt") : null);
                    feed.add("data", J.o("data", out, "pagination", pagination, "meta", new JsonObject()));
                    feed.add("filter", J.o("parent_category_id", parent == null ? "" : parent, "category_id", "", "status", "active"));
                }
                feeds.add(feed);
            }
            return J.o("data", feeds, "homefeeds", feeds);
        });
        r.get("/ms/deals/api/v1/categories", req -> {
            JsonArray out = new JsonArray();
            store.all("deal_parent_categories").forEach(c -> out.add(parentCategory(c, true)));
            return J.o("data", out, "parent_categories", out);
        });
        r.get("/ms/deals/api/v1/categories/{slug}", req -> {
            JsonObject selected = store.byIdOr("deal_parent_categories", req.p("slug"), "slug");
            if (selected == null) {
                throw Http.notFound("category " + req.p("slug"));
            }
            JsonArray all = new JsonArray();
            store.all("deal_parent_categories").forEach(c -> all.add(parentCategory(c, true)));
            return J.o("selected", parentCategory(selected, true), "parent_category_list", all);
        });
        r.get("/ms/deals/api/v1/attributions/{id}/categories", req -> {
            JsonObject a = store.byIdOr("attributions", req.p("id"), "slug");
            if (a == null) {
                throw Http.notFound("attribution");
            }
            JsonArray out = new JsonArray();
            for (JsonObject c : store.all("deal_parent_categories")) {
                boolean has = store.first("deals", d -> J.strings(d.get("attributionIds")).contains(String.valueOf(J.l(a, "id")))
                        && J.l(store.get("deal_categories", J.l(d, "categoryId")), "parentId") == J.l(c, "id")) != null;
                if (has) {
                    out.add(parentCategory(c, true));
                }
            }
            return J.o("data", out, "categories", out);
        });
        r.get("/ms/deals/api/v1/attributions/{id}/cities", req -> {
            JsonObject a = store.byIdOr("attributions", req.p("id"), "slug");
            if (a == null) {
                throw Http.notFound("attribution");
            }
            return J.o("data", dealCities(store.where("deals", d -> J.strings(d.get("attributionIds")).contains(String.valueOf(J.l(a, "id"))))));
        });
        r.get("/ms/deals/api/v1/cities", req -> {
            String parent = req.q("parent_category_id");
            JsonArray cities = dealCities(store.where("deals", d -> Lists.refMatches(store, "deal_parent_categories",
                    J.l(store.get("deal_categories", J.l(d, "categoryId")), "parentId"), parent)));
            return J.o("data", cities, "cities", cities);
        });
        r.get("/ms/deals/api/v1/deals", req -> dealPage(req, deals(req, false)));
        r.get("/ms/deals/api/v1/flash-deals", req -> dealPage(req, deals(req, true)));
        r.get("/ms/deals/api/v1/deals/{id}", req -> {
            JsonObject d = v.deal(deal(req.p("id")));
            return J.o("data", d, "deal", d);
        });
        r.get("/ms/deals/api/v1/wedding_points", req -> J.o("estimate_point_earned_rate", J.d(store.single("rewards_config"), "earnRate")));
        r.post("/ms/deals/api/v1/deals/{id}/inquiry", req -> {
            JsonObject u = b.needUser(req);
            JsonObject d = deal(req.p("id"));
            String message = J.s(req.json(), "message");
            if (message == null || message.trim().isEmpty()) {
                throw Http.badRequest("The message is empty");
            }
            store.add("deal_inquiries", J.o("dealId", J.l(d, "id"), "userId", J.l(u, "id"), "message", message,
                    "createdAt", Instant.now().toString()));
            JsonObject vendor = store.get("vendors", J.l(d, "vendorId"));
            b.send(J.s(vendor, "email", "vendor"), "Inquiry about " + J.s(d, "title") + ": " + message);
            return null;
        });

        // ---------------------------------------------------------------- cart and checkout
        r.post("/ms/deals/api/v1/carts", req -> {
            JsonObject u = b.needUser(req);
            JsonObject body = req.json();
            JsonObject d = deal(String.valueOf(J.l(body, "product_id")));
            long qty = Math.max(1, J.l(body, "quantity"));
            if (!isActive(d)) {
                throw new Http.Fail(422, 4221, "This deal has ended");
            }
            if (J.has(d, "stock") && J.l(d, "stock") < qty) {
                throw new Http.Fail(422, 4222, "Not enough stock left");
            }
            JsonObject cart = cart(J.l(u, "id"));
            boolean overwrite = !body.has("overwrite") || body.get("overwrite").isJsonNull() || J.b(body, "overwrite");
            JsonArray items = overwrite ? new JsonArray() : J.array(cart, "items");
            JsonObject existing = null;
            for (JsonObject line : J.list(items)) {
                if (J.l(line, "dealId") == J.l(d, "id")) {
                    existing = line;
                }
            }
            if (existing != null) {
                existing.addProperty("quantity", J.l(existing, "quantity") + qty);
            } else {
                items.add(J.o("dealId", J.l(d, "id"), "quantity", qty));
            }
            cart.add("items", items);
            return null;
        });
        r.get("/ms/deals/api/v1/carts", req -> cartSummary(cart(b.uid(req))));
        r.post("/ms/deals/api/v1/transactions/checkout", req -> {
            JsonObject u = b.needUser(req);
            JsonObject cart = cart(J.l(u, "id"));
            JsonObject summary = cartSummary(cart);
            if (J.array(summary, "items").size() == 0) {
                throw new Http.Fail(422, 4223, "Your cart is empty");
            }
            JsonObject body = req.json();
            if (J.s(body, "service_date") == null) {
                throw new Http.Fail(422, 4224, "Please pick a date");
            }
            boolean dp = "dp".equalsIgnoreCase(J.s(body, "payment_term")) || "down_payment".equalsIgnoreCase(J.s(body, "payment_term"));
            String code = "DL" + UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase();
            Instant now = Instant.now();
            JsonArray lines = new JsonArray();
            for (JsonObject item : J.list(J.array(summary, "items"))) {
                lines.add(J.o("dealId", J.l(item, "id"), "quantity", J.l(item, "quantity"), "total_price", J.d(item, "total_price")));
            }
            JsonObject t = J.o("userId", J.l(u, "id"), "transaction_number", "TRX-" + code, "payment_code", code,
                    "status", "pending", "payment_status", "pending", "source", "android",
                    "service_date", J.s(body, "service_date") + "T00:00:00Z", "created_at", now.toString(),
                    "expired_at", now.plus(1, ChronoUnit.DAYS).toString(), "payment_expired_at", now.plus(1, ChronoUnit.DAYS).toString(),
                    "amount", dp ? J.d(summary, "grand_total_dp") : J.d(summary, "grand_total"), "grand_total", J.d(summary, "grand_total"),
                    "currency", J.s(summary, "currency"), "payment_term", dp ? "dp" : "full", "success_url", J.s(body, "success_url"));
            t.add("items", lines);
            store.add("transactions", t);
            cart.add("items", new JsonArray());
            return J.o("checkout_url", v.frontend() + "/checkout/" + code, "payment_code", code);
        });
        r.get("/ms/deals/api/v1/transactions/customer", req -> {
            long uid = b.uid(req);
            String status = req.q("status");
            String paymentStatus = req.q("payment_status");
            List<JsonObject> list = Lists.sorted(store.where("transactions", t -> J.l(t, "userId") == uid
                    && (Lists.unset(status) || java.util.Arrays.asList(status.toLowerCase().split(",")).contains(J.s(t, "status")))
                    && (Lists.unset(paymentStatus) || java.util.Arrays.asList(paymentStatus.toLowerCase().split(",")).contains(J.s(t, "payment_status")))),
                    Lists.newest("created_at"));
            Store.Page page = Store.page(list, req.qi("page", 1), req.qi("limit", 20));
            JsonArray out = new JsonArray();
            page.items.forEach(t -> out.add(transaction(t)));
            return J.o("data", out, "transactions", out, "pagination", page.meta(), "meta", page.meta());
        });

        // ---------------------------------------------------------------- campaigns and promo codes
        r.get("/ms/campaign/api/v1/campaigns", req -> {
            String tags = req.q("tags");
            List<JsonObject> list = store.where("campaigns", c -> Lists.unset(tags)
                    || J.strings(c.get("tags")).stream().anyMatch(t -> java.util.Arrays.asList(tags.split(",")).contains(t)));
            Store.Page page = Store.page(list, req.qi("page", 1), req.qi("limit", 20));
            JsonArray out = new JsonArray();
            page.items.forEach(c -> out.add(campaign(c)));
            return J.o("data", out, "campaigns", out, "pagination", page.meta(), "meta", page.meta());
        });
        r.get("/ms/campaign/api/v1/campaigns/{id}", req -> {
            JsonObject c = store.byIdOr("campaigns", req.p("id"), "slug");
            if (c == null) {
                throw Http.notFound("campaign");
            }
            return campaign(c);
        });
        r.get("/ms/campaign/api/v1/tags", req -> J.o("data", J.arr(store.all("campaign_tags")), "tags", J.arr(store.all("campaign_tags"))));
        r.get("/ms/campaign/api/v1/promotions", req -> {
            String productTypes = req.q("product_types");
            String tags = req.q("tags");
            long vendorId = req.ql("vendor_id", 0);
            List<JsonObject> list = store.where("promotions", p ->
                    (Lists.unset(productTypes) || J.strings(p.get("productTypes")).stream().anyMatch(t -> java.util.Arrays.asList(productTypes.split(",")).contains(t)))
                            && (Lists.unset(tags) || J.strings(p.get("tags")).stream().anyMatch(t -> java.util.Arrays.asList(tags.split(",")).contains(t)))
                            && (vendorId <= 0 || J.strings(p.get("vendorIds")).isEmpty() || J.strings(p.get("vendorIds")).contains(String.valueOf(vendorId))));
            Store.Page page = Store.page(list, req.qi("page", 1), req.qi("limit", 20));
            JsonArray out = new JsonArray();
            page.items.forEach(p -> out.add(J.pick(p, "id", "title", "subtitle", "promo_code", "campaign_id", "description", "tnc", "end_date")));
            return J.o("promotions", out, "pagination", page.meta());
        });

        // ---------------------------------------------------------------- wedding points
        r.get("/ms/rewards/v1/me/rewards", req -> {
            JsonObject u = b.needUser(req);
            JsonObject config = store.single("rewards_config");
            List<JsonObject> acts = store.where("reward_activities", a -> J.l(a, "account_id") == J.l(u, "id"));
            long total = 0;
            long pending = 0;
            for (JsonObject a : acts) {
                if (J.l(a, "status") == 1) {
                    total += J.l(a, "point");
                } else {
                    pending += J.l(a, "point");
                }
            }
            long value = (long) J.d(config, "pointValue");
            long now = Instant.now().toEpochMilli();
            JsonObject data = J.o("id", J.l(u, "id"), "account_id", J.l(u, "id"), "name", "Wedding Points", "slug", "wedding-points",
                    "currency", J.s(config, "currency", "IDR"), "total_point", total, "total_point_value", total * value,
                    "pending_point", pending, "pending_point_value", pending * value, "created_at", now, "updated_at", now,
                    "expiry_date", now + 365L * 24 * 3600 * 1000, "point_expire_next", 0, "point_expire_next_at", "",
                    "point_expire_next_value", 0, "value_rate", value, "has_record", !acts.isEmpty());
            return J.o("message", "OK", "status", 200, "data", data, "estimatePointEarnedRate", J.d(config, "earnRate"));
        });
        r.get("/ms/rewards/v1/me/reward_activities", req -> {
            JsonObject u = b.needUser(req);
            String type = req.q("reward_type");
            List<JsonObject> list = Lists.sorted(store.where("reward_activities", a -> J.l(a, "account_id") == J.l(u, "id")
                    && (Lists.unset(type) || type.equalsIgnoreCase(J.s(a, "activity_type")))),
                    Lists.desc(a -> J.l(a, "created_at")));
            Store.Page page = Store.page(list, req.qi("page", 1), req.qi("limit", 20));
            return J.o("message", "OK", "status", 200, "data", page.array(), "pagination", page.meta());
        });

        // ---------------------------------------------------------------- recent searches
        r.post("/v2/recommendation/recent_search", req -> {
            JsonObject u = b.needUser(req);
            String q = req.q("q");
            if (q == null || q.trim().isEmpty()) {
                throw Http.badRequest("empty search");
            }
            store.removeWhere("recent_searches", s -> J.l(s, "userId") == J.l(u, "id") && q.trim().equalsIgnoreCase(J.s(s, "searchTerm")));
            JsonObject s = store.add("recent_searches", J.o("userId", J.l(u, "id"), "searchTerm", q.trim(), "at", Instant.now().toString()));
            return J.o("data", J.pick(s, "id", "searchTerm"), "recentSearch", J.pick(s, "id", "searchTerm"));
        });
        r.get("/v2/recommendation/recent_search", req -> {
            JsonObject u = b.user(req);
            long uid = u != null ? J.l(u, "id") : req.ql("User-Id", 0);
            String header = req.header("User-Id");
            if (u == null && header != null) {
                uid = Long.parseLong(header.trim());
            }
            long id = uid;
            List<JsonObject> mine = Lists.sorted(store.where("recent_searches", s -> J.l(s, "userId") == id), Lists.newest("at"));
            JsonArray recent = new JsonArray();
            int limit = req.qi("limit", 5);
            for (JsonObject s : mine) {
                if (recent.size() < limit) {
                    recent.add(J.pick(s, "id", "searchTerm"));
                }
            }
            return J.o("trendingSearch", J.array(store.single("search"), "trending").deepCopy(), "recentSearch", recent);
        });
        r.delete("/v2/recommendation/delete_search/{id}", req -> {
            long uid = b.uid(req);
            if (!store.removeWhere("recent_searches", s -> J.l(s, "id") == req.pl("id") && J.l(s, "userId") == uid)) {
                throw Http.notFound("recent search");
            }
            return null;
        });
        r.delete("/v2/recommendation/delete_all_search", req -> {
            long uid = b.uid(req);
            store.removeWhere("recent_searches", s -> J.l(s, "userId") == uid);
            return null;
        });
    }

    private JsonArray dealCities(List<JsonObject> deals) {
        JsonArray out = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonObject d : deals) {
            long cityId = J.l(d, "cityId");
            if (cityId > 0 && !seen.contains(cityId)) {
                seen.add(cityId);
                JsonObject city = v.city(cityId);
                out.add(J.o("id", cityId, "name", J.s(city, "name"), "slug", J.s(city, "slug"), "country_iso", J.s(city, "country_iso")));
            }
        }
        return out;
    }

    private JsonObject campaign(JsonObject c) {
        JsonObject o = J.pick(c, "id", "slug", "description", "start_date", "end_date", "tnc", "name", "title");
        o.addProperty("thumbnail_url", v.img(c, "thumbnail"));
        o.addProperty("url", v.frontend() + "/promo/" + J.s(c, "slug"));
        return o;
    }
}
