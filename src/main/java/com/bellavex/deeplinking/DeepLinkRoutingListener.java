package com.bellavex.deeplinking;

import android.net.Uri;

/**
 * Route listener
 * Use this to customize to handle special URL that are rare, in exception cases
 */
public interface DeepLinkRoutingListener {

    /**
     * This is called each time router params is generated after click on a link
     * Your role in this method will be to change the deeplinking params
     */
    void onRouteParamGenerated(Router.RouterParams routerParams);

    /**
     * This is called when the route for the URL is not found
     * ex: Url not within the defined scheme and host
     * @return if handled, return true, otherwise return false - return code to fallback to
     * default behavior @see {@link DeepLinkingRoute#onRouteNotFound(android.content.Context, Uri, Router.RouterParams)}
     */
    boolean onRouteNotFound(Uri url);
}
