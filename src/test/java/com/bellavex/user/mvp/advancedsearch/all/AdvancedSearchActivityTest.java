/*
 * A Robolectric test on a fixed 360x640dp xhdpi screen with native graphics drives the signed-in
 * main menu to the search screen, submits two queries through the keyboard's search action, then
 * follows a "See all" link to the list screen. One set of stub servers serves every test in the
 * class: it is started before the first and closed after the last.
 */
package com.bellavex.user.mvp.advancedsearch.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.advancedsearch.list.AdvancedSearchListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.stream.IntStream;

/**
 * Search everything: signed in, Ana taps the toolbar search; a word nothing matches shows
 * the empty state with its texts; "garden" finds the garden package under Store, and the Store's
 * "see all" list shows it too, with no loading row after its last page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvancedSearchActivityTest {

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
    public void noHitsThenPackageInStoreAndItsList() {
        Activity menu = Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Start.tap(menu.findViewById(R.id.buttonSearch));
        Activity search = Start.follow(menu);
        EditText query = search.findViewById(R.id.editTextSearch);
        query.setText("zzqx");
        // Setting the text alone does not search; the editor action stands in for the keyboard's
        // search key.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // untilShown waits for the empty title and returns the texts then on screen, so the
        // subtitle must be shown alongside it.
        assertTrue(Start.untilShown(search, search.getString(R.string.advanced_search_empty_title))
                .contains(search.getString(R.string.advanced_search_empty_subtitle)));

        query.setText("garden");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Start.untilShown(search, "All-in Garden Wedding Package").contains(search.getString(R.string.advanced_search_store)));
        ArrayList<View> seeAll = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text ignoring case and as a substring; the first match is
        // tapped, taken here to be the Store section's link.
        search.getWindow().getDecorView().findViewsWithText(seeAll, "See all", View.FIND_VIEWS_WITH_TEXT);
        Start.tap(seeAll.get(0));
        Activity list = Start.follow(search);
        assertEquals(AdvancedSearchListActivity.class, list.getClass());
        assertTrue(Start.untilShown(list, "All-in Garden Wedding Package").contains("All-in Garden Wedding Package"));
        RecyclerView rows = list.findViewById(R.id.recyclerViewStore);
        // The adapter's view types are compared with a layout id, so a row of type
        // layout_home_loading is a loading row; the check retries until none is left and fails
        // with this message if one stays.
        assertTrue("loading row after the last page", Start.until(() -> IntStream.range(0, rows.getAdapter().getItemCount())
                .noneMatch(i -> rows.getAdapter().getItemViewType(i) == R.layout.layout_home_loading)));
    }
}
