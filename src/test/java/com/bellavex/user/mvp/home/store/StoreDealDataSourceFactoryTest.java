package com.bellavex.user.mvp.home.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PageKeyedDataSource;

import com.bellavex.android.api.BellavexApi;
import com.bellavex.android.api.oldModel.deal.Deal;
import com.bellavex.android.api.serializer.joda.DateTimeTypeAdapter;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus;
import com.bellavex.user.mvp.home.store.model.StoreParentCategory;
import com.bellavex.user.mvp.home.store.model.StoreSubCategory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Store list (STORE tab, a category's list): the factory's source pages the deals API narrowed by
 * the screen's parent and sub category, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreDealDataSourceFactoryTest {

    private StubServers servers;
    private BellavexApi api;
    private BellavexAnalytics analytics;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start(0, 0);
        Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter()).create();
        api = new Retrofit.Builder()
                .baseUrl(GlobalConfig.getBackendBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BellavexApi.class);
        Application app = RuntimeEnvironment.getApplication();
        analytics = new BellavexAnalytics(app, app, gson, new UserSession());
    }

    @After
    public void tearDown() {
        servers.close();
    }

    private List<String> firstPage(StoreParentCategory parent, StoreSubCategory sub, Integer[] nextKey) {
        StoreDealDataSourceFactory factory = new StoreDealDataSourceFactory(api, analytics,
                "product_list_" + parent.getSlug(), null, parent, sub, null, StoreDealStatus.ALL, null);
        List<String> slugs = new ArrayList<>();
        ((StoreDealDataSource) factory.create()).loadInitial(new PageKeyedDataSource.LoadInitialParams<>(20, false),
                new PageKeyedDataSource.LoadInitialCallback<Integer, Deal>() {
                    @Override
                    public void onResult(@NonNull List<Deal> data, int position, int totalCount,
                                         @Nullable Integer previousPageKey, @Nullable Integer nextPageKey) {
                        onResult(data, previousPageKey, nextPageKey);
                    }

                    @Override
                    public void onResult(@NonNull List<Deal> data, @Nullable Integer previousPageKey,
                                         @Nullable Integer nextPageKey) {
                        for (Deal deal : data) {
                            slugs.add(deal.getSlug());
                        }
                        nextKey[0] = nextPageKey;
                    }
                });
        return slugs;
    }

    @Test
    public void pagesTheDealsOfTheSelectedCategories() {
        StoreParentCategory photo = new StoreParentCategory(1, "Photo & Video", "photo-video", null, null);
        Integer[] nextKey = {-1};

        List<String> parentOnly = firstPage(photo, null, nextKey);
        parentOnly.sort(null);
        assertEquals(List.of("prewedding-golden-hour", "wedding-film-expired"), parentOnly);
        assertNull(nextKey[0]);

        StoreSubCategory video = new StoreSubCategory(12, "Wedding Video", "wedding-video");
        assertEquals(List.of("wedding-film-expired"), firstPage(photo, video, nextKey));
    }
}
