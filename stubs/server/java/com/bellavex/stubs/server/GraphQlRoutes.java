package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (stubs/server): the GraphQL endpoint under /graphql/ that the chat
 * (chat rooms, attachments, read marks, unread counts) and the notification inbox post to. It does
 * not run GraphQL: it picks the operation by the operation name in the query text (or its first
 * field, then its variables) and answers {"data": {"<name>": ...}} with connections as
 * {"edges": [{"node", "cursor"}]}. Chat rooms and their last messages are the records
 * chat_rooms and chat_messages (a PubNub stand-in may add messages there).
 */
final class GraphQlRoutes {

    private static final Pattern OPERATION = Pattern.compile("\\b(?:query|mutation|subscription)\\s+(\\w+)");
    private static final Pattern FIRST_FIELD = Pattern.compile("\\{\\s*(\\w+)");

    private final Backend b;
    private final Store store;
    private final Views v;

    GraphQlRoutes(Backend backend) {
        this.b = backend;
        this.store = backend.store;
        this.v = backend.views;
    }

    /** The operation name of a query text, lower-case letters only (or "" when none). */
    static String operation(String query) {
        if (query == null) {
            return "";
        }
        Matcher m = OPERATION.matcher(query);
        String name = m.find() ? m.group(1) : null;
        if (name == null) {
            Matcher f = FIRST_FIELD.matcher(query);
            name = f.find() ? f.group(1) : "";
        }
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
    }

    static String channelGroup(String uuid, String kind) {
        return "cg-" + uuid + "-" + kind;
    }

    private static JsonObject answer(String name, JsonElement value) {
        return J.o("data", J.o(name, value));
    }

    private static JsonObject connection(List<JsonObject> nodes, JsonObject meta) {
        JsonArray edges = new JsonArray();
        for (JsonObject n : nodes) {
            edges.add(J.o("node", n, "cursor", String.valueOf(J.l(n, "id"))));
        }
        JsonObject o = meta == null ? new JsonObject() : meta;
        o.add("edges", edges);
        return o;
    }

    /** The chat uuid of the caller: the session's user, else the uuid variable. */
    private String me(Http.Req req, JsonObject vars) {
        JsonObject u = b.user(req);
        if (u != null) {
            return J.s(u, "uuid");
        }
        String uuid = J.s(vars, "uuid");
        if (uuid == null) {
            throw new Http.Fail(401, 401, "Unauthorized");
        }
        return uuid;
    }

    /** name, cover and status of the person or vendor with this chat uuid, as the JSON text Participant.data holds. */
    private JsonObject person(String uuid) {
        JsonObject u = store.first("users", x -> uuid.equals(J.s(x, "uuid")));
        if (u != null) {
            return J.o("name", J.s(u, "fullName"), "cover", v.img(u, "cover"), "type", 0, "status", 1);
        }
        JsonObject vendor = store.first("vendors", x -> uuid.equals(J.s(x, "uuid")));
        if (vendor != null) {
            return J.o("name", J.s(vendor, "businessName"), "cover", v.img(vendor, "image"), "type", 1, "status", 1,
                    "slug", J.s(vendor, "slug"), "vendorId", J.l(vendor, "id"));
        }
        JsonObject agent = store.first("hilda_agents", x -> uuid.equals(J.s(x, "uuid")));
        if (agent != null) {
            return J.o("name", J.s(agent, "name"), "cover", v.img(agent, "cover"), "type", 2, "status", 1);
        }
        return J.o("name", uuid, "cover", v.image("person"), "type", 0, "status", 1);
    }

    JsonObject lastMessage(String channel) {
        JsonObject last = null;
        for (JsonObject m : store.all("chat_messages")) {
            if (channel.equals(J.s(m, "channel")) && (last == null || J.l(m, "timetoken") > J.l(last, "timetoken"))) {
                last = m;
            }
        }
        return last;
    }

    private int unread(JsonObject room, String uuid) {
        long read = 0;
        for (JsonObject p : J.list(J.array(room, "participants"))) {
            if (uuid.equals(J.s(p, "uuid"))) {
                read = J.l(p, "readTimetoken");
            }
        }
        int n = 0;
        for (JsonObject m : store.all("chat_messages")) {
            if (J.s(room, "channel").equals(J.s(m, "channel")) && J.l(m, "timetoken") > read && !uuid.equals(J.s(m, "uuid"))) {
                n++;
            }
        }
        return n;
    }

    /** Conversation: the room, its participants (a connection) and its last raw message. */
    private JsonObject conversation(JsonObject room, String me) {
        List<JsonObject> participants = new ArrayList<>();
        long id = 1;
        for (JsonObject p : J.list(J.array(room, "participants"))) {
            String uuid = J.s(p, "uuid");
            JsonObject person = person(uuid);
            int unread = unread(room, uuid);
            participants.add(J.o("id", id++, "uuid", uuid, "type", J.l(person, "type"), "chatStatus", unread > 0 ? 1 : 0,
                    "unreadCount", unread, "data", person.toString(), "tagline", "",
                    "messageDeliveredTimetoken", J.l(p, "deliveredTimetoken"), "messageReadTimetoken", J.l(p, "readTimetoken")));
        }
        JsonObject o = J.o("id", J.l(room, "id"), "channel", J.s(room, "channel"), "typingChannel", J.s(room, "channel") + "-typing",
                "statusChannel", J.s(room, "channel") + "-status", "subscribeKey", J.s(room, "subscribeKey", "demo"),
                "participants", connection(participants, null), "unreadCount", unread(room, me));
        JsonObject last = lastMessage(J.s(room, "channel"));
        if (last != null) {
            o.add("lastRawMessage", J.o("id", J.l(last, "id"), "timetoken", J.l(last, "timetoken"), "content", J.s(last, "content"),
                    "uuid", J.s(last, "uuid"), "channel", J.s(last, "channel")));
        }
        return o;
    }

    /** The user's rooms in the keyset of the subscribe key asked for (any key: a room keeps the key it was made with). */
    private List<JsonObject> roomsOf(String uuid, JsonObject vars) {
        String key = J.s(vars, "subscribeKey");
        List<JsonObject> rooms = store.where("chat_rooms", r -> !J.strings(r.get("removedBy")).contains(uuid)
                && (key == null || key.equals(J.s(r, "subscribeKey", key)))
                && J.list(J.array(r, "participants")).stream().anyMatch(p -> uuid.equals(J.s(p, "uuid"))));
        rooms.sort((x, y) -> {
            JsonObject lx = lastMessage(J.s(x, "channel"));
            JsonObject ly = lastMessage(J.s(y, "channel"));
            return Long.compare(ly == null ? 0 : J.l(ly, "timetoken"), lx == null ? 0 : J.l(lx, "timetoken"));
        });
        return rooms;
    }

    private JsonObject room(String channel, String me) {
        JsonObject room = store.first("chat_rooms", r -> channel != null && channel.equals(J.s(r, "channel")));
        if (room == null || J.list(J.array(room, "participants")).stream().noneMatch(p -> me.equals(J.s(p, "uuid")))) {
            throw Http.notFound("chat room " + channel);
        }
        return room;
    }

    private void mark(JsonObject vars, String me, boolean read) {
        for (String channel : J.strings(vars.get("channels"))) {
            JsonObject room = room(channel, me);
            JsonObject last = lastMessage(channel);
            for (JsonObject p : J.list(J.array(room, "participants"))) {
                if (me.equals(J.s(p, "uuid"))) {
                    long t = read ? (last == null ? Instant.now().toEpochMilli() * 10000 : J.l(last, "timetoken")) : 0;
                    p.addProperty("readTimetoken", t);
                    p.addProperty("deliveredTimetoken", Math.max(t, J.l(p, "deliveredTimetoken")));
                }
            }
        }
    }

    private JsonObject notification(JsonObject n) {
        JsonObject o = J.pick(n, "id", "content", "createdAt", "template", "contentId", "typeAlias", "isRead");
        o.addProperty("icon", v.img(n, "icon"));
        JsonObject data = J.copy(J.obj(n, "data"));
        if (data != null && J.has(data, "targetUrl")) {
            data.addProperty("targetUrl", v.link(J.s(data, "targetUrl")));
        }
        o.addProperty("data", data == null ? "{}" : data.toString());
        return o;
    }

    /**
     * Each branch answers with the fields this code builds and ignores the selection set in the
     * query text, so a query gets every field shown here whatever it asks for, while a GraphQL
     * server returns only the fields the query selects.
     */
    Object handle(Http.Req req) {
        JsonObject body = req.json();
        JsonObject vars = J.obj(body, "variables") == null ? new JsonObject() : J.obj(body, "variables");
        String op = operation(J.s(body, "query"));
        if (op.contains("notification")) {
            JsonObject u = b.needUser(req);
            long uid = J.l(u, "id");
            List<JsonObject> mine = store.where("notifications", n -> J.l(n, "userId") == uid);
            if (op.contains("reset")) {
                u.addProperty("notificationsSeenAt", Instant.now().toString());
                return answer("resetNotificationCounter", J.el(0));
            }
            if (op.contains("count") || op.contains("unread")) {
                String seen = J.s(u, "notificationsSeenAt", "");
                long n = mine.stream().filter(x -> !J.b(x, "isRead") && J.s(x, "createdAt", "").compareTo(seen) > 0).count();
                return answer("unreadNotificationCount", J.el(n));
            }
            if (op.contains("read")) {
                JsonObject n = store.get("notifications", J.l(vars, "activityId"));
                if (n == null || J.l(n, "userId") != uid) {
                    throw Http.notFound("notification");
                }
                n.addProperty("isRead", true);
                return answer("markNotificationAsRead", J.el(true));
            }
            mine = Lists.sorted(mine, Lists.newest("createdAt"));
            String after = J.s(vars, "after");
            List<JsonObject> page = new ArrayList<>();
            boolean started = after == null || after.isEmpty();
            int first = J.l(vars, "first") > 0 ? (int) J.l(vars, "first") : 20;
            for (JsonObject n : mine) {
                if (started && page.size() < first) {
                    page.add(notification(n));
                }
                if (!started && after.equals(String.valueOf(J.l(n, "id")))) {
                    started = true;
                }
            }
            return J.o("data", J.o("notifications", connection(page, J.o("totalCount", mine.size()))));
        }
        String me = me(req, vars);
        if (op.contains("attachment")) {
            JsonObject room = room(J.s(vars, "channel"), me);
            List<String> types = J.strings(vars.get("attachmentType"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : store.where("chat_attachments", a -> J.s(room, "channel").equals(J.s(a, "channel")))) {
                if (types.isEmpty() || types.contains(J.s(a, "type"))) {
                    JsonObject x = J.pick(a, "id", "type", "filename", "filesize", "createdAt");
                    x.addProperty("url", v.img(a, "file"));
                    x.addProperty("thumbnail", v.img(a, "file"));
                    list.add(x);
                }
            }
            return J.o("data", J.o("attachments", connection(list, J.o("count", String.valueOf(list.size())))));
        }
        if (op.contains("roomchannel") || op.contains("messageroom")) {
            return answer("messageRoomChannel", J.el(channelGroup(me, "messages")));
        }
        if (op.contains("unreadmessage") || (op.contains("unread") && op.contains("count"))) {
            int n = 0;
            for (JsonObject room : roomsOf(me, vars)) {
                n += unread(room, me) > 0 ? 1 : 0;
            }
            return answer("unreadMessagesCount", J.el(n));
        }
        if (op.contains("unread")) {
            mark(vars, me, false);
            return answer("markAsUnread", J.el(true));
        }
        if (op.contains("read")) {
            mark(vars, me, true);
            return answer("markAsRead", J.el(true));
        }
        if (op.contains("remove") || op.contains("delete")) {
            for (String channel : J.strings(vars.get("channels"))) {
                JsonObject room = room(channel, me);
                JsonArray by = J.array(room, "removedBy");
                by.add(me);
                room.add("removedBy", by);
            }
            return answer("removeChatRoom", J.el(true));
        }
        if (op.contains("create") || vars.has("participants")) {
            List<String> uuids = new ArrayList<>();
            uuids.add(me);
            for (JsonObject p : J.list(J.array(vars, "participants"))) {
                String uuid = J.s(p, "uuid");
                if (uuid != null && !uuids.contains(uuid)) {
                    uuids.add(uuid);
                }
            }
            if (uuids.size() < 2) {
                throw Http.badRequest("A chat room needs another participant");
            }
            JsonObject room = store.first("chat_rooms", r -> {
                List<String> members = new ArrayList<>();
                J.list(J.array(r, "participants")).forEach(p -> members.add(J.s(p, "uuid")));
                return members.size() == uuids.size() && members.containsAll(uuids);
            });
            if (room == null) {
                JsonArray participants = new JsonArray();
                uuids.forEach(u -> participants.add(J.o("uuid", u, "readTimetoken", 0, "deliveredTimetoken", 0)));
                room = store.add("chat_rooms", J.o("subscribeKey", J.s(vars, "subscribeKey", "demo"), "participants", participants));
                room.addProperty("channel", "room-" + J.l(room, "id"));
            } else {
                JsonArray by = new JsonArray();
                J.strings(room.get("removedBy")).stream().filter(u -> !u.equals(me)).forEach(by::add);
                room.add("removedBy", by);
            }
            return answer("createChatRoom", conversation(room, me));
        }
        if (op.contains("search") || vars.has("filter")) {
            String filter = J.s(vars, "filter", "").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject room : roomsOf(me, vars)) {
                boolean match = J.list(J.array(room, "participants")).stream().anyMatch(p -> !me.equals(J.s(p, "uuid"))
                        && J.s(person(J.s(p, "uuid")), "name", "").toLowerCase(Locale.ROOT).contains(filter));
                if (match) {
                    found.add(conversation(room, me));
                }
            }
            return J.o("data", J.o("chatRooms", connection(found, groups(me))));
        }
        if (op.contains("chatrooms") || op.contains("allchat") || op.contains("rooms") || vars.has("first")) {
            List<JsonObject> all = roomsOf(me, vars);
            String next = J.s(vars, "next");
            int first = J.l(vars, "first") > 0 ? (int) J.l(vars, "first") : 20;
            List<JsonObject> page = new ArrayList<>();
            boolean started = next == null || next.isEmpty();
            for (JsonObject room : all) {
                if (started && page.size() < first) {
                    page.add(conversation(room, me));
                }
                if (!started && next.equals(String.valueOf(J.l(room, "id")))) {
                    started = true;
                }
            }
            return J.o("data", J.o("chatRooms", connection(page, groups(me))));
        }
        if (op.contains("chatroom") || vars.has("channel")) {
            return answer("chatRoom", conversation(room(J.s(vars, "channel"), me), me));
        }
        throw Http.badRequest("unknown GraphQL operation " + op);
    }

    private static JsonObject groups(String uuid) {
        return J.o("messageChannel", channelGroup(uuid, "messages"), "typingChannel", channelGroup(uuid, "typing"),
                "statusChannel", channelGroup(uuid, "status"));
    }

    void routes(Http.Router r) {
        r.post("/graphql", this::handle);
    }
}
