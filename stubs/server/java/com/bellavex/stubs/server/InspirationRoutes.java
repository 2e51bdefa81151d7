/*
 * Registers on a Router the handlers for the home stream, inspirations, their comments and boards,
 * reading and changing the Store of the Backend it is built from and shaping answers through
 * Views. The board and inspiration methods build the answer views and place nested objects under
 * several keys, "data" plus a named key, so either shape can be read. Writes check the caller
 * first with needUser, then ownBoard or ownInspirations, which throw 403 when a record's userId
 * differs and 404 for an unknown inspiration id. Deleting a board also deletes its inspirations,
 * deleting inspirations deletes their comments, and a new board's slug is set after store.add and
 * ends in the id read back from the board. The home stream filters projects' works by category,
 * color, the country header and the cultural flag, shuffles them with the given seed when it is
 * not 0, and pages them by hand.
 */
package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Part of the backend stand-in (stubs/server): the inspiration stream (vendors' photos), saved
 * inspirations and the boards that hold them, and inspiration comments.
 */
final class InspirationRoutes {

    private final Backend b;
    private final Store store;
    private final Views v;

    InspirationRoutes(Backend backend) {
        this.b = backend;
        this.store = backend.store;
        this.v = backend.views;
    }

    // ------------------------------------------------------------------ views

    JsonObject board(JsonObject board, boolean withInspirations) {
        JsonObject o = J.pick(board, "id", "name", "slug", "description", "createdAt");
        List<JsonObject> items = Lists.sorted(store.where("inspirations", i -> J.l(i, "boardId") == J.l(board, "id")),
                Lists.newest("createdAt"));
        o.addProperty("totalInspiration", items.size());
        o.addProperty("userId", J.l(board, "userId"));
        JsonObject owner = store.get("users", J.l(board, "userId"));
        o.addProperty("userSlug", J.s(owner, "slug"));
        JsonArray list = new JsonArray();
        for (JsonObject i : items) {
            if (withInspirations || list.size() < 4) {
                list.add(inspiration(i, false));
            }
        }
        o.add("inspirations", J.o("data", list, "inspirations", list, "inspiration", list));
        o.addProperty("cover", list.size() > 0 ? J.s(list.get(0).getAsJsonObject(), "imageUrl") : v.image("board"));
        return o;
    }

    JsonObject boardItem(JsonObject board) {
        JsonObject view = board(board, false);
        return J.o("data", view, "board", view);
    }

    /** InspirationModel: a saved photo (a vendor's work, an article or an Instagram post). */
    JsonObject inspiration(JsonObject i, boolean withBoard) {
        JsonObject o = J.pick(i, "id", "description", "boardId", "createdAt");
        String type = J.s(i, "contentType", "project");
        o.addProperty("type", type);
        o.addProperty("workId", J.s(i, "workId"));
        JsonObject user = store.get("users", J.l(i, "userId"));
        if (user != null) {
            JsonObject pu = v.publicUser(user);
            o.add("user", J.o("data", pu, "user", pu));
        }
        if ("blog".equals(type)) {
            JsonObject a = store.byIdOr("articles", J.s(i, "workId"), "slug");
            if (a != null) {
                JsonObject article = new ContentRoutes(b).article(a);
                o.add("article", J.o("data", article, "blogArticle", article));
                o.addProperty("imageUrl", J.s(article, "primaryImage"));
                o.addProperty("ogTitle", J.s(a, "title"));
            }
        } else {
            JsonObject[] found = J.s(i, "workId") == null ? null : v.findWork(Long.parseLong(J.s(i, "workId").replaceAll("\\D", "0")));
            if (found != null) {
                JsonObject work = v.work(found[1], found[0]);
                o.addProperty("imageUrl", J.s(work, "imageUrl"));
                o.addProperty("width", J.l(work, "width"));
                o.addProperty("height", J.l(work, "height"));
                o.addProperty("ogTitle", J.s(found[0], "name"));
                JsonObject project = v.project(found[0], false);
                o.add("project", J.o("data", project, "project", project));
                JsonObject vendor = store.get("vendors", J.l(found[0], "vendorId"));
                if (vendor != null) {
                    o.add("vendor", v.vendorItem(vendor, null));
                }
            }
        }
        if (!o.has("imageUrl")) {
            o.addProperty("imageUrl", v.image("inspiration"));
            o.addProperty("width", 800);
            o.addProperty("height", 600);
        }
        if (withBoard) {
            JsonObject board = store.get("boards", J.l(i, "boardId"));
            if (board != null) {
                JsonObject bv = board(board, false);
                o.add("board", J.o("data", bv, "board", bv));
            }
        }
        return o;
    }

    JsonObject inspirationItem(JsonObject i) {
        JsonObject view = inspiration(i, true);
        return J.o("inspiration", view, "data", view);
    }

    private JsonObject inspirationComment(JsonObject c) {
        JsonObject o = J.pick(c, "id", "content", "createdAt", "inspirationId");
        o.addProperty("comment", J.s(c, "content"));
        o.addProperty("updatedAt", J.s(c, "createdAt"));
        o.addProperty("userId", J.l(c, "userId"));
        o.addProperty("accountId", J.l(c, "userId"));
        JsonObject u = store.get("users", J.l(c, "userId"));
        if (u != null) {
            JsonObject a = v.account(u);
            o.add("account", Views.item(a, "account"));
            o.add("user", Views.item(a, "user"));
        }
        return o;
    }

    private Object inspirations(Http.Req req, List<JsonObject> list) {
        Store.Page page = Store.page(Lists.sorted(list, Lists.newest("createdAt")), req.qi("page", 1), req.qi("limit", 20));
        JsonArray out = new JsonArray();
        page.items.forEach(i -> out.add(inspiration(i, true)));
        return J.o("data", out, "inspirations", out, "inspiration", out, "meta", Views.oldMeta(page, "totalInspiration"));
    }

    private Object boards(Http.Req req, List<JsonObject> list) {
        Store.Page page = Store.page(list, req.qi("page", 1), req.qi("limit", 20));
        JsonArray out = new JsonArray();
        page.items.forEach(x -> out.add(board(x, false)));
        JsonObject meta = Views.oldMeta(page);
        int total = 0;
        for (JsonObject x : list) {
            total += store.where("inspirations", i -> J.l(i, "boardId") == J.l(x, "id")).size();
        }
        meta.addProperty("totalInspiration", total);
        return J.o("boards", out, "data", out, "meta", meta);
    }

    private JsonObject ownBoard(Http.Req req, long id) {
        JsonObject u = b.needUser(req);
        JsonObject board = store.need("boards", id);
        if (J.l(board, "userId") != J.l(u, "id")) {
            throw new Http.Fail(403, "Not your board");
        }
        return board;
    }

    private List<JsonObject> ownInspirations(Http.Req req, String ids) {
        JsonObject u = b.needUser(req);
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split("[,;]")) {
            JsonObject i = store.get("inspirations", Long.parseLong(id.trim()));
            if (i == null) {
                throw Http.notFound("inspiration " + id);
            }
            if (J.l(i, "userId") != J.l(u, "id")) {
                throw new Http.Fail(403, "Not your inspiration");
            }
            out.add(i);
        }
        return out;
    }

    private void checkBoardText(JsonObject body) {
        String name = J.s(body, "name");
        if (name == null || name.trim().isEmpty()) {
            throw Http.badRequest("The board needs a name");
        }
    }

    private static String slug(String name) {
        return name.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    void routes(Http.Router r) {
        r.get("/v2/homestream", req -> {
            String categories = req.q("categories");
            String color = req.q("color");
            // the stream's country (its ISO code; "default": every country) is the vendor's
            String country = req.header("bs-localization-bucket");
            List<JsonObject[]> works = new ArrayList<>();
            for (JsonObject p : store.all("projects")) {
                JsonObject vendor = store.get("vendors", J.l(p, "vendorId"));
                if (!Lists.refMatches(store, "categories", J.l(p, "categoryId"), categories) || !"default".equalsIgnoreCase(country)
                        && !Lists.refMatches(store, "countries", J.l(vendor, "countryId"), country)) {
                    continue;
                }
                for (JsonObject w : J.list(J.array(p, "works"))) {
                    if ((Lists.unset(color) || Lists.refMatches(store, "colors", J.l(w, "colorId"), color))
                            && (!req.qb("cultural") || J.b(w, "cultural"))) {
                        works.add(new JsonObject[]{p, w});
                    }
                }
            }
            int seed = req.qi("seed", 0);
            if (seed != 0) {
                java.util.Collections.shuffle(works, new Random(seed));
            }
            int limit = req.qi("limit", 20);
            int page = Math.max(1, req.qi("page", 1));
            JsonArray out = new JsonArray();
            for (int k = (page - 1) * limit; k < Math.min(works.size(), page * limit); k++) {
                JsonObject work = v.work(works.get(k)[1], works.get(k)[0]);
                work.add("project", J.o("data", v.project(works.get(k)[0], false)));
                out.add(J.o("id", J.l(work, "id"), "type", "work", "work", J.o("data", work, "work", work)));
            }
            JsonObject u = b.user(req);
            JsonArray saved = new JsonArray();
            if (u != null) {
                J.strings(u.get("savedVendorIds")).forEach(s -> saved.add(Long.parseLong(s)));
            }
            return J.o("data", out, "meta", J.o("currentPage", page, "totalPage", (works.size() + limit - 1) / limit,
                    "total", works.size(), "votedWorkIds", J.a(), "savedVendorIds", saved, "filterSuggestion", J.a()));
        });

        // ---------------------------------------------------------------- inspirations
        r.get("/v2/inspirations", req -> {
            String boardSlug = req.q("board_slug");
            String userSlug = req.q("user_slug");
            JsonObject owner = userSlug == null ? null : store.byIdOr("users", userSlug, "slug");
            if (owner == null) {
                throw Http.notFound("user " + userSlug);
            }
            boolean both = "both_slug".equals(req.q("slug_type"));
            JsonObject board = both ? store.first("boards", x -> J.l(x, "userId") == J.l(owner, "id")
                    && (boardSlug != null && (boardSlug.equals(J.s(x, "slug")) || boardSlug.equals(String.valueOf(J.l(x, "id")))))) : null;
            if (both && board == null) {
                throw Http.notFound("board " + boardSlug);
            }
            return inspirations(req, store.where("inspirations", i -> J.l(i, "userId") == J.l(owner, "id")
                    && (board == null || J.l(i, "boardId") == J.l(board, "id"))));
        });
        r.post("/v2/inspirations", req -> {
            JsonObject u = b.needUser(req);
            JsonObject body = req.json();
            JsonObject board = ownBoard(req, J.l(body, "boardId"));
            String workId = J.s(body, "workId");
            if (workId == null) {
                throw Http.badRequest("Nothing to save");
            }
            JsonObject i = J.o("userId", J.l(u, "id"), "boardId", J.l(board, "id"), "workId", workId,
                    "contentType", J.s(body, "contentType", "project"), "vendorId", J.s(body, "vendorId"),
                    "description", J.s(body, "description"), "createdAt", Instant.now().toString());
            return inspirationItem(store.add("inspirations", i));
        });
        r.post("/v2/inspirations/copy/{ids}", req -> {
            JsonObject target = ownBoard(req, J.l(req.json(), "newBoardId"));
            for (JsonObject i : ownInspirations(req, req.p("ids"))) {
                JsonObject copy = J.omit(i, "id");
                copy.addProperty("boardId", J.l(target, "id"));
                copy.addProperty("createdAt", Instant.now().toString());
                store.add("inspirations", copy);
            }
            return null;
        });
        r.put("/v2/inspirations/move/{ids}", req -> {
            JsonObject target = ownBoard(req, J.l(req.json(), "newBoardId"));
            for (JsonObject i : ownInspirations(req, req.p("ids"))) {
                i.addProperty("boardId", J.l(target, "id"));
            }
            return null;
        });
        r.get("/v2/inspirations/{id}", req -> inspirationItem(store.need("inspirations", req.pl("id"))));
        r.put("/v2/inspirations/{id}", req -> {
            JsonObject i = ownInspirations(req, req.p("id")).get(0);
            JsonObject body = req.json();
            if (J.has(body, "boardId") && J.l(body, "boardId") > 0) {
                i.addProperty("boardId", J.l(ownBoard(req, J.l(body, "boardId")), "id"));
            }
            J.merge(i, body, "description");
            return inspirationItem(i);
        });
        r.delete("/v2/inspirations/{ids}", req -> {
            for (JsonObject i : ownInspirations(req, req.p("ids"))) {
                store.remove("inspirations", J.l(i, "id"));
                store.removeWhere("inspiration_comments", c -> J.l(c, "inspirationId") == J.l(i, "id"));
            }
            return null;
        });
        r.get("/v2/inspirations/{id}/related", req -> {
            JsonObject i = store.need("inspirations", req.pl("id"));
            return inspirations(req, store.where("inspirations", x -> J.l(x, "id") != J.l(i, "id")
                    && (J.l(x, "boardId") == J.l(i, "boardId") || J.s(x, "vendorId", "").equals(J.s(i, "vendorId")))));
        });
        r.get("/v2/inspirations/{id}/comment", req -> {
            JsonObject i = store.need("inspirations", req.pl("id"));
            List<JsonObject> list = Lists.sorted(store.where("inspiration_comments", c -> J.l(c, "inspirationId") == J.l(i, "id")),
                    Lists.newest("createdAt"));
            Store.Page page = Store.page(list, req.qi("page", 1), req.qi("limit", 10));
            JsonArray out = new JsonArray();
            page.items.forEach(c -> out.add(inspirationComment(c)));
            return J.o("inspirationComments", out, "data", out, "meta", Views.oldMeta(page, "totalComment"));
        });
        r.post("/v2/inspirations/{id}/comment", req -> {
            JsonObject u = b.needUser(req);
            JsonObject i = store.need("inspirations", req.pl("id"));
            String content = AccountRoutes.first(req.json(), "content", "comment");
            if (content == null || content.trim().isEmpty()) {
                throw Http.badRequest("The comment is empty");
            }
            JsonObject c = store.add("inspiration_comments", J.o("inspirationId", J.l(i, "id"), "userId", J.l(u, "id"),
                    "content", content.trim(), "createdAt", Instant.now().toString()));
            JsonObject view = inspirationComment(c);
            return J.o("inspirationComment", view, "data", view);
        });
        r.delete("/v2/inspirations/{id}/comment/{commentId}", req -> {
            JsonObject u = b.needUser(req);
            JsonObject c = store.need("inspiration_comments", req.pl("commentId"));
            if (J.l(c, "userId") != J.l(u, "id")) {
                throw new Http.Fail(403, "Not your comment");
            }
            store.remove("inspiration_comments", J.l(c, "id"));
            return null;
        });

        // ---------------------------------------------------------------- boards
        r.get("/v2/boards/self", req -> {
            long uid = b.uid(req);
            List<JsonObject> list = store.where("boards", x -> J.l(x, "userId") == uid);
            String order = req.q("order_by", "");
            if (!order.isEmpty()) {
                list = Lists.sorted(list, order.toLowerCase().contains("name") ? Lists.byText("name") : Lists.newest("createdAt"));
                if (Lists.ascending(req.q("order_rule")) == order.toLowerCase().contains("created")) {
                    java.util.Collections.reverse(list);
                }
            }
            return boards(req, list);
        });
        r.post("/v2/boards/self", req -> {
            JsonObject u = b.needUser(req);
            JsonObject body = req.json();
            checkBoardText(body);
            String name = J.s(body, "name").trim();
            JsonObject board = J.o("userId", J.l(u, "id"), "name", name, "description", J.s(body, "description"),
                    "createdAt", Instant.now().toString());
            store.add("boards", board);
            board.addProperty("slug", slug(name) + "-" + J.l(board, "id"));
            return boardItem(board);
        });
        r.put("/v2/boards/{id}", req -> {
            JsonObject board = ownBoard(req, req.pl("id"));
            JsonObject body = req.json();
            checkBoardText(body);
            J.merge(board, body, "name", "description");
            return boardItem(board);
        });
        r.delete("/v2/boards/{id}", req -> {
            JsonObject board = ownBoard(req, req.pl("id"));
            store.remove("boards", J.l(board, "id"));
            store.removeWhere("inspirations", i -> J.l(i, "boardId") == J.l(board, "id"));
            return null;
        });
        r.get("/v2/boards", req -> {
            JsonObject owner = store.byIdOr("users", req.q("user", ""), "slug");
            if (owner == null) {
                throw Http.notFound("user " + req.q("user"));
            }
            return boards(req, store.where("boards", x -> J.l(x, "userId") == J.l(owner, "id")));
        });
        r.get("/v2/boards/{boardSlug}/{userSlug}", req -> {
            JsonObject owner = store.byIdOr("users", req.p("userSlug"), "slug");
            if (owner == null) {
                throw Http.notFound("user " + req.p("userSlug"));
            }
            List<JsonObject> list = store.where("boards", x -> J.l(x, "userId") == J.l(owner, "id")
                    && (req.p("boardSlug").equals(J.s(x, "slug")) || req.p("boardSlug").equals(String.valueOf(J.l(x, "id")))));
            if (list.isEmpty()) {
                throw Http.notFound("board " + req.p("boardSlug"));
            }
            return boards(req, list);
        });
    }
}
