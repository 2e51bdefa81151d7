package com.bellavex.user.mvp.home.store.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;
import com.bellavex.user.mvp.home.store.list.StoreListActivity;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.IntStream;

/**
 * Browse the store: signed in, Ana taps the main menu's STORE tab, whose dashboard shows
 * the store's banner (it opens its page), the venue and all-inclusive cards (each opens its
 * parent category's deals) and sections with their deals (a flash deal's with its original
 * price); the campaign "Wedding Fest" opens its deal list (under the campaign's banner, row 0),
 * newest first, and choosing "Lowest price" in its sort sheet lists them by price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StoreDashboardTest {

    private static StubServers servers;

    /** Before the application starts: UserApp reads the servers' addresses in onCreate. */
    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void listsACampaignsDealsByPrice() {
        Activity menu = Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        assertEquals(MainMenuActivity.class, menu.getClass());
        Start.tap(Shown.text(menu.getWindow().getDecorView(), "Store"));
        RecyclerView store = (RecyclerView) Shown.drawnOnScreen(menu.findViewById(R.id.recyclerViewStoreDashboard));
        assertTrue(Start.until(() -> store.findViewById(R.id.imageViewBanner) != null));
        Start.tap(Shown.drawnOnScreen(store.findViewById(R.id.imageViewBanner)));
        Activity banner = Start.follow(menu);
        assertEquals(InAppBrowserActivity.class, banner.getClass());
        assertTrue(banner.getIntent().getStringExtra("url"), banner.getIntent().getStringExtra("url").endsWith("/store"));
        banner.onBackPressed();
        assertEquals(menu, Start.follow(banner));
        String[][] cards = {{"Venue deals", "Grand Aula Ballroom Rental"}, {"All inclusive", "Grand Aula All Inclusive Wedding"}};
        for (String[] card : cards) {
            Shown.row(store, card[0]);
            Start.tap(Shown.text(store, card[0]));
            Activity list = Start.follow(menu);
            assertEquals(StoreListActivity.class, list.getClass());
            assertTrue(card[1], Start.until(() -> Shown.row(list.findViewById(R.id.recyclerViewStoreList), card[1]) >= 0)); // past a slow first page
            list.onBackPressed();
            assertEquals(menu, Start.follow(list));
        }
        int flash = Shown.row(store, "Flash Deals");
        List<String> flashDeal = Shown.texts(store, flash); // its price, struck-out original price and discount beside it
        assertTrue(flashDeal.toString(), flashDeal.containsAll(List.of("Lace Gown Rental - Flash Deal", "SGD 1,200", "SGD 2,000", "Discount", "40")));

        Shown.row(store, "Campaigns");
        Start.tap(Shown.text(store, "Wedding Fest"));
        Activity campaign = Start.follow(menu);
        assertEquals(StoreListActivity.class, campaign.getClass());
        RecyclerView deals = campaign.findViewById(R.id.recyclerViewStoreList);
        assertEquals(1, Shown.row(deals, "All-in Garden Wedding Package"));
        assertEquals(2, Shown.row(deals, "Prewedding Golden Hour Session"));
        // the list takes the room that the campaign's header and the sort filter leave it
        assertTrue(deals.getHeight() + " of " + deals.getRootView().getHeight(), deals.getHeight() > deals.getRootView().getHeight() / 2);

        Dialog sort = Shown.tapForDialog(Shown.text(campaign.findViewById(R.id.recyclerViewStickyFilter), "Newest"));
        Start.tap(Shown.text(sort.getWindow().getDecorView(), "Lowest price"));
        Start.until(() -> Shown.text(campaign.findViewById(R.id.recyclerViewStickyFilter), "Lowest price") != null);
        assertEquals(1, Shown.row(deals, "Prewedding Golden Hour Session"));
        assertEquals(2, Shown.row(deals, "All-in Garden Wedding Package"));
    }

    /**
     * A link to the venue deals in Bandung opens their list, whose location filter offers only
     * the cities that venue deals are in.
     */
    @Test
    public void linkedCategoryOffersItsOwnCities() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity list = Start.open("https://www.bellavex.example/store/products?parent_category_id=venue&fcity_id=2");
        assertEquals(StoreListActivity.class, list.getClass());
        View filters = list.findViewById(R.id.recyclerViewStickyFilter);
        assertTrue(Start.until(() -> Shown.text(filters, "Bandung") != null));
        View sheet = Shown.tapForDialog(Shown.text(filters, "Bandung")).getWindow().getDecorView();
        assertTrue(Start.until(() -> Start.texts(sheet).contains("All Cities")));
        assertFalse(Start.texts(sheet).toString(), Start.texts(sheet).contains("Jakarta"));
    }

    /**
     * A link to the store's products in Bandung, with no category, shows their deals.
     */
    @Test
    public void linkedCityWithoutCategoryShowsItsDeals() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity list = Start.open("https://www.bellavex.example/store/products?fcity_id=2");
        assertEquals(StoreListActivity.class, list.getClass());
        RecyclerView deals = list.findViewById(R.id.recyclerViewStoreList);
        assertTrue(Start.until(() -> Shown.row(deals, "Grand Aula Ballroom Rental") >= 0));
    }

    /**
     * The flash deals' list, once its deals and its filters have come, shows no loading row.
     */
    @Test
    public void flashDealsEndTheirLoading() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity list = Start.open("https://www.bellavex.example/store/flash-deals");
        assertEquals(StoreListActivity.class, list.getClass());
        RecyclerView deals = list.findViewById(R.id.recyclerViewStoreList);
        assertTrue(Start.until(() -> Shown.row(deals, "Lace Gown Rental - Flash Deal") >= 0));
        View filters = list.findViewById(R.id.recyclerViewStickyFilter);
        assertTrue(Start.until(() -> Shown.text(filters, "Newest") != null)); // its filters have come
        assertTrue("loading row under the flash deals", Start.until(() -> !loading(deals)));
    }

    /**
     * Opened by a link while the servers are down, the store shows its menu and no loading row
     * once its banners have failed.
     */
    @Test
    public void failedStoreEndsTheLoadingRow() throws Exception {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Start.takeDown(servers);
        try {
            Activity menu = Start.open("https://www.bellavex.example/store/deals");
            assertEquals(MainMenuActivity.class, menu.getClass());
            RecyclerView store = menu.findViewById(R.id.recyclerViewStoreDashboard);
            assertTrue("loading row after the store failed", Start.until(() -> Shown.text(store, "Venue deals") != null && !loading(store)));
        } finally {
            servers = StubServers.start(0, 0);
        }
    }

    /** Whether the list has a loading row. */
    private static boolean loading(RecyclerView list) {
        return IntStream.range(0, list.getAdapter().getItemCount())
                .anyMatch(i -> list.getAdapter().getItemViewType(i) == R.layout.layout_home_loading);
    }
}
