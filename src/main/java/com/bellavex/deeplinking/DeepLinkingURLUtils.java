package com.bellavex.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility to handle of the deeplinking features and route intent
 */
public class DeepLinkingURLUtils {

    public static final String LOCALIZATION_CODE_KEY = "localization";
    /**
     * These settings are static and shared by every instance. If initRoute has not been called,
     * every link is treated as route not found.
     */
    private static DeepLinkingRoute deepLinkingRoute;
    private Context context;
    /**
     * List of available language code
     */
    private static List<String> availableLanguageCode = new ArrayList<>();

    /**
     * default language code
     */
    private static String defaultLanguageCode = "";

    /**
     * Listener object to customize unimplemented behaviors
     */
    private DeepLinkRoutingListener routingListener;

    /**
     * the constructor
     */
    public DeepLinkingURLUtils(Context context) {
        this.context = context;
    }

    /**
     * Set the application url supported languages or regions
     */
    public static void initAvailableLanguageCode(List<String> languageCode) {
        availableLanguageCode = languageCode;
    }

    /**
     * Initialize the deeplinking route to control which are the routes supported by the app and the class which is responsible of the code implementation for each route
     */
    public static void initRoute(DeepLinkingRoute deepLinkingRoute) {
        DeepLinkingURLUtils.deepLinkingRoute = deepLinkingRoute;
    }

    /**
     * Set the default language code to use when the url has no known localization
     */
    public static void setDefaultLanguageCode(String defaultLanguageCode) {
        DeepLinkingURLUtils.defaultLanguageCode = defaultLanguageCode;
    }

    public boolean dispatchIntent(Intent intent) {
        // The intent must carry data, or this throws a NullPointerException.
        return dispatchIntent(intent, intent.getData().toString());
    }

    /**
     * Method to call when an intent arrives and is waiting to be processed
     */
    public boolean dispatchIntent(Intent intent, String uriData) {
        Uri url = intent.getData();
        // These empty params are what the not-found handlers receive when routing fails before
        // params are built.
        Router.RouterParams routerParams = new Router.RouterParams();
        if (deepLinkingRoute == null) {
            onRouteNotFound(url, routerParams);
            return false;
        }

        try {
            // The language prefix is stripped before matching, so "/en/venue" resolves like
            // "/venue". The code is then read from the original uriData, not from the intent data.
            routerParams = Router.sharedRouter().paramsForUrl(removeLocalizationFromUrl(Uri.parse(uriData)).toString());
            routerParams.openParams.put(LOCALIZATION_CODE_KEY, getLocalizationCodeUri(Uri.parse(uriData)));

            if (routingListener != null) {
                routingListener.onRouteParamGenerated(routerParams);
            }

        } catch (Router.RouteNotFoundException e) {
            onRouteNotFound(url, routerParams);
            return false;
        } catch (Router.PathNotFoundException e) {
            deepLinkingRoute.onPathNotFound(context, url);
            return false;
        }

        // A route key with no annotated method for it is treated as route not found.
        if (!searchMatchingMethod(routerParams, url)) {
            onRouteNotFound(url, routerParams);
            return false;
        }

        return true;
    }

    /**
     * Method to call when the route for the URL is not found
     * ex: Url not within the defined scheme and host
     */
    public void onRouteNotFound(Uri url, Router.RouterParams params) {
        // The listener gets the first chance to handle the link, and returning true skips the
        // default handling. With no route set, the URL is opened with a plain ACTION_VIEW intent.
        if (routingListener == null || !routingListener.onRouteNotFound(url)) {
            if (deepLinkingRoute != null) {
                deepLinkingRoute.onRouteNotFound(context, url, params);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(url);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Set up the class that will listen the routing to enable additional customization
     */
    public void setRoutingListener(DeepLinkRoutingListener listener) {
        this.routingListener = listener;
    }

    /**
     * This method is responsible of redirection to a specific code implementation for each route based on Annotation {@link DeepLinkRoute} & method invoke
     */
    private boolean searchMatchingMethod(Router.RouterParams routerParams, Uri url) {
        boolean methodHandled = false;
        if (!TextUtils.isEmpty(routerParams.routerOptions.getRouteKey())) {
            // getDeclaredMethods only returns methods declared on the concrete route class, not
            // inherited ones. The first method whose key matches wins.
            Method[] methods = deepLinkingRoute.getClass().getDeclaredMethods();
            for (Method method : methods) {
                if (method.isAnnotationPresent(DeepLinkRoute.class)
                        && method.getAnnotation(DeepLinkRoute.class).key().equals(routerParams.routerOptions.getRouteKey())) {
                    invokeMethod(method, url, routerParams);
                    methodHandled = true;
                    break;
                }
            }
        }

        return methodHandled;
    }

    private void invokeMethod(Method method, Uri url, Router.RouterParams routerParams) {
        try {
            // Annotated methods must take (Context, Uri, RouterParams) in that order. Exceptions
            // are printed, and the route still counts as handled.
            method.invoke(deepLinkingRoute, context, url, routerParams);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }


    /**
     * Remove the localization prefix from the URL
     */
    public Uri removeLocalizationFromUrl(Uri url) {
        if (!url.getPathSegments().isEmpty() && availableLanguageCode != null) {
            String firstSegment = url.getPathSegments().get(0);
            for (String languageCode : availableLanguageCode) {
                if (firstSegment.equalsIgnoreCase(languageCode)) {
                    // Remove the localization language
                    if (url.getPathSegments().size() == 1) {
                        // If the path is ONLY the language code, keep a "/" in its place
                        url = Uri.parse(url.toString().replace("/" + firstSegment, "/"));
                    } else {
                        url = Uri.parse(url.toString().replace("/" + firstSegment + "/", "/"));
                    }
                    break;
                }
            }
        }
        return url;
    }

    /**
     * @return the localization code associated to the url if available, else return {@link #defaultLanguageCode}
     */
    public String getLocalizationCodeUri(Uri url) {
        if (url.getPathSegments().isEmpty()) {
            return defaultLanguageCode;
        }

        List<String> availableLanguageCodes = availableLanguageCode;

        String firstSegment = url.getPathSegments().get(0);
        for (String languageCode : availableLanguageCodes) {
            if (firstSegment.equalsIgnoreCase(languageCode)) {
                // Returns the segment as written in the URL, not in the casing of the list.
                return firstSegment;
            }
        }
        return defaultLanguageCode;
    }
}
