package com.bellavex.user.fragment.home.homestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.activity.HomeStreamFilterActivity;
import com.bellavex.user.activity.project.ProjectDetailActivity;
import com.bellavex.user.adapter.home.homestream.HomeStreamListAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * Inspiration stream: signed in, the Inspiration tab's Inspirations page, below the tabs
 * to the screen's foot, with its "All" and "Cultural" radios, streams the project photos of her
 * country's (Indonesia's) vendors, then the default stream's once hers run out, under the filter
 * tip, which she dismisses; "Cultural" keeps the works marked cultural; filtered by the country
 * Singapore it keeps its vendor's photo and hides the radios. In the filter screen Ana then picks
 * the Photography category and, from the country picker led by "International", Indonesia,
 * applies them, and the stream narrows to that category's photos, without the empty state's retry
 * note; a photo tapped opens its project.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
public class HomeStreamTest {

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
    public void streamsAllPhotosThenTheFilteredCategory() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity menu = Start.launch();
        Shown.tapText(menu, "Inspiration");
        Shown.tapText(menu, "Inspirations");
        RecyclerView stream = menu.findViewById(R.id.homeStreamRecyclerView);
        assertTrue("photos: " + photos(stream), Start.until(() -> photos(stream) == 8 + 9)); // her country's: all but Marina Bay Bridal's gown; then the default stream's
        String tip = menu.getString(R.string.homestream_filter_tutorial_text);
        List<String> texts = Start.untilShown(menu, tip);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(tip, "Got it")));
        Shown.tapText(menu, "Got it"); // the filter tip, dismissed
        Start.tap(menu.findViewById(R.id.cultural_inspiration_radio));
        assertTrue("photos: " + photos(stream), Start.until(() -> photos(stream) == 2 + 2)); // the works the data marks cultural, hers then the default stream's
        country(menu, "Singapore", false);
        assertTrue("photos: " + photos(stream), Start.until(() -> photos(stream) == 1 + 9)); // Marina Bay Bridal's gown, then the default stream's
        assertFalse(menu.findViewById(R.id.cultural_inspiration_radio).isShown()); // the switch is Indonesia's
        assertEquals("All", ((TextView) menu.findViewById(R.id.all_inspiration_radio)).getText().toString()); // radios read as words
        assertEquals("Cultural", ((TextView) menu.findViewById(R.id.cultural_inspiration_radio)).getText().toString());
        View pages = menu.findViewById(R.id.home_view_pager); // the tab's pages take the screen below the tabs
        assertTrue(pages.getHeight() + " of " + pages.getRootView().getHeight(), pages.getHeight() > pages.getRootView().getHeight() / 2);

        Activity filter = country(menu, "Indonesia", true);
        Start.tap(filter.findViewById(R.id.home_stream_filter_category_label));
        Activity categories = Start.follow(filter);
        Shown.tapText(categories, "Photography");
        Start.tap(categories.findViewById(R.id.action_apply_filter));
        assertSame(filter, Start.follow(categories));
        Start.tap(filter.findViewById(R.id.action_apply_filter));
        assertSame(menu, Start.follow(filter));
        assertTrue("photos: " + photos(stream), Start.until(() -> photos(stream) == 5 + 5)); // the two photography projects' works, hers then the default stream's
        assertFalse(Start.texts(stream.getRootView()).contains(menu.getString(R.string.homestream_suggestion_please_retry)));
        View photo = null;
        for (int i = 0; photo == null; i++) {
            Shown.texts(stream, i);
            photo = stream.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.homeStreamGridItemPicture);
        }
        Start.tap(photo);
        assertEquals(ProjectDetailActivity.class, Start.follow(menu).getClass());
    }

    /** Opens the filter screen and picks the country; applied unless the filter is to stay open. */
    private static Activity country(Activity menu, String country, boolean stay) {
        Start.tap(menu.findViewById(R.id.floating_button).findViewById(R.id.floating_left_button)); // the pill's Filter
        Activity filter = Start.follow(menu);
        assertEquals(HomeStreamFilterActivity.class, filter.getClass());
        Start.tap(filter.findViewById(R.id.home_stream_filter_country_label));
        Activity countries = Start.follow(filter);
        assertTrue(Start.untilShown(countries, "International").toString(), Shown.text(countries.getWindow().getDecorView(), "International") != null);
        Shown.tapText(countries, country);
        assertSame(filter, Start.follow(countries));
        assertTrue(Start.texts(filter.getWindow().getDecorView()).toString(), Shown.text(filter.getWindow().getDecorView(), country) != null);
        if (!stay) {
            Start.tap(filter.findViewById(R.id.action_apply_filter));
            assertSame(menu, Start.follow(filter));
        }
        return filter;
    }

    private static int photos(RecyclerView stream) {
        return stream.getAdapter() == null ? -1 : ((HomeStreamListAdapter) stream.getAdapter()).getTotalItem();
    }
}
