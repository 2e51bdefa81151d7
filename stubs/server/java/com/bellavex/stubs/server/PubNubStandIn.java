package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Stand-in for the chat network (PubNub), part of the local stand-in servers (stubs/server). It
 * answers the REST calls the app's PubNub SDK (com.pubnub:pubnub-gson 4.20) makes for what the chat
 * client uses, in the shapes that SDK reads:
 * <ul>
 * <li>time: {@code GET /time/0} answers {@code [timetoken]};</li>
 * <li>publish: {@code GET /publish/{pub}/{sub}/0/{channel}/0/{message JSON}} (or POST with the JSON
 * as body) answers {@code [1, "Sent", "timetoken"]}; store=0 (typing and read states) reaches the
 * subscribers only, else the message is also kept in the records chat_messages (the raw message
 * JSON as content, as the backend's chat-room list reads it);</li>
 * <li>subscribe: {@code GET /v2/subscribe/{sub}/{channels}/0?tt=..&channel-group=..}: tt=0 answers the
 * current timetoken at once; else the request waits (a long poll, at most {@link #holdMillis}) until
 * messages newer than tt are published on its channels, and answers them in publish order with
 * the timetoken to poll from next. Channel groups are the backend's "cg-&lt;uuid&gt;-messages|typing|status"
 * (see GraphQlRoutes.channelGroup): the channels of the chat rooms that uuid takes part in, read
 * from the records at each poll, so a room created later joins the group;</li>
 * <li>history: {@code GET /v2/history/sub-key/{sub}/channel/{channel}?count&start&end&reverse&include_token}
 * answers {@code [[entries], first, last]} from chat_messages, oldest first;</li>
 * <li>presence heartbeat and leave (sent by the SDK itself) are acknowledged;</li>
 * <li>push registrations: {@code GET /v1/push/sub-key/{sub}/devices/{token}?add=..|remove=..&type=gcm}
 * and {@code .../remove}. Google's push service is not here: the payload a stored message carries
 * under pn_gcm is recorded as a push to each device registered on its channel ({@link #pushes()}).</li>
 * </ul>
 * Keys are not checked (any publish or subscribe key is taken, and channels are not kept apart by
 * key), nor is the auth key. The subscribe long poll holds a request open, so this listener runs on
 * threads of its own; every record read or change goes through the records' thread.
 */
public final class PubNubStandIn {

    /** PubNub answers at most this many messages per subscribe response. */
    private static final int MAX_PER_POLL = 100;
    /** Published messages kept for subscribers that poll behind. */
    private static final int KEEP = 5000;
    private static final String[] KINDS = {"messages", "typing", "status"};

    /** How long a subscribe waits for a message before answering with none. */
    volatile long holdMillis = 20_000;

    private final Store store;
    private final Function<Callable<Object>, Object> records;
    private final Http.Router router = new Http.Router("https");

    /** Every published message (stored or not), in timetoken order; guarded by itself. */
    private final Deque<Published> log = new ArrayDeque<>();
    private long lastTimetoken;
    /** Push device token -> channels (GCM registrations). */
    private final Map<String, Set<String>> devices = new LinkedHashMap<>();
    private final List<String> pushes = new CopyOnWriteArrayList<>();

    private static final class Published {
        final long timetoken;
        final String channel;
        final String subscribeKey;
        final String publisher;
        final JsonElement payload;
        final JsonElement meta;

        Published(long timetoken, String channel, String subscribeKey, String publisher, JsonElement payload, JsonElement meta) {
            this.timetoken = timetoken;
            this.channel = channel;
            this.subscribeKey = subscribeKey;
            this.publisher = publisher;
            this.payload = payload;
            this.meta = meta;
        }
    }

    PubNubStandIn(Store store, Function<Callable<Object>, Object> recordsThread) {
        this.store = store;
        this.records = recordsThread;
        router.get("/time/0", req -> J.a(now()))
                .get("/publish/{pub}/{sub}/0/{channel}/0/{message}", req -> publish(req, parse(req.p("message"))))
                .post("/publish/{pub}/{sub}/0/{channel}/0", req -> publish(req, req.jsonBody()))
                .get("/v2/subscribe/{sub}/{channels}/0", this::subscribe)
                .get("/v2/history/sub-key/{sub}/channel/{channel}", this::history)
                .get("/v2/presence/sub-key/{sub}/channel/{channels}/heartbeat", req -> presence(null))
                .get("/v2/presence/sub-key/{sub}/channel/{channels}/leave", req -> presence("leave"))
                .get("/v1/push/sub-key/{sub}/devices/{token}", this::pushDevice)
                .get("/v1/push/sub-key/{sub}/devices/{token}/remove", this::pushRemoveDevice);
    }

    Http.Router router() {
        return router;
    }

    @SuppressWarnings("unchecked")
    private <T> T onRecords(Callable<T> task) {
        return (T) records.apply((Callable<Object>) task);
    }

    /** The current timetoken: 100-nanosecond ticks since the epoch, never below one already given. */
    private long now() {
        synchronized (log) {
            return Math.max(System.currentTimeMillis() * 10_000L, lastTimetoken);
        }
    }

    private static JsonElement parse(String json) {
        try {
            return JsonParser.parseString(json);
        } catch (RuntimeException e) {
            throw Http.badRequest("Invalid JSON");
        }
    }

    private static List<String> names(String commaList) {
        List<String> out = new ArrayList<>();
        if (commaList != null) {
            for (String s : commaList.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ publish

    private Object publish(Http.Req req, JsonElement message) {
        String channel = req.p("channel");
        if (message == null || message.isJsonNull()) {
            throw Http.badRequest("Invalid JSON");
        }
        String metaText = req.q("meta");
        JsonElement meta = metaText == null || metaText.isEmpty() ? null : parse(metaText);
        Published p;
        synchronized (log) {
            long tt = Math.max(System.currentTimeMillis() * 10_000L, lastTimetoken + 1);
            lastTimetoken = tt;
            p = new Published(tt, channel, req.p("sub"), req.q("uuid"), message, meta);
            log.addLast(p);
            while (log.size() > KEEP) {
                log.removeFirst();
            }
            log.notifyAll();
        }
        if (!"0".equals(req.q("store"))) {
            Published stored = p;
            onRecords(() -> store.add("chat_messages", J.o("channel", stored.channel, "timetoken", stored.timetoken,
                    "uuid", stored.publisher, "content", stored.payload.toString())));
            deliverPush(p);
        }
        return J.a(1, "Sent", String.valueOf(p.timetoken));
    }

    // ------------------------------------------------------------------ subscribe

    private Object subscribe(Http.Req req) {
        List<String> channels = names(req.p("channels"));
        List<String> groups = names(req.q("channel-group"));
        long since = req.ql("tt", 0);
        if (since == 0) {
            return envelope(new JsonArray(), now());
        }
        long deadline = System.currentTimeMillis() + holdMillis;
        while (true) {
            Map<String, String> groupOf = groups.isEmpty() ? new LinkedHashMap<>() : onRecords(() -> groupChannels(groups));
            JsonArray found = new JsonArray();
            long next;
            synchronized (log) {
                next = Math.max(since, lastTimetoken);
                for (Published p : log) {
                    if (p.timetoken <= since || !(channels.contains(p.channel) || groupOf.containsKey(p.channel))) {
                        continue;
                    }
                    String match = channels.contains(p.channel) ? p.channel : groupOf.get(p.channel);
                    found.add(subscribeMessage(p, match));
                    if (found.size() == MAX_PER_POLL) {
                        next = p.timetoken;
                        break;
                    }
                }
                long wait = deadline - System.currentTimeMillis();
                if (found.size() == 0 && wait > 0) {
                    try {
                        log.wait(wait);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return envelope(found, next);
                    }
                    continue;
                }
            }
            return envelope(found, next);
        }
    }

    /** The channels of the given channel groups, each mapped to its group. */
    private Map<String, String> groupChannels(List<String> groups) {
        Map<String, String> out = new LinkedHashMap<>();
        for (JsonObject room : store.all("chat_rooms")) {
            String channel = J.s(room, "channel");
            if (channel == null) {
                continue;
            }
            for (JsonObject participant : J.list(J.array(room, "participants"))) {
                String uuid = J.s(participant, "uuid");
                for (String kind : KINDS) {
                    String group = GraphQlRoutes.channelGroup(uuid, kind);
                    if (groups.contains(group)) {
                        // the room's typing and status channels, as GraphQlRoutes.conversation names them
                        out.put(kind.equals("messages") ? channel : channel + "-" + kind, group);
                    }
                }
            }
        }
        return out;
    }

    private static JsonObject subscribeMessage(Published p, String subscription) {
        JsonObject m = J.o("a", "1", "f", 0, "i", p.publisher, "p", J.o("t", String.valueOf(p.timetoken), "r", 1),
                "k", p.subscribeKey, "c", p.channel, "d", p.payload);
        if (!subscription.equals(p.channel)) {
            m.addProperty("b", subscription);
        }
        if (p.meta != null) {
            m.add("u", p.meta);
        }
        return m;
    }

    private static JsonObject envelope(JsonArray messages, long timetoken) {
        return J.o("t", J.o("t", String.valueOf(timetoken), "r", 1), "m", messages);
    }

    // ------------------------------------------------------------------ history

    private Object history(Http.Req req) {
        String channel = req.p("channel");
        int count = Math.max(1, Math.min(100, req.qi("count", 100)));
        long start = req.ql("start", 0);
        long end = req.ql("end", 0);
        boolean reverse = req.qb("reverse");
        boolean withToken = req.qb("include_token");
        return onRecords(() -> {
            List<JsonObject> window = new ArrayList<>();
            for (JsonObject m : store.all("chat_messages")) {
                long tt = J.l(m, "timetoken");
                // start is exclusive, end inclusive
                if (channel.equals(J.s(m, "channel")) && (start == 0 || tt < start) && (end == 0 || tt >= end)) {
                    window.add(m);
                }
            }
            window.sort((x, y) -> Long.compare(J.l(x, "timetoken"), J.l(y, "timetoken")));
            // the newest `count` before start, or with reverse the oldest from end; both oldest first
            List<JsonObject> page = reverse
                    ? window.subList(0, Math.min(count, window.size()))
                    : window.subList(Math.max(0, window.size() - count), window.size());
            JsonArray entries = new JsonArray();
            for (JsonObject m : page) {
                JsonElement message = content(J.s(m, "content"));
                entries.add(withToken ? J.o("message", message, "timetoken", J.l(m, "timetoken")) : message);
            }
            long first = page.isEmpty() ? 0 : J.l(page.get(0), "timetoken");
            long last = page.isEmpty() ? 0 : J.l(page.get(page.size() - 1), "timetoken");
            return J.a(entries, first, last);
        });
    }

    private static JsonElement content(String raw) {
        if (raw == null) {
            return new JsonObject();
        }
        try {
            return JsonParser.parseString(raw);
        } catch (RuntimeException e) {
            return new JsonPrimitive(raw);
        }
    }

    // ------------------------------------------------------------------ presence

    private static Object presence(String action) {
        JsonObject o = J.o("status", 200, "message", "OK", "service", "Presence");
        if (action != null) {
            o.addProperty("action", action);
        }
        return o;
    }

    // ------------------------------------------------------------------ push

    private Object pushDevice(Http.Req req) {
        String token = req.p("token");
        List<String> add = names(req.q("add"));
        List<String> remove = names(req.q("remove"));
        synchronized (devices) {
            Set<String> channels = devices.computeIfAbsent(token, k -> new LinkedHashSet<>());
            if (add.isEmpty() && remove.isEmpty()) {
                JsonArray list = new JsonArray();
                channels.forEach(list::add);
                return list;
            }
            channels.addAll(add);
            channels.removeAll(remove);
        }
        return J.a(1, "Modified Channels");
    }

    private Object pushRemoveDevice(Http.Req req) {
        synchronized (devices) {
            devices.remove(req.p("token"));
        }
        return J.a(1, "Removed Device");
    }

    private void deliverPush(Published p) {
        if (!p.payload.isJsonObject() || !p.payload.getAsJsonObject().has("pn_gcm")) {
            return;
        }
        String data = p.payload.getAsJsonObject().get("pn_gcm").toString();
        synchronized (devices) {
            devices.forEach((token, channels) -> {
                if (channels.contains(p.channel)) {
                    pushes.add(token + " " + p.channel + " " + data);
                }
            });
        }
    }

    /** The pushes the chat network would have sent, oldest first: "deviceToken channel pn_gcm-JSON". */
    public List<String> pushes() {
        return pushes;
    }
}
