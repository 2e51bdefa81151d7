package com.bellavex.deeplinking;

/**
 * One route of the deep-link map: a URL pattern and the key of the route it opens (see
 * {@link Router#map(String, String)}).
 */
public class DeepLinkingRouteModel {

    private String route;

    private String routeKey;

    public String getRoute() {
        return route;
    }

    public String getRouteKey() {
        return routeKey;
    }
}
