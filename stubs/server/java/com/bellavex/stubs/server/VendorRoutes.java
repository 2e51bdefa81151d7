package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Part of the backend stand-in (stubs/server): vendors and their search, projects (albums) and
 * their comments, reviews, saved vendors, reports, leads and messages to vendors.
 */
final class VendorRoutes {

    private final Backend b;
    private final Store store;
    private final Views v;

    VendorRoutes(Backend backend) {
        this.b = backend;
        this.store = backend.store;
        this.v = backend.views;
    }

    JsonObject vendor(String idOrSlug) {
        JsonObject vendor = store.byIdOr("vendors", idOrSlug, "slug");
        if (vendor == null) {
            vendor = store.first("vendors", x -> idOrSlug.equals(J.s(x, "uuid")));
        }
        if (vendor == null) {
            throw Http.notFound("vendor " + idOrSlug);
        }
        return vendor;
    }

    void routes(Http.Router r) {
        // ---------------------------------------------------------------- vendor detail
        r.get("/ms/bs-vendors/api/v1/proxy_vendors/{id}", req -> v.vendorItem(vendor(req.p("id")), b.user(req)));
        r.get("/ms/bs-vendors/api/v1/vendors/{slug}", req -> v.vendorShort(vendor(req.p("slug"))));
        r.get("/ms/bs-vendors/api/v1/vendors/{id}/related_vendors", req -> {
            JsonObject vendor = vendor(req.p("id"));
            List<JsonObject> related = store.where("vendors", x -> J.l(x, "id") != J.l(vendor, "id")
                    && (J.l(x, "categoryId") == J.l(vendor, "categoryId") || J.l(x, "cityId") == J.l(vendor, "cityId")));
            JsonArray out = new JsonArray();
            related.forEach(x -> out.add(v.vendor(x, b.user(req))));
            Store.Page page = Store.page(related, 1, related.size());
            return J.o("vendors", out, "meta", Views.oldMeta(page), "advertisements", J.a());
        });
        r.get("/ms/bs-vendors/api/v1/vendors/{id}/events", req -> {
            JsonObject vendor = vendor(req.p("id"));
            JsonArray ids = new JsonArray();
            store.where("events", e -> J.l(e, "vendorId") == J.l(vendor, "id")).forEach(e -> ids.add(J.l(e, "id")));
            return J.o("events", ids);
        });
        r.get("/ms/bs-vendors/api/v1/vendors/{id}/ask_quotation_eligibility", req -> {
            JsonObject vendor = vendor(req.p("id"));
            return J.o("is_eligible", J.b(vendor, "isBSPVendor") && b.user(req) != null);
        });
        r.get("/ms/bs-vendors/api/v1/vendors/{id}/activeness", req -> {
            JsonObject vendor = vendor(req.p("id"));
            boolean penalty = J.b(vendor, "penalty");
            return J.o("active_status", penalty ? 0 : 1, "is_penalty", penalty, "vendor_detail_whitelist", !penalty,
                    "chat_whitelist", !penalty, "product_detail_whitelist", !penalty);
        });
        r.get("/ms/bs-vendors/api/v1/vendors/{slug}/instagram_feeds", req -> {
            JsonObject vendor = vendor(req.p("slug"));
            JsonArray out = new JsonArray();
            int limit = req.qi("limit", 12);
            for (JsonObject m : J.list(J.array(vendor, "instagram"))) {
                if (out.size() < limit) {
                    String image = v.img(m, "image");
                    out.add(J.o("id", J.s(m, "id"), "media_type", "IMAGE", "media_url", image, "thumbnail_url", image,
                            "caption", J.s(m, "caption")));
                }
            }
            return J.o("data", out);
        });
        r.post("/v2/views/vendors/{id}", req -> {
            JsonObject vendor = vendor(req.p("id"));
            vendor.addProperty("views", J.l(vendor, "views") + 1);
            return null;
        });
        r.post("/ms/statistic/api/v1/leads/vendors/{id}", req -> {
            JsonObject lead = req.json();
            lead.addProperty("vendorId", J.l(vendor(req.p("id")), "id"));
            lead.addProperty("createdAt", Instant.now().toString());
            store.add("leads", lead);
            return null;
        });
        r.get("/v2/vendors/{id}/action", this::action);
        r.get("/v2/vendors_faqs", req -> {
            JsonObject vendor = vendor(req.q("vendorId", "0"));
            JsonArray faqs = v.faqs(vendor);
            return J.o("faqs", faqs, "data", faqs);
        });
        r.get("/v2/hilda_interuption/{vendorId}", req -> {
            JsonObject vendor = vendor(req.p("vendorId"));
            JsonObject u = b.user(req);
            boolean show = J.b(vendor, "hildaPartner") && (u == null || v.bwcUser(u) == null);
            return J.o("hildaInteruptionFlag", show, "hildaInteruptionMessage",
                    J.o("title", "Let Hilda plan it with you", "description",
                            "Hilda, our wedding assistant, can ask " + J.s(vendor, "businessName") + " for a quotation for you."));
        });

        // ---------------------------------------------------------------- vendor search
        r.get("/v3/vendors", req -> vendorCollection(req, search(req,
                req.q("categoryId", req.q("categorySlug")), req.q("countryId", req.q("countrySlug")),
                req.q("cityId", req.q("citySlug")), req.q("budgetId", req.q("budgetSlug")),
                req.q("sort"), req.q("sortDirection"), req.q("filter"))));
        r.get("/v2/vendors/search/{keyword}", req -> vendorCollection(req, store.where("vendors",
                x -> Lists.textMatches(x, req.p("keyword"), "businessName", "slug", "description"))));
        r.get("/ms/feeds/api/v1/vendors", req -> {
            List<JsonObject> found = search(req, req.q("category"), req.q("country"), req.q("city"), req.q("budget"),
                    req.q("order"), null, null);
            if (req.q("is_bspay") != null && req.qb("is_bspay")) {
                found = found.stream().filter(x -> J.b(x, "isBSPVendor")).collect(Collectors.toList());
            }
            if (req.q("is_flexi") != null && req.qb("is_flexi")) {
                found = found.stream().filter(x -> J.b(x, "isFlexi")).collect(Collectors.toList());
            }
            // "next" names the following page while there is one; the last page names none.
            Store.Page page = Store.page(found, (int) Lists.pageOf(req.q("next")), 10);
            JsonArray out = new JsonArray();
            page.items.forEach(x -> out.add(v.vendorCard(x)));
            return J.o("vendors", out,
                    "pagination", J.o("current_page", page.page, "prev", page.page > 1 ? String.valueOf(page.page - 1) : null,
                            "next", page.hasNext() ? String.valueOf(page.page + 1) : null),
                    "advertisements", J.o("ids", J.a()));
        });

        // ---------------------------------------------------------------- projects
        r.get("/ms/vendors/v1/vendor/{vendorId}/projects", req -> {
            JsonObject vendor = vendor(req.p("vendorId"));
            List<JsonObject> projects = projectsOf(vendor, req.q("categoryId"));
            Store.Page page = Store.page(projects, req.qi("page", 1), req.qi("limit", 10));
            JsonArray out = new JsonArray();
            page.items.forEach(p -> out.add(v.project(p, false)));
            return J.o("projects", out, "data", out, "meta", Views.oldMeta(page, "totalProjects"));
        });
        r.get("/ms/backend-flask/api/v1/vendor/{vendorId}/projects", req -> {
            JsonObject vendor = vendor(req.p("vendorId"));
            List<JsonObject> projects = projectsOf(vendor, null);
            Store.Page page = Store.page(projects, req.qi("page", 1), req.qi("limit", 10));
            JsonArray out = new JsonArray();
            page.items.forEach(p -> out.add(v.project(p, false)));
            return J.o("data", out, "projects", out, "pagination", page.meta(), "meta", page.meta());
        });
        r.get("/v2/projects", req -> {
            List<JsonObject> projects = store.where("projects", p -> !req.qb("isHilda") || J.b(p, "isHilda"));
            Store.Page page = Store.page(projects, req.qi("page", 1), req.qi("limit", 10));
            JsonArray out = new JsonArray();
            page.items.forEach(p -> out.add(v.project(p, true)));
            return J.o("projects", out, "data", out, "meta", Views.oldMeta(page, "totalProjects"));
        });
        r.get("/ms/vendors/v1/project/{id}", req -> projectDetail(project(req.p("id"))));
        r.get("/ms/backend-flask/api/v1/project/{id}/vendor/{vendorId}", req -> projectDetail(project(req.p("id"))));
        r.post("/v2/views/projects/{id}", req -> {
            JsonObject p = project(req.p("id"));
            p.addProperty("views", J.l(p, "views") + 1);
            return null;
        });
        r.post("/v2/views/works/{id}", req -> {
            if (v.findWork(req.pl("id")) == null) {
                throw Http.notFound("work");
            }
            return null;
        });
        r.get("/v2/projects/{id}/comments", req -> {
            JsonObject p = project(req.p("id"));
            List<JsonObject> comments = Lists.sorted(store.where("project_comments", c -> J.l(c, "projectId") == J.l(p, "id")),
                    Lists.newest("createdAt"));
            Store.Page page = Store.page(comments, req.qi("page", 1), req.qi("limit", 10));
            JsonArray out = new JsonArray();
            page.items.forEach(c -> out.add(v.comment(c)));
            return J.o("data", out, "comments", out, "meta", Views.oldMeta(page, "totalComments"));
        });
        r.post("/v2/projects/{id}/comments", req -> {
            JsonObject u = b.needUser(req);
            JsonObject p = project(req.p("id"));
            String text = AccountRoutes.first(req.json(), "comment", "message", "text");
            if (text == null || text.trim().isEmpty()) {
                throw Http.badRequest("The comment is empty");
            }
            JsonObject c = store.add("project_comments", J.o("projectId", J.l(p, "id"), "userId", J.l(u, "id"),
                    "comment", text.trim(), "createdAt", Instant.now().toString()));
            JsonObject view = v.comment(c);
            return J.o("data", view, "comment", view);
        });
        r.delete("/v2/projects/{id}/comments/{commentId}", req -> {
            JsonObject u = b.needUser(req);
            JsonObject c = store.need("project_comments", req.pl("commentId"));
            if (J.l(c, "userId") != J.l(u, "id")) {
                throw new Http.Fail(403, "Not your comment");
            }
            store.remove("project_comments", J.l(c, "id"));
            return null;
        });

        // ---------------------------------------------------------------- reviews
        r.get("/v2/reviews/roles", req -> {
            JsonArray roles = J.arr(store.all("reviewer_roles"));
            return J.o("data", roles, "roles", roles);
        });
        r.get("/v2/reviews", req -> reviews(req, store.where("reviews",
                x -> J.l(x, "vendorId") == req.ql("vendorId", 0) && statusMatches(x, req.q("status")))));
        r.get("/ms/vendors/v1/vendor/{vendorId}/reviews", req -> {
            long vendorId = J.l(vendor(req.p("vendorId")), "id");
            return reviews(req, store.where("reviews", x -> J.l(x, "vendorId") == vendorId && statusMatches(x, req.q("status"))));
        });
        r.get("/v2/reviews/self", req -> {
            long uid = b.uid(req);
            long vendorId = req.ql("vendorId", 0);
            return reviews(req, store.where("reviews", x -> J.l(x, "userId") == uid && (vendorId == 0 || J.l(x, "vendorId") == vendorId)));
        });
        r.get("/v2/reviews/self/vendorsCount", req -> {
            long uid = b.uid(req);
            long vendorId = req.ql("vendorId", 0);
            return J.o("count", store.where("reviews", x -> J.l(x, "userId") == uid && J.l(x, "vendorId") == vendorId).size());
        });
        r.get("/v2/reviews/{id}", req -> v.reviewItem(store.need("reviews", req.pl("id"))));
        r.post("/v2/reviews", req -> {
            JsonObject u = b.needUser(req);
            JsonObject body = req.json();
            JsonObject vendor = vendor(String.valueOf(J.l(body, "vendorId")));
            checkReview(body);
            JsonObject review = new JsonObject();
            J.merge(review, body, "rating", "title", "description", "coupleNames", "reviewerRoleId");
            review.addProperty("vendorId", J.l(vendor, "id"));
            review.addProperty("userId", J.l(u, "id"));
            review.addProperty("status", 1);
            review.addProperty("createdAt", Instant.now().toString());
            review.addProperty("updatedAt", Instant.now().toString());
            return v.reviewItem(store.add("reviews", review));
        });
        r.put("/v2/reviews/{id}", req -> {
            JsonObject review = ownReview(req);
            JsonObject body = req.json();
            checkReview(body);
            J.merge(review, body, "rating", "title", "description", "coupleNames", "reviewerRoleId");
            review.addProperty("updatedAt", Instant.now().toString());
            return v.reviewItem(review);
        });
        r.delete("/v2/reviews/{id}", req -> {
            store.remove("reviews", J.l(ownReview(req), "id"));
            return null;
        });

        // ---------------------------------------------------------------- saved vendors
        r.get("/v2/save_vendor/is_save/{vendorId}", req -> J.o("status", v.saved(b.user(req), J.l(vendor(req.p("vendorId")), "id"))));
        r.get("/v2/all_save_vendor_categories", req -> {
            JsonObject u = b.needUser(req);
            List<JsonObject> saved = savedVendors(u, null);
            JsonArray out = new JsonArray();
            out.add(J.o("id", 0, "name", "All", "slug", "all", "totalCount", saved.size(), "total_count", saved.size(), "total", saved.size()));
            for (JsonObject c : store.all("categories")) {
                long n = saved.stream().filter(x -> J.l(x, "categoryId") == J.l(c, "id")).count();
                if (n > 0) {
                    out.add(J.o("id", J.l(c, "id"), "name", J.s(c, "name"), "slug", J.s(c, "slug"),
                            "totalCount", n, "total_count", n, "total", n));
                }
            }
            return J.o("saveVendorCategories", out, "data", out);
        });
        // An empty category (the home dashboard's count) is every saved vendor.
        r.get("/v2/save_vendor", req -> savedVendorPage(req, ""));
        r.get("/v2/save_vendor/{categoryId}", req -> savedVendorPage(req, req.p("categoryId")));

        // ---------------------------------------------------------------- reports and messages
        r.post("/v2/reports", req -> {
            JsonObject u = b.needUser(req);
            JsonObject body = req.json();
            String reason = AccountRoutes.first(body, "reason", "description");
            if (reason == null || reason.trim().isEmpty()) {
                throw Http.badRequest("Please tell us the reason");
            }
            JsonObject report = J.o("type", J.s(body, "type"), "reportedId", J.l(body, "reportedId"),
                    "reporterId", J.l(u, "id"), "reason", J.s(body, "reason"), "description", J.s(body, "description"),
                    "createdAt", Instant.now().toString());
            store.add("reports", report);
            return J.o("report", J.pick(report, "id", "type", "reportedId", "reporterId"));
        });
        r.post("/v2/messages", req -> {
            JsonObject body = req.json();
            String email = AccountRoutes.first(body, "email", "senderEmail", "sender_email");
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw Http.badRequest("Invalid email");
            }
            body.addProperty("createdAt", Instant.now().toString());
            JsonObject u = b.user(req);
            body.addProperty("userId", u == null ? 0 : J.l(u, "id"));
            store.add("messages", body);
            // The app names the vendor by its account id (VendorModel.getAccountId).
            long accountId = J.has(body, "vendorIds") ? body.getAsJsonArray("vendorIds").get(0).getAsLong()
                    : J.has(body, "vendorId") ? J.l(body, "vendorId") : J.l(body, "vendor_id");
            JsonObject vendor = store.first("vendors", x -> J.l(x, "accountId") == accountId);
            if (vendor != null) {
                b.send(J.s(vendor, "email", "vendor-" + accountId), "New message: " + AccountRoutes.first(body, "message", "body", "text"));
            }
            return null;
        });
    }

    private static boolean statusMatches(JsonObject review, String status) {
        return status == null || status.isEmpty() || String.valueOf(J.l(review, "status")).equals(status);
    }

    private static void checkReview(JsonObject body) {
        long rating = J.l(body, "rating");
        if (rating < 1 || rating > 5) {
            throw Http.badRequest("Please give a rating from 1 to 5");
        }
        String description = J.s(body, "description");
        if (description == null || description.trim().isEmpty()) {
            throw Http.badRequest("Please write your review");
        }
    }

    private JsonObject ownReview(Http.Req req) {
        JsonObject u = b.needUser(req);
        JsonObject review = store.need("reviews", req.pl("id"));
        if (J.l(review, "userId") != J.l(u, "id")) {
            throw new Http.Fail(403, "Not your review");
        }
        return review;
    }

    private Object reviews(Http.Req req, List<JsonObject> reviews) {
        String sort = req.q("sort", "newest").toLowerCase();
        Comparator<JsonObject> by = Lists.newest("createdAt");
        if (sort.contains("oldest") || sort.equals("asc")) {
            by = Lists.newest("createdAt").reversed();
        } else if (sort.contains("high") || sort.contains("rating")) {
            by = Lists.desc(x -> J.d(x, "rating"));
        } else if (sort.contains("low")) {
            by = Comparator.comparingDouble(x -> J.d(x, "rating"));
        }
        Store.Page page = Store.page(Lists.sorted(reviews, by), req.qi("page", 1), req.qi("limit", 10));
        JsonArray out = new JsonArray();
        page.items.forEach(x -> out.add(v.review(x)));
        return J.o("reviews", out, "meta", Views.oldMeta(page, "totalReviews"));
    }

    private JsonObject savedVendorPage(Http.Req req, String categoryId) {
        JsonObject u = b.needUser(req);
        List<JsonObject> saved = savedVendors(u, categoryId);
        Store.Page page = Store.page(saved, req.qi("page", 1), req.qi("limit", 10));
        JsonArray out = new JsonArray();
        for (JsonObject x : page.items) {
            JsonObject service = v.service(x);
            long id = J.l(x, "id");
            out.add(J.o("id", id, "saveVendorId", id, "name", J.s(x, "businessName"), "slug", J.s(x, "slug"),
                    "isDiamond", 0, "isFollowBellavex", 0, "categoryName", J.s(service, "categoryName"),
                    "budgetName", J.s(service, "budgetName"), "cityName", J.s(service, "cityName"),
                    "countryName", J.s(service, "countryName"), "totalReview", v.reviewCount(id),
                    "totalRating", v.averageRating(id), "totalPricelist", J.array(x, "pricelists").size(),
                    "photoUrl", v.img(x, "image"), "accountId", J.l(x, "accountId"), "totalView", J.l(x, "views"),
                    "totalLove", 0, "mobilePhone", J.s(x, "mobilePhone"), "contactCredit", J.l(x, "contactCredit"),
                    "whitelisted", J.b(x, "whitelisted"), "uuid", J.s(x, "uuid")));
        }
        return J.o("saveVendors", out, "data", out,
                "meta", J.o("currentPage", page.page, "totalPage", page.totalPage(), "totalSaveVendor", page.total));
    }

    private List<JsonObject> savedVendors(JsonObject u, String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : J.strings(u.get("savedVendorIds"))) {
            JsonObject vendor = store.get("vendors", Long.parseLong(id));
            if (vendor != null && Lists.refMatches(store, "categories", J.l(vendor, "categoryId"), categoryId)) {
                out.add(vendor);
            }
        }
        return out;
    }

    /** Saves or unsaves the vendor (type save_vendor / unsave_vendor); any other type is a lead that answers the contact details. */
    private Object action(Http.Req req) {
        JsonObject vendor = vendor(req.p("id"));
        String type = req.q("type", "");
        long id = J.l(vendor, "id");
        if (type.equals("save_vendor") || type.equals("unsave_vendor")) {
            JsonObject u = b.needUser(req);
            JsonArray ids = new JsonArray();
            for (String s : J.strings(u.get("savedVendorIds"))) {
                if (!s.equals(String.valueOf(id))) {
                    ids.add(Long.parseLong(s));
                }
            }
            if (type.equals("save_vendor")) {
                ids.add(id);
            }
            u.add("savedVendorIds", ids);
        } else {
            JsonObject u = b.user(req);
            store.add("leads", J.o("vendorId", id, "type", type, "userId", u == null ? 0 : J.l(u, "id"),
                    "createdAt", Instant.now().toString()));
        }
        JsonObject o = J.o("phoneNumber", J.s(vendor, "mobilePhone"), "mobile", J.s(vendor, "mobilePhone"),
                "email", J.s(vendor, "email"), "website", J.s(vendor, "website"), "whatsapp", J.s(vendor, "mobilePhone"));
        JsonObject social = J.obj(vendor, "social");
        if (social != null) {
            social.entrySet().forEach(e -> o.add(e.getKey(), e.getValue().deepCopy()));
        }
        return o;
    }

    private List<JsonObject> search(Http.Req req, String category, String country, String city, String budget,
                                    String sort, String direction, String filter) {
        List<JsonObject> found = store.where("vendors", x ->
                Lists.refMatches(store, "categories", J.l(x, "categoryId"), category)
                        && Lists.refMatches(store, "countries", J.l(x, "countryId"), country)
                        && Lists.refMatches(store, "cities", J.l(x, "cityId"), city)
                        && Lists.refMatches(store, "budgets", J.l(x, "budgetId"), budget)
                        && (filter == null || filter.isEmpty() || Lists.textMatches(x, filter, "businessName", "description")));
        String s = sort == null ? "" : sort.toLowerCase();
        Comparator<JsonObject> by = null;
        if (s.contains("rating")) {
            by = Lists.desc(x -> v.averageRating(J.l(x, "id")));
        } else if (s.contains("review")) {
            by = Lists.desc(x -> v.reviewCount(J.l(x, "id")));
        } else if (s.contains("name") || s.contains("alpha")) {
            by = Lists.byText("businessName");
        } else if (s.contains("new") || s.contains("recent") || s.contains("latest")) {
            by = Lists.newest("createdAt");
        } else if (s.contains("view") || s.contains("popular")) {
            by = Lists.desc(x -> J.l(x, "views"));
        }
        if (by != null) {
            if (Lists.ascending(direction)) {
                by = by.reversed();
            }
            found = Lists.sorted(found, by);
        }
        return found;
    }

    private Object vendorCollection(Http.Req req, List<JsonObject> found) {
        Store.Page page = Store.page(found, req.qi("page", 1), req.qi("limit", 10));
        JsonArray out = new JsonArray();
        JsonObject viewer = b.user(req);
        page.items.forEach(x -> out.add(v.vendor(x, viewer)));
        JsonObject meta = Views.oldMeta(page);
        JsonObject names = new JsonObject();
        store.all("countries").forEach(c -> names.addProperty(String.valueOf(J.l(c, "id")), J.s(c, "name")));
        meta.add("countryIdNameMap", names);
        return J.o("vendors", out, "data", out, "meta", meta);
    }

    private List<JsonObject> projectsOf(JsonObject vendor, String categoryId) {
        long id = J.l(vendor, "id");
        return store.where("projects", p -> (J.l(p, "vendorId") == id || J.strings(p.get("taggedVendorIds")).contains(String.valueOf(id)))
                && Lists.refMatches(store, "categories", J.l(p, "categoryId"), categoryId));
    }

    JsonObject project(String idOrSlug) {
        JsonObject p = store.byIdOr("projects", idOrSlug, "slug");
        if (p == null) {
            throw Http.notFound("project " + idOrSlug);
        }
        return p;
    }

    private Object projectDetail(JsonObject p) {
        JsonObject project = v.project(p, true);
        JsonObject out = J.o("project", project, "data", project);
        JsonObject vendor = store.get("vendors", J.l(p, "vendorId"));
        if (vendor != null) {
            out.add("vendor", v.vendor(vendor, null));
        }
        return out;
    }
}
