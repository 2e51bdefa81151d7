package com.bellavex.stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToDoubleFunction;

/**
 * Part of the backend stand-in (stubs/server): the plainest forms of the list filters and sorts the
 * app sends (a filter value matches a record by id, slug, ISO code or name; a sort key picks a
 * field).
 */
final class Lists {

    private Lists() {
    }

    static boolean unset(String value) {
        return value == null || value.isEmpty() || value.equalsIgnoreCase("all") || value.equalsIgnoreCase("all-cities") || value.equals("0")
                || value.equals("-1") || value.equalsIgnoreCase("null");
    }

    /** True when the filter is unset or one of its comma-separated values names the record. */
    static boolean refMatches(Store store, String kind, long id, String filter) {
        if (unset(filter)) {
            return true;
        }
        JsonObject record = store.get(kind, id);
        for (String value : filter.split(",")) {
            String v = value.trim();
            if (v.equals(String.valueOf(id))) {
                return true;
            }
            if (record != null && (v.equalsIgnoreCase(J.s(record, "slug")) || v.equalsIgnoreCase(J.s(record, "iso"))
                    || v.equalsIgnoreCase(J.s(record, "iso3")) || v.equalsIgnoreCase(J.s(record, "name")))) {
                return true;
            }
        }
        return false;
    }

    /** Case-insensitive "contains" over the given text fields; an unset keyword matches all. */
    static boolean textMatches(JsonObject o, String keyword, String... keys) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim().toLowerCase();
        for (String key : keys) {
            String v = J.s(o, key);
            if (v != null && v.toLowerCase().contains(k)) {
                return true;
            }
        }
        return false;
    }

    static <T> List<T> sorted(List<T> in, Comparator<T> by) {
        List<T> out = new ArrayList<>(in);
        out.sort(by);
        return out;
    }

    static Comparator<JsonObject> desc(ToDoubleFunction<JsonObject> f) {
        return Comparator.comparingDouble(f).reversed();
    }

    static Comparator<JsonObject> byText(String key) {
        return Comparator.comparing(o -> J.s(o, key, "").toLowerCase());
    }

    /** "newest first" on an ISO date field (ISO text sorts as time). */
    static Comparator<JsonObject> newest(String key) {
        return Comparator.comparing((JsonObject o) -> J.s(o, key, "")).reversed();
    }

    static boolean ascending(String direction) {
        return direction != null && direction.toLowerCase().startsWith("asc");
    }

    static long pageOf(String next) {
        try {
            return next == null ? 1 : Long.parseLong(next.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
