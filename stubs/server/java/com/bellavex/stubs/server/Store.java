package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the local stand-in servers (stubs/server): the records of the backend stand-in. Every
 * data/*.json file holds an object of kinds, each a list of records (or one object); they are read
 * once and changed in memory for the run.
 */
final class Store {

    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    private final Map<String, JsonObject> singles = new LinkedHashMap<>();

    Store(Path dir) {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            List<Path> sorted = new ArrayList<>();
            files.forEach(sorted::add);
            sorted.sort(Comparator.naturalOrder());
            for (Path file : sorted) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                        if (e.getValue().isJsonArray()) {
                            kinds.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).addAll(J.list(e.getValue().getAsJsonArray()));
                        } else if (e.getValue().isJsonObject()) {
                            singles.put(e.getKey(), e.getValue().getAsJsonObject());
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stand-in data in " + dir.toAbsolutePath(), e);
        }
    }

    /** The live list of a kind (an empty list is made for a kind no file names). */
    synchronized List<JsonObject> all(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    synchronized JsonObject single(String name) {
        return singles.computeIfAbsent(name, k -> new JsonObject());
    }

    synchronized List<JsonObject> where(String kind, Predicate<JsonObject> test) {
        return all(kind).stream().filter(test).collect(Collectors.toList());
    }

    synchronized JsonObject first(String kind, Predicate<JsonObject> test) {
        for (JsonObject o : all(kind)) {
            if (test.test(o)) {
                return o;
            }
        }
        return null;
    }

    synchronized JsonObject get(String kind, long id) {
        return first(kind, o -> J.l(o, "id") == id);
    }

    /** By id when the value is a number, else by the given text key (e.g. a slug). */
    synchronized JsonObject byIdOr(String kind, String value, String key) {
        if (value == null) {
            return null;
        }
        if (value.matches("\\d+")) {
            JsonObject byId = get(kind, Long.parseLong(value));
            if (byId != null) {
                return byId;
            }
        }
        return first(kind, o -> value.equalsIgnoreCase(J.s(o, key)));
    }

    /** Like get, but answers 404 when the record is none. */
    JsonObject need(String kind, long id) {
        JsonObject o = get(kind, id);
        if (o == null) {
            throw Http.notFound(kind + " " + id);
        }
        return o;
    }

    synchronized long nextId(String kind) {
        long max = 0;
        for (JsonObject o : all(kind)) {
            max = Math.max(max, J.l(o, "id"));
        }
        return max + 1;
    }

    /** Adds the record, giving it the next id when it has none. */
    synchronized JsonObject add(String kind, JsonObject record) {
        if (!J.has(record, "id")) {
            record.addProperty("id", nextId(kind));
        }
        all(kind).add(record);
        return record;
    }

    synchronized boolean remove(String kind, long id) {
        return all(kind).removeIf(o -> J.l(o, "id") == id);
    }

    synchronized boolean removeWhere(String kind, Predicate<JsonObject> test) {
        return all(kind).removeIf(test);
    }

    /** One page of a list, with the paging numbers in the several spellings the models read. */
    static final class Page {
        final List<JsonObject> items;
        final int page;
        final int limit;
        final int total;

        Page(List<JsonObject> all, int page, int limit) {
            this.page = Math.max(1, page);
            this.limit = limit <= 0 ? 20 : limit;
            this.total = all.size();
            int from = Math.min(total, (this.page - 1) * this.limit);
            int to = Math.min(total, from + this.limit);
            this.items = new ArrayList<>(all.subList(from, to));
        }

        int totalPage() {
            return (total + limit - 1) / limit;
        }

        boolean hasNext() {
            return page < totalPage();
        }

        JsonArray array() {
            return J.arr(items);
        }

        JsonObject meta() {
            return J.o("page", page, "current_page", page, "currentPage", page,
                    "limit", limit, "per_page", limit, "perPage", limit,
                    "total_page", totalPage(), "totalPage", totalPage(), "last_page", totalPage(), "totalPages", totalPage(),
                    "total_data", total, "total", total, "total_item", total, "totalData", total,
                    "next", hasNext() ? page + 1 : null, "has_next", hasNext(), "hasNext", hasNext());
        }
    }

    static Page page(List<JsonObject> all, int page, int limit) {
        return new Page(all, page, limit);
    }
}
