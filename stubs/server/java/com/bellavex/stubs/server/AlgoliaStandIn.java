/*
 * The constructor reads each index file once and registers three routes; each handler checks the
 * key headers and then calls query, which tests every record against the query words and the
 * filter, sorts the matches with the ranking comparator, takes one page of them, and builds the
 * highlighted hits and the facet counts from the full matched list.
 */
package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the search service (Algolia), part of the local stand-in servers (stubs/server). It
 * answers the search calls of the app's client (com.algolia:algoliasearch-android 3.20, which sends
 * https://&lt;host&gt;/1/indexes/...; the host may carry a port) in the shapes that client and the
 * app's search models read:
 * <ul>
 * <li>{@code POST /1/indexes/{index}/query} with {"params": "query=..&filters=..&page=..&hitsPerPage=..&facets=.."}
 * and {@code GET /1/indexes/{index}?params} (a query without parameters);</li>
 * <li>{@code POST /1/indexes/{star}/queries} with {"requests": [{"indexName", "params"}], "strategy"}.</li>
 * </ul>
 * Each index is a data file stubs/server/data/search/&lt;index&gt;.json: {"settings":
 * {"searchableAttributes", "attributesForFaceting", "customRanking"}, "records": [...]}, read once.
 * String values may start with {backend} or {frontend} (the image server and the web frontend of
 * this run). A record matches when every word of the query is a word of its searchable attributes
 * (the last word as a prefix), ignoring case and accents, and the filters hold (facet
 * {@code attr:"value"}, numeric {@code attr < n}, {@code attr: a TO b}, with AND, OR, NOT and
 * parentheses; nested attributes by dotted path, arrays by any element). Hits come ranked by the
 * searchable attribute that matched first, then exact words, then the index's custom ranking, and
 * are paged (page from 0, hitsPerPage, nbHits, nbPages); each carries objectID and _highlightResult
 * (the searchable attributes with the matched words in &lt;em&gt;). facets=* counts the values of
 * the attributes for faceting over every hit. Location ranking (aroundLatLngViaIP) is not done:
 * this machine has no place to rank by. The application id and API key headers must be present;
 * their values are not checked.
 */
final class AlgoliaStandIn {

    private static final String PRE = "<em>";
    private static final String POST = "</em>";

    private final Map<String, Index> indices = new LinkedHashMap<>();
    private final Http.Router router = new Http.Router("https");

    private static final class Index {
        final List<String> searchable = new ArrayList<>();
        final List<String> faceting = new ArrayList<>();
        final List<String> customRanking = new ArrayList<>();
        final List<JsonObject> records = new ArrayList<>();
    }

    AlgoliaStandIn(Path dir, String backendRoot, String frontendHost) {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : files) {
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                        .replace("{backend}", backendRoot == null ? "http://127.0.0.1" : backendRoot)
                        .replace("{frontend}", "https://" + frontendHost);
                JsonObject root = JsonParser.parseString(text).getAsJsonObject();
                Index index = new Index();
                JsonObject settings = J.obj(root, "settings");
                for (String a : J.strings(J.array(settings, "searchableAttributes"))) {
                    for (String part : a.split(",")) {
                        index.searchable.add(unwrap(part.trim()));
                    }
                }
                for (String a : J.strings(J.array(settings, "attributesForFaceting"))) {
                    if (!a.startsWith("filterOnly(")) {
                        index.faceting.add(unwrap(a));
                    }
                }
                index.customRanking.addAll(J.strings(J.array(settings, "customRanking")));
                index.records.addAll(J.list(J.array(root, "records")));
                String name = file.getFileName().toString();
                indices.put(name.substring(0, name.length() - ".json".length()), index);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the search data in " + dir.toAbsolutePath(), e);
        }
        router.post("/1/indexes/{index}/query", req -> search(req, req.p("index"), J.s(req.json(), "params", "")))
                .get("/1/indexes/{index}", req -> search(req, req.p("index"), rawQuery(req)))
                .post("/1/indexes/*/queries", this::multipleQueries);
    }

    Http.Router router() {
        return router;
    }

    /** "unordered(title)" or "searchable(name)" -> the attribute. */
    private static String unwrap(String attribute) {
        int open = attribute.indexOf('(');
        return open >= 0 && attribute.endsWith(")") ? attribute.substring(open + 1, attribute.length() - 1) : attribute;
    }

    private static String rawQuery(Http.Req req) {
        StringBuilder sb = new StringBuilder();
        req.query.forEach((k, values) -> values.forEach(v -> {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(java.net.URLEncoder.encode(k, StandardCharsets.UTF_8)).append('=')
                    .append(java.net.URLEncoder.encode(v, StandardCharsets.UTF_8));
        }));
        return sb.toString();
    }

    private static void checkKeys(Http.Req req) {
        String app = req.header("X-Algolia-Application-Id");
        String key = req.header("X-Algolia-API-Key");
        if (app == null || app.isEmpty() || key == null || key.isEmpty()) {
            throw fail(403, "Invalid Application-ID or API key");
        }
    }

    private static Http.Fail fail(int status, String message) {
        Http.Fail f = new Http.Fail(status, message);
        f.body.entrySet().clear();
        f.body.addProperty("message", message);
        f.body.addProperty("status", status);
        return f;
    }

    private Object search(Http.Req req, String indexName, String params) {
        checkKeys(req);
        return query(indexName, params);
    }

    private Object multipleQueries(Http.Req req) {
        checkKeys(req);
        JsonObject body = req.json();
        boolean stopIfEnough = "stopIfEnoughMatches".equals(J.s(body, "strategy"));
        JsonArray results = new JsonArray();
        boolean enough = false;
        for (JsonObject request : J.list(J.array(body, "requests"))) {
            String params = J.s(request, "params", "");
            JsonObject result = enough ? query(J.s(request, "indexName"), params + "&hitsPerPage=0") : query(J.s(request, "indexName"), params);
            result.addProperty("index", J.s(request, "indexName"));
            // In this stub, once one request has at least a page of hits, each later request is
            // still answered, but with hitsPerPage=0, so it gives counts and no hits.
            if (stopIfEnough && J.l(result, "nbHits") >= J.l(result, "hitsPerPage") && J.l(result, "hitsPerPage") > 0) {
                enough = true;
            }
            results.add(result);
        }
        return J.o("results", results);
    }

    // ------------------------------------------------------------------ one query

    private JsonObject query(String indexName, String params) {
        long started = System.nanoTime();
        Index index = indices.get(indexName);
        if (index == null) {
            throw fail(404, "Index does not exist");
        }
        Map<String, String> p = Http.flat(Http.parseQuery(params));
        String text = p.getOrDefault("query", "");
        List<String> words = words(text);
        Expr filter = p.containsKey("filters") && !p.get("filters").trim().isEmpty() ? new FilterParser(p.get("filters")).parse() : null;
        int page = Math.max(0, intParam(p, "page", 0));
        int hitsPerPage = Math.max(0, Math.min(1000, intParam(p, "hitsPerPage", 20)));

        List<Ranked> matched = new ArrayList<>();
        int order = 0;
        for (JsonObject record : index.records) {
            order++;
            Ranked r = match(index, record, words, order);
            if (r != null && (filter == null || filter.test(record))) {
                matched.add(r);
            }
        }
        matched.sort(ranking(index));

        JsonArray hits = new JsonArray();
        int from = page * hitsPerPage;
        for (int i = from; i < Math.min(matched.size(), from + hitsPerPage); i++) {
            hits.add(hit(index, matched.get(i).record, words));
        }
        // nbPages grows with every match here, while Algolia limits pagination to the first 1000
        // hits by default (paginationLimitedTo).
        int nbPages = hitsPerPage == 0 ? 0 : (matched.size() + hitsPerPage - 1) / hitsPerPage;
        JsonObject out = J.o("hits", hits, "nbHits", matched.size(), "page", page, "nbPages", nbPages,
                "hitsPerPage", hitsPerPage, "exhaustiveNbHits", true, "query", text, "params", params);
        List<String> facets = facetNames(index, p.get("facets"));
        if (!facets.isEmpty() || p.containsKey("facets")) {
            out.add("facets", facets(facets, matched));
            out.addProperty("exhaustiveFacetsCount", true);
        }
        out.addProperty("processingTimeMS", (System.nanoTime() - started) / 1_000_000);
        return out;
    }

    private static int intParam(Map<String, String> p, String name, int fallback) {
        try {
            return Integer.parseInt(p.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ------------------------------------------------------------------ text matching

    private static final class Ranked {
        final JsonObject record;
        final int attribute;
        final int exact;
        final int order;

        Ranked(JsonObject record, int attribute, int exact, int order) {
            this.record = record;
            this.attribute = attribute;
            this.exact = exact;
            this.order = order;
        }
    }

    /** Folds a character for matching: lower case, accents dropped. */
    private static String fold(char c) {
        String s = Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return s.toLowerCase(Locale.ROOT);
    }

    private static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        for (String w : fold(text).split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty()) {
                out.add(w);
            }
        }
        return out;
    }

    private static String fold(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(fold(text.charAt(i)));
        }
        return sb.toString();
    }

    /** Does word (query word number i of n) match this token: the last one as a prefix. */
    private static boolean matches(String token, String word, boolean last) {
        // Only exact words, and a prefix for the last word, match in this stub; Algolia also
        // tolerates typos by default, so a misspelled query that finds records there finds none
        // here.
        return last ? token.startsWith(word) : token.equals(word);
    }

    private List<String> searchable(Index index, JsonObject record) {
        if (!index.searchable.isEmpty()) {
            return index.searchable;
        }
        return new ArrayList<>(record.keySet());
    }

    /** The ranking of a record for the query, or null when a word is found in none of its searchable attributes. */
    private Ranked match(Index index, JsonObject record, List<String> words, int order) {
        if (words.isEmpty()) {
            return new Ranked(record, 0, 0, order);
        }
        List<String> attributes = searchable(index, record);
        int best = Integer.MAX_VALUE;
        int exact = 0;
        for (int w = 0; w < words.size(); w++) {
            boolean last = w == words.size() - 1;
            int found = -1;
            boolean exactHit = false;
            for (int a = 0; a < attributes.size() && found < 0; a++) {
                for (String value : leaves(record, attributes.get(a))) {
                    for (String token : words(value)) {
                        if (matches(token, words.get(w), last)) {
                            found = a;
                            exactHit |= token.equals(words.get(w));
                        }
                    }
                }
            }
            if (found < 0) {
                return null;
            }
            best = Math.min(best, found);
            exact += exactHit ? 1 : 0;
        }
        return new Ranked(record, best, exact, order);
    }

    private static Comparator<Ranked> ranking(Index index) {
        // Only the searchable attribute, the count of exact words, the custom ranking and the file
        // order rank hits here; Algolia's default ranking also weighs typos, the number of matched
        // words and the proximity of the words, and this stub does none of these.
        Comparator<Ranked> c = Comparator.<Ranked>comparingInt(r -> r.attribute).thenComparing(r -> -r.exact);
        for (String rule : index.customRanking) {
            boolean desc = rule.startsWith("desc(");
            String attribute = unwrap(rule);
            Comparator<Ranked> byValue = Comparator.comparing(r -> sortKey(r.record, attribute), AlgoliaStandIn::compareValues);
            c = c.thenComparing(desc ? byValue.reversed() : byValue);
        }
        return c.thenComparingInt(r -> r.order);
    }

    private static JsonElement sortKey(JsonObject record, String path) {
        List<JsonElement> values = values(record, path);
        return values.isEmpty() ? null : values.get(0);
    }

    private static int compareValues(JsonElement a, JsonElement b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (isNumber(a) && isNumber(b)) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.getAsString().compareToIgnoreCase(b.getAsString());
    }

    private static boolean isNumber(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber();
    }

    /** The primitive values at a dotted path, arrays (and {"data": [...]} lists) flattened. */
    private static List<JsonElement> values(JsonElement node, String path) {
        List<JsonElement> out = new ArrayList<>();
        collect(node, path.isEmpty() ? new String[0] : path.split("\\."), 0, out);
        return out;
    }

    private static void collect(JsonElement node, String[] path, int i, List<JsonElement> out) {
        if (node == null || node.isJsonNull()) {
            return;
        }
        if (node.isJsonArray()) {
            for (JsonElement e : node.getAsJsonArray()) {
                collect(e, path, i, out);
            }
        } else if (i == path.length) {
            if (node.isJsonPrimitive()) {
                out.add(node);
            } else if (node.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
                    collect(e.getValue(), path, i, out);
                }
            }
        } else if (node.isJsonObject()) {
            collect(node.getAsJsonObject().get(path[i]), path, i + 1, out);
        }
    }

    private static List<String> leaves(JsonObject record, String path) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : values(record, path)) {
            if (e.getAsJsonPrimitive().isString()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ hits and highlighting

    private JsonObject hit(Index index, JsonObject record, List<String> words) {
        JsonObject hit = record.deepCopy();
        // Algolia gives every indexed record an objectID; in this stub a record without one gets
        // its id field as text, or an empty string when id is missing.
        if (!hit.has("objectID")) {
            hit.addProperty("objectID", J.s(record, "id", ""));
        }
        JsonObject highlights = new JsonObject();
        for (String attribute : searchable(index, record)) {
            String[] path = attribute.split("\\.");
            JsonElement value = record;
            for (String key : path) {
                value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(key) : null;
            }
            if (value == null || value.isJsonNull()) {
                continue;
            }
            JsonObject parent = highlights;
            for (int i = 0; i < path.length - 1; i++) {
                if (!parent.has(path[i]) || !parent.get(path[i]).isJsonObject()) {
                    parent.add(path[i], new JsonObject());
                }
                parent = parent.getAsJsonObject(path[i]);
            }
            parent.add(path[path.length - 1], highlight(value, words));
        }
        hit.add("_highlightResult", highlights);
        return hit;
    }

    private JsonElement highlight(JsonElement value, List<String> words) {
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            value.getAsJsonArray().forEach(e -> out.add(highlight(e, words)));
            return out;
        }
        if (value.isJsonObject()) {
            JsonObject out = new JsonObject();
            value.getAsJsonObject().entrySet().forEach(e -> {
                if (!e.getValue().isJsonNull()) {
                    out.add(e.getKey(), highlight(e.getValue(), words));
                }
            });
            return out;
        }
        return highlightText(value.getAsString(), words);
    }

    /** {value, matchLevel, matchedWords[, fullyHighlighted]} for one string. */
    private static JsonObject highlightText(String text, List<String> words) {
        // folded text with, for each folded char, the index of the original char it came from
        StringBuilder folded = new StringBuilder();
        List<Integer> origin = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            String f = fold(text.charAt(i));
            for (int k = 0; k < f.length(); k++) {
                folded.append(f.charAt(k));
                origin.add(i);
            }
        }
        origin.add(text.length());
        boolean[] marked = new boolean[text.length()];
        Set<String> matchedWords = new LinkedHashSet<>();
        java.util.regex.Matcher token = java.util.regex.Pattern.compile("[\\p{L}\\p{N}]+").matcher(folded);
        while (token.find()) {
            for (int w = 0; w < words.size(); w++) {
                String word = words.get(w);
                if (matches(token.group(), word, w == words.size() - 1)) {
                    int length = Math.min(word.length(), token.group().length());
                    int from = origin.get(token.start());
                    int to = origin.get(token.start() + length);
                    for (int i = from; i < to; i++) {
                        marked[i] = true;
                    }
                    matchedWords.add(word);
                }
            }
        }
        StringBuilder value = new StringBuilder();
        boolean all = text.length() > 0;
        for (int i = 0; i < text.length(); i++) {
            boolean open = marked[i] && (i == 0 || !marked[i - 1]);
            boolean close = marked[i] && (i == text.length() - 1 || !marked[i + 1]);
            if (open) {
                value.append(PRE);
            }
            value.append(text.charAt(i));
            if (close) {
                value.append(POST);
            }
            all &= marked[i] || !Character.isLetterOrDigit(text.charAt(i));
        }
        String level = matchedWords.isEmpty() ? "none" : matchedWords.size() == words.size() ? "full" : "partial";
        JsonObject out = J.o("value", value.toString(), "matchLevel", level);
        JsonArray list = new JsonArray();
        matchedWords.forEach(list::add);
        out.add("matchedWords", list);
        if (!matchedWords.isEmpty()) {
            out.addProperty("fullyHighlighted", all);
        }
        return out;
    }

    // ------------------------------------------------------------------ facets

    private static List<String> facetNames(Index index, String param) {
        List<String> out = new ArrayList<>();
        if (param == null || param.trim().isEmpty()) {
            return out;
        }
        List<String> asked = new ArrayList<>();
        String p = param.trim();
        if (p.startsWith("[")) {
            asked.addAll(J.strings(JsonParser.parseString(p)));
        } else {
            asked.addAll(J.strings(new JsonPrimitive(p)));
        }
        for (String name : asked) {
            if (name.equals("*")) {
                index.faceting.stream().filter(f -> !out.contains(f)).forEach(out::add);
            } else if (index.faceting.contains(name) && !out.contains(name)) {
                out.add(name);
            }
        }
        return out;
    }

    private static JsonObject facets(List<String> names, List<Ranked> hits) {
        JsonObject out = new JsonObject();
        for (String name : names) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Ranked r : hits) {
                Set<String> seen = new LinkedHashSet<>();
                for (JsonElement v : values(r.record, name)) {
                    seen.add(v.getAsString());
                }
                seen.forEach(v -> counts.merge(v, 1, Integer::sum));
            }
            if (counts.isEmpty()) {
                continue;
            }
            JsonObject values = new JsonObject();
            counts.entrySet().stream()
                    .sorted((a, b) -> b.getValue() - a.getValue())
                    .limit(100)
                    .forEach(e -> values.addProperty(e.getKey(), e.getValue()));
            out.add(name, values);
        }
        return out;
    }

    // ------------------------------------------------------------------ filters

    /** A parsed filter expression. */
    interface Expr {
        boolean test(JsonObject record);
    }

    /**
     * The filters syntax: OR of AND of [NOT] (group | attr:value | attr:"value" | attr: a TO b |
     * attr op number), op one of &lt; &lt;= = != &gt;= &gt;.
     */
    static final class FilterParser {
        private final String text;
        private int pos;

        FilterParser(String text) {
            this.text = text;
        }

        Expr parse() {
            Expr e = or();
            skip();
            if (pos < text.length()) {
                throw error("unexpected '" + text.charAt(pos) + "'");
            }
            return e;
        }

        private Http.Fail error(String what) {
            return fail(400, "filters: " + what + " at col " + (pos + 1));
        }

        private void skip() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        private boolean keyword(String word) {
            skip();
            int end = pos + word.length();
            if (text.regionMatches(true, pos, word, 0, word.length())
                    && (end == text.length() || !Character.isLetterOrDigit(text.charAt(end)))) {
                pos = end;
                return true;
            }
            return false;
        }

        /**
         * This parser takes any mix of AND, OR, NOT and parentheses, with OR binding looser than
         * AND; Algolia is stricter and rejects some forms, such as a group of ANDs inside an OR,
         * which this stub accepts and evaluates.
         */
        private Expr or() {
            List<Expr> parts = new ArrayList<>();
            parts.add(and());
            while (keyword("OR")) {
                parts.add(and());
            }
            return parts.size() == 1 ? parts.get(0) : r -> parts.stream().anyMatch(x -> x.test(r));
        }

        private Expr and() {
            List<Expr> parts = new ArrayList<>();
            parts.add(not());
            while (keyword("AND")) {
                parts.add(not());
            }
            return parts.size() == 1 ? parts.get(0) : r -> parts.stream().allMatch(x -> x.test(r));
        }

        private Expr not() {
            if (keyword("NOT")) {
                Expr inner = not();
                return r -> !inner.test(r);
            }
            skip();
            if (pos < text.length() && text.charAt(pos) == '(') {
                pos++;
                Expr inner = or();
                skip();
                if (pos >= text.length() || text.charAt(pos) != ')') {
                    throw error("missing ')'");
                }
                pos++;
                return inner;
            }
            return comparison();
        }

        private String token() {
            skip();
            if (pos < text.length() && (text.charAt(pos) == '"' || text.charAt(pos) == '\'')) {
                char quote = text.charAt(pos++);
                StringBuilder sb = new StringBuilder();
                while (pos < text.length() && text.charAt(pos) != quote) {
                    if (text.charAt(pos) == '\\' && pos + 1 < text.length()) {
                        pos++;
                    }
                    sb.append(text.charAt(pos++));
                }
                if (pos >= text.length()) {
                    throw error("unclosed quote");
                }
                pos++;
                return sb.toString();
            }
            int start = pos;
            while (pos < text.length() && !Character.isWhitespace(text.charAt(pos)) && "():<>=!".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            if (start == pos) {
                throw error("expected a name or value");
            }
            return text.substring(start, pos);
        }

        private Expr comparison() {
            String attribute = token();
            skip();
            if (pos < text.length() && text.charAt(pos) == ':') {
                pos++;
                String value = token();
                if (keyword("TO")) {
                    double low = number(value);
                    double high = number(token());
                    return r -> numbers(r, attribute).stream().anyMatch(d -> d >= low && d <= high);
                }
                return r -> values(r, attribute).stream().anyMatch(v -> v.getAsString().equalsIgnoreCase(value));
            }
            String op = null;
            for (String candidate : new String[]{"<=", ">=", "!=", "<", ">", "="}) {
                if (text.startsWith(candidate, pos)) {
                    op = candidate;
                    break;
                }
            }
            if (op == null) {
                throw error("expected ':' or a comparison after " + attribute);
            }
            pos += op.length();
            double n = number(token());
            String o = op;
            return r -> numbers(r, attribute).stream().anyMatch(d -> compare(d, o, n));
        }

        private double number(String s) {
            try {
                return Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw error("'" + s + "' is not a number");
            }
        }

        private static boolean compare(double d, String op, double n) {
            switch (op) {
                case "<": return d < n;
                case "<=": return d <= n;
                case ">": return d > n;
                case ">=": return d >= n;
                case "!=": return d != n;
                default: return d == n;
            }
        }

        private static List<Double> numbers(JsonObject record, String path) {
            List<Double> out = new ArrayList<>();
            for (JsonElement v : values(record, path)) {
                try {
                    out.add(v.getAsDouble());
                } catch (RuntimeException ignored) {
                    // a text value takes no part in a numeric filter
                }
            }
            return out;
        }
    }
}
