package com.bellavex.deeplinking;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Matches a URL against the route patterns mapped to route keys. The patterns come from the server
 * (see BellavexDeepLinkRoute) and are kept in the preferences, so that the last list is known at
 * the next start.
 * <p>
 * A pattern is a URL with or without its scheme, or a path alone ("/vendors/:vendorSlug"). A
 * segment starting with ":" takes any one segment of the URL and gives its value under that name;
 * a last segment "*" takes the rest of the path. Other segments must be equal, and a pattern with a
 * host matches only that host. When several patterns match, the one with the most fixed segments
 * wins, then the one mapped first. The query parameters of the URL are added to the values.
 */
public class Router {

    private static final Router sharedRouter = new Router();

    private static final String PREFERENCES_NAME = "deeplinking";

    private final List<Route> routes = new ArrayList<>();

    private SharedPreferences preferences;

    public static Router sharedRouter() {
        return sharedRouter;
    }

    /**
     * Reads back the routes stored by the last cacheRouteMap().
     */
    public synchronized void init(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String stored = preferences.getString(BasicStorageTag.APP_INDEXING_ROUTE_MAP.getValue(), null);
        if (stored == null) {
            return;
        }
        routes.clear();
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONArray entry = array.getJSONArray(i);
                map(entry.getString(0), entry.getString(1));
            }
        } catch (JSONException e) {
            routes.clear();
        }
    }

    /**
     * Maps a pattern to a route key; a pattern mapped again takes the new key.
     */
    public synchronized void map(String format, String routeKey) {
        for (Route route : routes) {
            if (route.format.equals(format)) {
                route.options.routeKey = routeKey;
                return;
            }
        }
        routes.add(new Route(format, routeKey));
    }

    public synchronized void clearMap() {
        routes.clear();
    }

    /**
     * Stores the current routes for the next init().
     */
    public synchronized void cacheRouteMap() {
        if (preferences == null) {
            return;
        }
        JSONArray array = new JSONArray();
        for (Route route : routes) {
            JSONArray entry = new JSONArray();
            entry.put(route.format);
            entry.put(route.options.routeKey);
            array.put(entry);
        }
        preferences.edit().putString(BasicStorageTag.APP_INDEXING_ROUTE_MAP.getValue(), array.toString()).apply();
    }

    /**
     * @return the route key of the best matching pattern, with the path and query values in
     * openParams
     * @throws PathNotFoundException when the URL has no path (the home page)
     * @throws RouteNotFoundException when no pattern matches the URL
     */
    public synchronized RouterParams paramsForUrl(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            throw new PathNotFoundException("No path in " + url);
        }

        Route best = null;
        Map<String, String> bestValues = null;
        for (Route route : routes) {
            Map<String, String> values = route.match(host, segments);
            if (values != null && (best == null || route.fixedSegments > best.fixedSegments)) {
                best = route;
                bestValues = values;
            }
        }
        if (best == null) {
            throw new RouteNotFoundException("No route for " + url);
        }

        RouterParams params = new RouterParams();
        params.routerOptions = best.options;
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.openParams.put(name, uri.getQueryParameter(name));
            }
        }
        params.openParams.putAll(bestValues);
        return params;
    }

    /**
     * @return the open params as String extras
     */
    public static Bundle extrasFor(RouterParams params) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : params.openParams.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        return extras;
    }

    private static class Route {
        final String format;
        final RouterOptions options = new RouterOptions();
        /**
         * Lower-case host, or null for a path-only pattern.
         */
        final String host;
        final List<String> segments;
        final int fixedSegments;

        Route(String format, String routeKey) {
            this.format = format;
            options.routeKey = routeKey;
            String rest = format.trim();
            int scheme = rest.indexOf("://");
            if (scheme >= 0) {
                rest = rest.substring(scheme + 3);
            }
            int query = rest.indexOf('?');
            if (query >= 0) {
                rest = rest.substring(0, query);
            }
            int slash = rest.indexOf('/');
            if (slash == 0) {
                host = null;
            } else {
                host = (slash < 0 ? rest : rest.substring(0, slash)).toLowerCase();
                rest = slash < 0 ? "" : rest.substring(slash);
            }
            segments = new ArrayList<>();
            int fixed = 0;
            for (String segment : rest.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                    if (!segment.startsWith(":") && !segment.equals("*")) {
                        fixed++;
                    }
                }
            }
            fixedSegments = fixed;
        }

        /**
         * @return the values of the ":" segments, or null when the URL does not match
         */
        Map<String, String> match(String urlHost, List<String> urlSegments) {
            if (host != null && !host.equalsIgnoreCase(urlHost)) {
                return null;
            }
            Map<String, String> values = new HashMap<>();
            for (int i = 0; i < segments.size(); i++) {
                String segment = segments.get(i);
                if (segment.equals("*") && i == segments.size() - 1) {
                    return values;
                }
                if (i >= urlSegments.size()) {
                    return null;
                }
                if (segment.startsWith(":")) {
                    values.put(segment.substring(1), urlSegments.get(i));
                } else if (!segment.equals(urlSegments.get(i))) {
                    return null;
                }
            }
            return segments.size() == urlSegments.size() ? values : null;
        }
    }

    /**
     * What a route was mapped with.
     */
    public static class RouterOptions {
        private String routeKey;

        public String getRouteKey() {
            return routeKey;
        }
    }

    /**
     * The result of a match: the route's options, and the values of the URL (path values, query
     * parameters, and what the dispatch adds such as "from_app" and "localization").
     */
    public static class RouterParams {
        public RouterOptions routerOptions = new RouterOptions();
        public Map<String, String> openParams = new HashMap<>();
    }

    /**
     * No pattern matches the URL.
     */
    public static class RouteNotFoundException extends RuntimeException {
        public RouteNotFoundException(String message) {
            super(message);
        }
    }

    /**
     * The URL has no path to match.
     */
    public static class PathNotFoundException extends RuntimeException {
        public PathNotFoundException(String message) {
            super(message);
        }
    }
}
