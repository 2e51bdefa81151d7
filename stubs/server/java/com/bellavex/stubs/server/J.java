/*
 * Converts Java values to Gson elements: null becomes JsonNull, numbers and booleans become
 * primitives, collections are converted element by element, and anything else goes through
 * String.valueOf. Reads fields leniently, so a missing or JSON-null field gives null, 0, false or
 * an empty array, and l and d also give 0 when the value cannot be converted. o takes alternating
 * keys and values and drops an unpaired last argument.
 */
package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Part of the local stand-in servers (stubs/server): short helpers for Gson's JSON tree. */
final class J {

    private J() {
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) {
                a.add(el(o));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** An object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            out.add((String) kv[i], el(kv[i + 1]));
        }
        return out;
    }

    static JsonArray a(Object... items) {
        JsonArray out = new JsonArray();
        for (Object o : items) {
            out.add(el(o));
        }
        return out;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** Copies the given keys of a record (those it has). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k).deepCopy());
            }
        }
        return out;
    }

    /** Copies every key of a record but the given ones. */
    static JsonObject omit(JsonObject o, String... keys) {
        JsonObject out = o.deepCopy();
        for (String k : keys) {
            out.remove(k);
        }
        return out;
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : null;
    }

    static String s(JsonObject o, String k, String fallback) {
        String v = s(o, k);
        return v == null ? fallback : v;
    }

    static long l(JsonObject o, String k) {
        try {
            return has(o, k) ? o.get(k).getAsLong() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        try {
            return has(o, k) ? o.get(k).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        if (!has(o, k)) {
            return false;
        }
        JsonElement e = o.get(k);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean();
        }
        String v = e.getAsString();
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    static JsonObject obj(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static JsonArray array(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    /** Sets each given key of the body on the record (a partial update). */
    static void merge(JsonObject into, JsonObject from, String... keys) {
        for (String k : keys) {
            if (from.has(k)) {
                into.add(k, from.get(k).deepCopy());
            }
        }
    }

    /** The JSON value of a list of strings or numbers as Java strings (comma lists too). */
    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive()) {
                    out.add(x.getAsString());
                }
            }
        } else if (e.isJsonPrimitive()) {
            for (String s : e.getAsString().split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }
}
