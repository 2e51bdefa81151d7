/*
 * Routes each exchange from the JDK HttpServer through Router.handle, which builds a Req by
 * reading the whole body and parsing the query at once, then lets dispatch try the registered
 * routes in order and turns the handler's result into a Resp, with null becoming an empty JSON
 * object with status 200. A Fail thrown anywhere becomes its own status and body, and any other
 * exception becomes a 500 with a body of the same shape. Route.match binds {name} segments into
 * Req.params and binds a trailing ** to the rest of the path joined by slashes. When no route
 * matches, a path that fits some route under another method gives 405, and any other path gives
 * 404. A Req parses its form, JSON body and multipart parts only on first use and then keeps them,
 * and q looks in the query before the url-encoded form. Setting failNext makes the next request
 * with exactly that method and raw path answer 500, after which it is cleared.
 */
package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the local stand-in servers (stubs/server): a small router on the JDK's HttpServer. Routes
 * are "METHOD /path/{param}"; a handler gets the request and returns a JSON element, a Resp or
 * null (an empty JSON object).
 */
final class Http {

    private Http() {
    }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An error answer: the status and a JSON body in the shapes the app's error parsers read. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.body = new JsonObject();
            body.addProperty("code", code);
            body.addProperty("error_code", code);
            body.addProperty("status", status);
            body.addProperty("message", message);
            JsonObject errors = new JsonObject();
            errors.addProperty("message", message);
            body.add("errors", errors);
            body.add("data", new JsonObject());
        }

        Fail(int status, String message) {
            this(status, status, message);
        }

        Fail data(String key, String value) {
            body.getAsJsonObject("data").addProperty(key, value);
            return this;
        }
    }

    static Fail notFound(String what) {
        return new Fail(404, what + " not found");
    }

    static Fail badRequest(String message) {
        return new Fail(400, message);
    }

    static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Resp json(int status, JsonElement element) {
            return new Resp(status, "application/json; charset=utf-8", element.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Resp html(String html) {
            return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One uploaded multipart field. */
    static final class Part {
        final String name;
        final String filename;
        final String type;
        final byte[] data;

        Part(String name, String filename, String type, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.data = data;
        }
    }

    static final class Req {
        final String method;
        final String path;
        final Headers headers;
        final byte[] body;
        final Map<String, List<String>> query;
        final Map<String, String> params = new LinkedHashMap<>();
        final String scheme;
        final String host;
        private JsonElement json;
        private Map<String, String> form;
        private List<Part> parts;

        Req(HttpExchange exchange, String scheme) throws IOException {
            this.method = exchange.getRequestMethod().toUpperCase();
            this.path = exchange.getRequestURI().getRawPath();
            this.headers = exchange.getRequestHeaders();
            this.body = readAll(exchange.getRequestBody());
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.scheme = scheme;
            String h = headers.getFirst("Host");
            this.host = h != null ? h : "127.0.0.1";
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        /** A query value, else a form field, else null. */
        String q(String name) {
            List<String> values = query.get(name);
            if (values != null && !values.isEmpty()) {
                return values.get(values.size() - 1);
            }
            return form().get(name);
        }

        String q(String name, String fallback) {
            String v = q(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        int qi(String name, int fallback) {
            try {
                return Integer.parseInt(q(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        long ql(String name, long fallback) {
            try {
                return Long.parseLong(q(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        boolean qb(String name) {
            String v = q(name);
            return v != null && (v.equals("1") || v.equalsIgnoreCase("true"));
        }

        String p(String name) {
            return params.get(name);
        }

        long pl(String name) {
            try {
                return Long.parseLong(params.get(name).trim());
            } catch (RuntimeException e) {
                throw badRequest("bad id " + params.get(name));
            }
        }

        JsonElement jsonBody() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    json = JsonNull.INSTANCE;
                }
            }
            return json;
        }

        /** The JSON body as an object (an empty one when the body is none). */
        JsonObject json() {
            JsonElement e = jsonBody();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        Map<String, String> form() {
            if (form == null) {
                String type = header("Content-Type");
                form = type != null && type.startsWith("application/x-www-form-urlencoded")
                        ? flat(parseQuery(new String(body, StandardCharsets.UTF_8)))
                        : new LinkedHashMap<>();
            }
            return form;
        }

        List<Part> parts() {
            if (parts == null) {
                parts = parseMultipart(header("Content-Type"), body);
            }
            return parts;
        }

        /** The base of this listener, e.g. http://127.0.0.1:18080 */
        String origin() {
            return scheme + "://" + host;
        }
    }

    static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        boolean match(String method, String[] path, Map<String, String> params) {
            boolean rest = segments.length > 0 && segments[segments.length - 1].equals("**");
            int fixed = rest ? segments.length - 1 : segments.length;
            if (!this.method.equals(method) || (rest ? path.length < fixed : path.length != segments.length)) {
                return false;
            }
            if (rest) {
                params.put("**", String.join("/", java.util.Arrays.copyOfRange(path, fixed, path.length)));
            }
            for (int i = 0; i < fixed; i++) {
                String s = segments[i];
                if (s.startsWith("{")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    params.clear();
                    return false;
                }
            }
            return true;
        }
    }

    /** A listener's routes; the first route that matches answers. */
    static final class Router implements HttpHandler {
        private final List<Route> routes = new ArrayList<>();
        private final String scheme;
        volatile boolean log = Boolean.getBoolean("bellavex.stubs.log");
        /** The next request, as "METHOD /path", that gets a server error (once). */
        volatile String failNext;

        Router(String scheme) {
            this.scheme = scheme;
        }

        Router on(String method, String pattern, Handler handler) {
            routes.add(new Route(method, pattern, handler));
            return this;
        }

        Router get(String pattern, Handler handler) {
            return on("GET", pattern, handler);
        }

        Router post(String pattern, Handler handler) {
            return on("POST", pattern, handler);
        }

        Router put(String pattern, Handler handler) {
            return on("PUT", pattern, handler);
        }

        Router delete(String pattern, Handler handler) {
            return on("DELETE", pattern, handler);
        }

        List<Route> routes() {
            return routes;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Resp resp;
            Req req = null;
            try {
                req = new Req(exchange, scheme);
                resp = dispatch(req);
            } catch (Fail f) {
                resp = Resp.json(f.status, f.body);
            } catch (Exception e) {
                e.printStackTrace();
                resp = Resp.json(500, new Fail(500, String.valueOf(e)).body);
            }
            if (log) {
                System.out.println("[stubs] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + resp.status);
            }
            exchange.getResponseHeaders().set("Content-Type", resp.type);
            exchange.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(resp.body);
            }
        }

        Resp dispatch(Req req) throws Exception {
            if ((req.method + " " + req.path).equals(failNext)) {
                failNext = null;
                throw new Fail(500, "failing as the test asked");
            }
            String[] path = split(req.path);
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> params = new LinkedHashMap<>();
                if (route.match(req.method, path, params)) {
                    req.params.putAll(params);
                    Object out = route.handler.handle(req);
                    if (out instanceof Resp) {
                        return (Resp) out;
                    }
                    return Resp.json(200, out == null ? new JsonObject() : (JsonElement) out);
                }
                if (!pathKnown && route.match(route.method, path, params)) {
                    pathKnown = true;
                }
            }
            throw pathKnown ? new Fail(405, "method not allowed") : notFound(req.method + " " + req.path);
        }
    }

    /** Path segments, percent-decoded and trimmed (one of the app's paths ends in a space). */
    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            String d = decode(s.replace("+", "%2B")).trim();
            if (!d.isEmpty()) {
                out.add(d);
            }
        }
        return out.toArray(new String[0]);
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    static Map<String, String> flat(Map<String, List<String>> multi) {
        Map<String, String> out = new LinkedHashMap<>();
        multi.forEach((k, v) -> out.put(k, v.get(v.size() - 1)));
        return out;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static List<Part> parseMultipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        if (contentType == null || !contentType.startsWith("multipart/")) {
            return parts;
        }
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) {
                break;
            }
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            String type = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            parts.add(new Part(name, filename, type, data));
            pos = next;
        }
        return parts;
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        int end = head.indexOf('"', start);
        return end < 0 ? null : head.substring(start, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static JsonArray arrayOf(List<? extends JsonElement> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
