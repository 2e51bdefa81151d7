/*
 * Tests how DeepLinkingURLUtils dispatches links through the shared Router singleton. Before each
 * test, setUp re-initialises the router and clears any mappings left from earlier ones. It then
 * maps one full URL pattern with a ":" segment and one bare path, registers the recording Route,
 * and sets the language codes so that a leading language segment is stripped. Each test opens a
 * URL as a VIEW intent, then checks which annotated method ran and which extras it got. Because
 * the router is process-wide, the clearMap in setUp keeps the tests independent.
 */
package com.bellavex.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Job "open a link": DeepLinkingURLUtils matches the link with the Router and calls the route's method. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {

    /**
     * Records what the dispatch did: key and extras stay null until an annotated method runs, and
     * notFound stays null until a route is not found.
     */
    public static class Route extends DeepLinkingRoute {
        String key;
        Bundle extras;
        Uri notFound;

        /**
         * The key ties this method to the second argument of Router.map.
         */
        @DeepLinkRoute(key = "vendor_detail")
        public void openVendorDetail(Context context, Uri uri, Router.RouterParams params) {
            key = "vendor_detail";
            extras = Router.extrasFor(params);
        }

        @DeepLinkRoute(key = "vendor_search")
        public void openVendorSearch(Context context, Uri uri, Router.RouterParams params) {
            key = "vendor_search";
            extras = Router.extrasFor(params);
        }

        @Override
        protected Intent createDefaultIntent(Context context, Router.RouterParams params, Uri url) {
            return new Intent(Intent.ACTION_VIEW, url);
        }

        @Override
        public void onPathNotFound(Context context, Uri url) {
        }

        /**
         * Only this callback records; a path that is not found leaves no trace.
         */
        @Override
        public void onRouteNotFound(Context context, Uri url, Router.RouterParams params) {
            notFound = url;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty Route.
     */
    private final Route route = new Route();

    @Before
    public void setUp() {
        // The router is initialised before it is cleared; the last test shows that init reads back
        // cached mappings, which would otherwise stay in place.
        Router.sharedRouter().init(context);
        Router.sharedRouter().clearMap();
        Router.sharedRouter().map("https://www.bellavex.example/vendors/:vendorSlug", "vendor_detail");
        Router.sharedRouter().map("/vendors/search", "vendor_search");
        DeepLinkingURLUtils.initRoute(route);
        // "en" and "id" are taken as language prefixes; "en" is the one assumed when a link has
        // none.
        DeepLinkingURLUtils.initAvailableLanguageCode(Arrays.asList("en", "id"));
        DeepLinkingURLUtils.setDefaultLanguageCode("en");
    }

    private boolean open(String url) {
        // True only when a route took the link.
        return new DeepLinkingURLUtils(context).dispatchIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Test
    public void urlReachesItsKeyWithItsExtras() {
        // Traced: "/id" is removed, leaving /vendors/rose-florist. That matches :vendorSlug with
        // vendorSlug=rose-florist, the query adds utm_source=mail, and the removed prefix comes
        // back as "id".
        assertTrue(open("https://www.bellavex.example/id/vendors/rose-florist?utm_source=mail"));

        assertEquals("vendor_detail", route.key);
        assertEquals("rose-florist", route.extras.getString("vendorSlug"));
        assertEquals("mail", route.extras.getString("utm_source"));
        assertEquals("id", route.extras.getString(DeepLinkingURLUtils.LOCALIZATION_CODE_KEY));

        // A fixed segment wins over a ":" segment.
        assertTrue(open("https://www.bellavex.example/vendors/search"));
        assertEquals("vendor_search", route.key);
    }

    @Test
    public void languagePrefixInCapitalsIsRemovedToo() {
        // "ID" is still recognised against the lower-case code list.
        assertTrue(open("https://www.bellavex.example/ID/vendors/rose-florist"));

        assertEquals("vendor_detail", route.key);
        assertEquals("rose-florist", route.extras.getString("vendorSlug"));
    }

    @Test
    public void unknownUrlIsRefused() {
        // The extra "/reviews" segment matches neither pattern; the second URL has a host that no
        // mapping names.
        assertFalse(open("https://www.bellavex.example/vendors/rose-florist/reviews"));
        assertFalse(open("https://other.example/vendors/rose-florist"));

        assertNull(route.key);
        assertEquals(Uri.parse("https://other.example/vendors/rose-florist"), route.notFound);
    }

    @Test
    public void cachedRoutesAreReadBackAtTheNextStart() {
        // The mappings are saved, and memory is emptied so that only the saved copy can answer
        // after init.
        Router.sharedRouter().cacheRouteMap();
        Router.sharedRouter().clearMap();

        Router.sharedRouter().init(context);

        assertTrue(open("https://www.bellavex.example/vendors/rose-florist"));
        assertEquals("vendor_detail", route.key);
    }
}
