package com.bellavex.user.mvp.search.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.editprofile.EditProfileTest;
import com.bellavex.user.mvp.Shown;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Find vendors: signed in, Ana opens the VENDORS tab, picks the Photography category and
 * Indonesia as the location in their sheets (neither shows an Apply) and searches; the results
 * list the one photographer, once, and no other vendor, and no loading row stays after the last
 * page. A link to Indonesia's photographers in a city lists them too. With the servers stopped, the
 * search's loading row ends once its first page has failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchResultTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void categoryAndCountryListTheirVendorsOnce() {
        Activity menu = Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        View page = choosePhotographyInIndonesia(menu);
        Start.tap(page.findViewById(R.id.buttonSearch));
        Activity results = Start.follow(menu);
        assertEquals(SearchResultActivity.class, results.getClass());

        List<String> texts = Start.untilShown(results, "Lumiere Photography");
        assertEquals(texts.toString(), 1, texts.stream().filter("Lumiere Photography"::equals).count());
        assertFalse(texts.toString(), texts.contains("Bloom and Petal Florist"));
        RecyclerView list = results.findViewById(R.id.recyclerViewSearchResult);
        assertTrue("loading row after the last page", Start.until(() -> IntStream.range(0, list.getAdapter().getItemCount())
                .noneMatch(i -> list.getAdapter().getItemViewType(i) == R.layout.layout_home_loading)));

        // a link naming a city searches at once, before the cities have come: for all cities
        Activity linked = Start.open("https://www.bellavex.example/vendors/country/indonesia?categorySlug=photography&citySlug=jakarta");
        assertEquals(SearchResultActivity.class, linked.getClass());
        texts = Start.untilShown(linked, "Lumiere Photography");
        assertEquals(texts.toString(), 1, texts.stream().filter("Lumiere Photography"::equals).count());
    }

    @Test
    public void failedSearchEndsTheLoadingRow() throws Exception {
        Activity menu = Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        View page = choosePhotographyInIndonesia(menu);

        // the servers stop: the app still calls their addresses, which refuse the search's first page
        Start.takeDown(servers);
        try {
            Start.tap(page.findViewById(R.id.buttonSearch));
            Activity results = Start.follow(menu);
            assertEquals(SearchResultActivity.class, results.getClass());
            TextView title = results.findViewById(R.id.textViewTitle);
            assertTrue(Start.until(() -> title.getText().toString().startsWith("Photography"))); // the result list has come
            RecyclerView list = results.findViewById(R.id.recyclerViewSearchResult);
            assertTrue("loading row after a failed search", Start.until(() -> IntStream.range(0, list.getAdapter().getItemCount())
                    .noneMatch(i -> list.getAdapter().getItemViewType(i) == R.layout.layout_home_loading)));
        } finally {
            servers = StubServers.start(0, 0);
        }
    }

    /** On the VENDORS tab, picks Photography and Indonesia in their sheets; returns the tab's page. */
    private static View choosePhotographyInIndonesia(Activity menu) {
        EditProfileTest.openTab(menu, "VENDORS");
        View page = menu.findViewById(R.id.recyclerViewVendorSearch);
        Start.tap(page.findViewById(R.id.textViewCategory));
        choose("Photography");
        Start.tap(page.findViewById(R.id.containerCountry));
        choose("Indonesia");
        return page;
    }

    /** Drags the sheet now shown fully open, as a user does, and taps the item once it is on the screen. */
    private static void choose(String item) {
        ArrayList<View> found = new ArrayList<>();
        assertTrue(item, Start.until(() -> ShadowDialog.getLatestDialog().isShowing()));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        BottomSheetBehavior.from(sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet))
                .setState(BottomSheetBehavior.STATE_EXPANDED);
        assertTrue(item, Start.until(() -> {
            found.clear();
            sheet.findViewsWithText(found, item, View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(view -> view.getId() != R.id.textViewName);
            return !found.isEmpty() && found.get(0).getGlobalVisibleRect(new Rect());
        }));
        assertNull("a single-choice sheet shows no Apply", Shown.text(sheet, "Apply"));
        Start.tap(found.get(0));
    }
}
