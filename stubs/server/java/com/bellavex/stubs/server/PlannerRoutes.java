package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (stubs/server): the wedding planner. Wedding events and their
 * activities seed checklist sections (user tasks) from templates; the user adds, edits, ticks and
 * deletes checklist items and sections; the wedding date sets the templates' due dates.
 */
final class PlannerRoutes {

    private final Backend b;
    private final Store store;
    private final Views v;

    PlannerRoutes(Backend backend) {
        this.b = backend;
        this.store = backend.store;
        this.v = backend.views;
    }

    private JsonObject category(long id) {
        JsonObject c = store.get("checklist_categories", id);
        return c == null ? null : J.pick(c, "id", "name", "slug");
    }

    private static boolean done(JsonObject c) {
        return "done".equalsIgnoreCase(J.s(c, "status"));
    }

    private static boolean overdue(JsonObject c) {
        return !done(c) && J.s(c, "due_date", "9999").compareTo(Instant.now().toString()) < 0;
    }

    private JsonObject checklist(JsonObject c) {
        JsonObject o = J.pick(c, "id", "name", "description", "due_date", "status", "is_has_template");
        o.add("category", category(J.l(c, "categoryId")));
        o.addProperty("user_task_id", J.l(c, "userTaskId"));
        return o;
    }

    private boolean statusMatches(JsonObject c, String status) {
        if (Lists.unset(status)) {
            return true;
        }
        if (status.equalsIgnoreCase("done")) {
            return done(c);
        }
        if (status.equalsIgnoreCase("overdue")) {
            return overdue(c);
        }
        return !done(c);
    }

    private JsonObject section(JsonObject task, String status) {
        JsonObject o = J.pick(task, "id", "name", "description");
        List<JsonObject> items = Lists.sorted(store.where("user_checklists", c -> J.l(c, "userTaskId") == J.l(task, "id")
                && statusMatches(c, status)), Comparator.comparing(c -> J.s(c, "due_date", "")));
        JsonArray out = new JsonArray();
        items.forEach(c -> out.add(checklist(c)));
        o.add("checklists", out);
        o.addProperty("total_checklists", out.size());
        o.addProperty("expanded", false);
        return o;
    }

    private JsonObject meta(long uid) {
        List<JsonObject> all = store.where("user_checklists", c -> J.l(c, "userId") == uid);
        long todo = all.stream().filter(c -> !done(c)).count();
        long overdue = all.stream().filter(PlannerRoutes::overdue).count();
        return J.o("total_checklists", all.size(), "total_todo", todo, "total_overdue", overdue);
    }

    private JsonObject ownTask(Http.Req req, long id) {
        long uid = b.uid(req);
        JsonObject t = store.need("user_tasks", id);
        if (J.l(t, "userId") != uid) {
            throw new Http.Fail(403, "Not your checklist");
        }
        return t;
    }

    private JsonObject ownChecklist(Http.Req req, long id) {
        long uid = b.uid(req);
        JsonObject c = store.need("user_checklists", id);
        if (J.l(c, "userId") != uid) {
            throw new Http.Fail(403, "Not your checklist item");
        }
        return c;
    }

    /** Due date of a template item: so many days before the wedding (or from today without one). */
    private String dueDate(JsonObject user, long daysBefore) {
        LocalDate wedding = null;
        String w = J.s(user, "weddingDate");
        if (w != null && w.length() >= 10) {
            wedding = LocalDate.parse(w.substring(0, 10));
        }
        LocalDate due = wedding == null ? LocalDate.now().plusDays(Math.max(7, 180 - daysBefore)) : wedding.minusDays(daysBefore);
        return due.atStartOfDay().toInstant(ZoneOffset.UTC).toString();
    }

    /** A new section from a template task, with the template's items. */
    private JsonObject fromTemplate(JsonObject user, JsonObject template, String name) {
        JsonObject task = store.add("user_tasks", J.o("userId", J.l(user, "id"), "name", name == null || name.isEmpty() ? J.s(template, "name") : name,
                "description", J.s(template, "notes"), "templateId", J.l(template, "id"), "createdAt", Instant.now().toString()));
        for (JsonObject item : J.list(J.array(template, "checklists"))) {
            store.add("user_checklists", J.o("userId", J.l(user, "id"), "userTaskId", J.l(task, "id"), "name", J.s(item, "name"),
                    "description", J.s(item, "description"), "categoryId", J.l(item, "categoryId"),
                    "due_date", dueDate(user, J.l(item, "daysBefore")), "status", "todo", "is_has_template", true));
        }
        return task;
    }

    private void checkItem(JsonObject body) {
        if (J.s(body, "name") == null || J.s(body, "name").trim().isEmpty() || J.l(body, "category_id") <= 0
                || store.get("checklist_categories", J.l(body, "category_id")) == null) {
            throw Http.badRequest("Please fill in the title and pick a category");
        }
    }

    private static String toInstant(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        return date.length() == 10 ? date + "T00:00:00Z" : date;
    }

    void routes(Http.Router r) {
        String p = "/ms/wedding-planner/api/v1";
        r.get(p + "/categories", req -> {
            JsonArray out = new JsonArray();
            store.all("checklist_categories").forEach(c -> out.add(J.pick(c, "id", "name", "slug")));
            return J.o("data", out, "categories", out);
        });
        r.get(p + "/events", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : store.all("wedding_events")) {
                JsonObject o = J.pick(e, "id", "name", "question", "notes", "is_default_selected");
                o.addProperty("image_url", v.img(e, "image"));
                JsonArray acts = new JsonArray();
                store.where("task_templates", t -> J.l(t, "event_id") == J.l(e, "id"))
                        .forEach(t -> acts.add(J.o("id", J.l(t, "id"), "name", J.s(t, "name"), "notes", J.s(t, "notes"), "is_custom_task", false)));
                o.add("activities", acts);
                out.add(o);
            }
            return J.o("data", out, "events", out);
        });
        r.get(p + "/events/{id}/activities", req -> {
            JsonArray out = new JsonArray();
            store.where("task_templates", t -> String.valueOf(J.l(t, "event_id")).equals(req.p("id")))
                    .forEach(t -> out.add(J.o("id", J.l(t, "id"), "name", J.s(t, "name"), "notes", J.s(t, "notes"), "is_custom_task", false)));
            return J.o("data", out, "activities", out);
        });
        r.post(p + "/activities", req -> {
            JsonObject u = b.needUser(req);
            JsonArray activities = J.array(req.json(), "activities");
            if (activities.size() == 0) {
                throw Http.badRequest("Please choose at least one activity");
            }
            for (JsonObject a : J.list(activities)) {
                JsonObject template = store.get("task_templates", J.l(a, "id"));
                if (template == null) {
                    throw Http.notFound("activity " + J.l(a, "id"));
                }
                fromTemplate(u, template, J.s(a, "task_name"));
            }
            return null;
        });
        r.get(p + "/tasks", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : store.all("task_templates")) {
                JsonObject event = store.get("wedding_events", J.l(t, "event_id"));
                out.add(J.o("id", J.l(t, "id"), "name", J.s(t, "name"), "event_id", J.l(t, "event_id"), "event_name", J.s(event, "name"),
                        "is_other", false, "notes", J.s(t, "notes"), "is_custom_task", false));
            }
            return J.o("data", out, "tasks", out);
        });
        r.get(p + "/tasks/status", req -> {
            b.needUser(req);
            return J.o("status", "done");
        });
        r.post(p + "/tasks/{taskId}/user_tasks", req -> {
            JsonObject u = b.needUser(req);
            JsonObject template = store.need("task_templates", req.pl("taskId"));
            JsonObject task = fromTemplate(u, template, J.s(req.json(), "custom_name"));
            return J.o("user_task_id", J.l(task, "id"));
        });
        r.put("/ms/wedding-planner/api/v1/users/wedding_detail", req -> {
            JsonObject u = b.needUser(req);
            JsonObject date = J.obj(req.json(), "wedding_date");
            if (date == null || J.l(date, "year") <= 0) {
                throw Http.badRequest("Please pick the wedding date");
            }
            LocalDate old = J.s(u, "weddingDate") == null ? null : LocalDate.parse(J.s(u, "weddingDate").substring(0, 10));
            LocalDate wedding = LocalDate.of((int) J.l(date, "year"), (int) Math.max(1, J.l(date, "month")), (int) Math.max(1, J.l(date, "day")));
            u.addProperty("weddingDate", wedding.atStartOfDay().toInstant(ZoneOffset.UTC).toString());
            if (old != null && J.b(req.json(), "reschedule")) {
                long shift = wedding.toEpochDay() - old.toEpochDay();
                for (JsonObject c : store.where("user_checklists", c -> J.l(c, "userId") == J.l(u, "id") && J.b(c, "is_has_template"))) {
                    LocalDate due = LocalDate.parse(J.s(c, "due_date").substring(0, 10)).plusDays(shift);
                    c.addProperty("due_date", due.atStartOfDay().toInstant(ZoneOffset.UTC).toString());
                }
            }
            return null;
        });

        // ---------------------------------------------------------------- sections (user tasks)
        r.get(p + "/user_tasks", req -> {
            long uid = b.uid(req);
            String status = req.q("status");
            List<JsonObject> tasks = store.where("user_tasks", t -> J.l(t, "userId") == uid);
            List<JsonObject> sections = new java.util.ArrayList<>();
            for (JsonObject t : tasks) {
                JsonObject s = section(t, status);
                boolean empty = store.first("user_checklists", c -> J.l(c, "userTaskId") == J.l(t, "id")) == null;
                if (J.l(s, "total_checklists") > 0 || (empty && !"done".equalsIgnoreCase(status))) {
                    sections.add(s);
                }
            }
            Store.Page page = Store.page(sections, req.qi("page", 1), req.qi("limit", 20));
            return J.o("data", page.array(), "pagination", page.meta(), "meta", meta(uid));
        });
        r.post(p + "/user_tasks", req -> {
            long uid = b.uid(req);
            JsonObject body = req.json();
            String name = J.s(body, "name");
            if (name == null || name.trim().isEmpty()) {
                throw Http.badRequest("The section needs a name");
            }
            JsonObject t = store.add("user_tasks", J.o("userId", uid, "name", name.trim(), "description", J.s(body, "description"),
                    "createdAt", Instant.now().toString()));
            return J.o("user_task_id", J.l(t, "id"));
        });
        r.put(p + "/user_tasks/{id}", req -> {
            JsonObject t = ownTask(req, req.pl("id"));
            String name = J.s(req.json(), "name");
            if (name == null || name.trim().isEmpty()) {
                throw Http.badRequest("The section needs a name");
            }
            t.addProperty("name", name.trim());
            if (J.s(req.json(), "description") != null) { // a rename sends the description as null
                t.addProperty("description", J.s(req.json(), "description"));
            }
            return null;
        });
        r.delete(p + "/user_tasks/{id}", req -> {
            JsonObject t = ownTask(req, req.pl("id"));
            store.remove("user_tasks", J.l(t, "id"));
            store.removeWhere("user_checklists", c -> J.l(c, "userTaskId") == J.l(t, "id"));
            return null;
        });
        r.get(p + "/user_tasks/{id}/user_checklists", req -> section(ownTask(req, req.pl("id")), null));
        r.get(p + "/user_tasks/{id}/user_checklist_count", req -> {
            JsonObject t = ownTask(req, req.pl("id"));
            List<JsonObject> items = store.where("user_checklists", c -> J.l(c, "userTaskId") == J.l(t, "id"));
            long doneCount = items.stream().filter(PlannerRoutes::done).count();
            return J.o("done", doneCount, "todo", items.size() - doneCount, "overdue", items.stream().filter(PlannerRoutes::overdue).count(),
                    "total", items.size(), "name", J.s(t, "name"), "sectionId", J.l(t, "id"));
        });

        // ---------------------------------------------------------------- checklist items
        r.post(p + "/user_checklists", req -> {
            long uid = b.uid(req);
            JsonObject body = req.json();
            checkItem(body);
            JsonObject task = ownTask(req, J.l(body, "user_task_id"));
            JsonObject c = store.add("user_checklists", J.o("userId", uid, "userTaskId", J.l(task, "id"), "name", J.s(body, "name").trim(),
                    "description", J.s(body, "description"), "categoryId", J.l(body, "category_id"),
                    "due_date", toInstant(J.s(body, "due_date")), "status", "todo", "is_has_template", false));
            return J.o("user_checklist_id", J.l(c, "id"));
        });
        r.get(p + "/user_checklists/{id}", req -> checklist(ownChecklist(req, req.pl("id"))));
        r.put(p + "/user_checklists/{id}", req -> {
            JsonObject c = ownChecklist(req, req.pl("id"));
            JsonObject body = req.json();
            checkItem(body);
            c.addProperty("name", J.s(body, "name").trim());
            c.addProperty("categoryId", J.l(body, "category_id"));
            J.merge(c, body, "description", "status");
            if (J.has(body, "due_date")) {
                c.addProperty("due_date", toInstant(J.s(body, "due_date")));
            }
            return J.o("user_checklist_id", J.l(c, "id"));
        });
        r.put(p + "/user_checklists/{id}/status", req -> {
            JsonObject c = ownChecklist(req, req.pl("id"));
            String status = J.s(req.json(), "status");
            if (!"done".equalsIgnoreCase(status) && !"todo".equalsIgnoreCase(status)) {
                throw Http.badRequest("status must be done or todo");
            }
            c.addProperty("status", status.toLowerCase());
            return J.o("user_checklist_id", J.l(c, "id"), "status", status.toLowerCase());
        });
        r.delete(p + "/user_checklists/{id}", req -> {
            JsonObject c = ownChecklist(req, req.pl("id"));
            store.remove("user_checklists", J.l(c, "id"));
            return J.o("user_checklist_id", J.l(c, "id"));
        });
    }
}
