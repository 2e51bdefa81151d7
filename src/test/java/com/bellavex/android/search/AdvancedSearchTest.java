package com.bellavex.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.algolia.search.saas.Client;
import com.bellavex.android.api.serializer.joda.DateTimeTypeAdapter;
import com.bellavex.android.search.filter.DealFilter;
import com.bellavex.android.search.filter.VendorFilter;
import com.bellavex.android.search.model.Article;
import com.bellavex.android.search.model.Deal;
import com.bellavex.android.search.model.Project;
import com.bellavex.android.search.model.Result;
import com.bellavex.android.search.model.Vendor;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.stubs.server.StubServers;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.joda.time.DateTime;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;

/**
 * Search everything: a search for a word lists the matching vendors, deals, albums and
 * articles with the matched word highlighted, as AdvancedSearchViewModel's searchAll asks for them
 * (first page, ten hits each; deals with DealFilter.stores()'s filter), and the album list pages on.
 * Runs the app's AdvancedSearch and Query against the search stand-in through an Algolia client made
 * as the provider makes it, and reads the answers into the app's search models with the app's Gson
 * settings, as BellavexAdvancedSearch does. (In this package Exception is the app's own class.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdvancedSearchTest {

    private StubServers servers;
    private Search search;
    private final Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter()).create();

    /** The app's search transport, opened for the test as BellavexAdvancedSearch extends it. */
    static final class Search extends AdvancedSearch {
        Search(Client client) {
            super(client);
        }

        Single<JSONObject> find(String index, String term, int page, int perPage, String filters, boolean aroundIp) {
            return search(index, new Query(term, page, perPage, filters, aroundIp));
        }
    }

    @Before
    public void setUp() throws java.lang.Exception {
        servers = StubServers.start(0, 0);
        search = new Search(new Client("test-app", "test-search-key", GlobalConfig.getAlgoliaHosts()));
    }

    @After
    public void tearDown() {
        servers.close();
    }

    /** Waits for the answer, which the client hands over on the main looper. */
    private static JSONObject await(Single<JSONObject> single) throws InterruptedException {
        AtomicReference<JSONObject> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        single.subscribe(result::set, error::set);
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        assertNotNull("no answer", result.get());
        return result.get();
    }

    /** As BellavexAdvancedSearch reads an answer into a model. */
    private <T> T await(Single<JSONObject> single, Type type) throws InterruptedException {
        return gson.fromJson(await(single).toString(), type);
    }

    @Test
    public void wordFindsVendorsDealsAlbumsAndArticles() throws java.lang.Exception {
        JSONObject vendors = await(search.find("vendor_advsearch", "photo", 0, 10, "", true));
        assertEquals(1, vendors.getInt("nbHits"));
        JSONObject vendor = vendors.getJSONArray("hits").getJSONObject(0);
        assertEquals("lumiere-photography", vendor.getString("slug"));
        assertEquals("Lumiere <em>Photo</em>graphy",
                vendor.getJSONObject("_highlightResult").getJSONObject("businessName").getString("value"));

        // the vendor list's filter (a category, any city) and the fields its rows show
        String photography = VendorFilter.Companion.vendors(Collections.singletonList("Photography"),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        Result<Vendor> filtered = await(search.find("vendor_advsearch", "", 0, 10, photography, true), new TypeToken<Result<Vendor>>() {}.getType());
        assertEquals(1, filtered.getNumberOfItems());
        Vendor lumiere = filtered.getItems().get(0);
        assertEquals("Jakarta", lumiere.getServices().get(0).getCityName());
        assertEquals(4.5f, lumiere.getReviewsSummary().getAverageRating(), 0f);
        assertEquals(2, lumiere.getFeaturedProject().size());

        Result<Deal> deals = await(search.find("deal_advsearch", "photo", 0, 10, DealFilter.Companion.stores(), false), new TypeToken<Result<Deal>>() {}.getType());
        assertEquals(1, deals.getNumberOfItems());
        assertEquals("prewedding-golden-hour", deals.getItems().get(0).getSlug());
        assertEquals("Prewedding Photo", deals.getItems().get(0).getCategory().getName());

        Result<Project> albums = await(search.find("project_advsearch", "photo", 0, 10, "", false), new TypeToken<Result<Project>>() {}.getType());
        assertEquals(2, albums.getNumberOfItems());
        assertEquals("Lumiere Photography", albums.getItems().get(0).getVendorName());
        assertTrue(((java.util.Map<?, ?>) albums.getFacets().get("categoryName")).containsKey("Photography"));

        Result<Article> articles = await(search.find("article_advsearch", "photo", 0, 10, "", false), new TypeToken<Result<Article>>() {}.getType());
        assertEquals(1, articles.getNumberOfItems());
        assertEquals("ten-questions-for-your-photographer", articles.getItems().get(0).getInfo().getSlug());
        assertEquals("10 Questions to Ask Your <em>Photo</em>grapher", articles.getItems().get(0).getHighlightedValue());

        // "see all" albums, one a page: the second page holds the other album
        Result<Project> second = await(search.find("project_advsearch", "photo", 1, 1, "", false), new TypeToken<Result<Project>>() {}.getType());
        assertEquals(2, second.getNumberOfPages());
        assertEquals(1, second.getItems().size());
        assertTrue(!second.getItems().get(0).getSlug().equals(albums.getItems().get(0).getSlug()));
    }
}
