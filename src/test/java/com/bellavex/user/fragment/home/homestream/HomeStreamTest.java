package com.bellavex.user.fragment.home.homestream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.HomeStreamFilterActivity;
import com.bellavex.user.adapter.home.homestream.HomeStreamListAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 17 (inspiration stream): signed in, the Inspiration tab's Inspirations page streams every
 * project photo; in the filter screen Ana picks the Photography category and applies it, and the
 * stream narrows to that category's photos.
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
        tapText(menu, "Inspiration");
        tapText(menu, "Inspirations");
        RecyclerView stream = menu.findViewById(R.id.homeStreamRecyclerView);
        assertTrue("photos: " + photos(stream), Start.until(() -> photos(stream) == 9)); // the works of all five projects

        Start.tap(menu.findViewById(R.id.btn_filter));
        Activity filter = Start.follow(menu);
        assertEquals(HomeStreamFilterActivity.class, filter.getClass());
        Start.tap(filter.findViewById(R.id.home_stream_filter_category_label));
        Activity categories = Start.follow(filter);
        tapText(categories, "Photography");
        Start.tap(categories.findViewById(R.id.action_apply_filter));
        assertSame(filter, Start.follow(categories));
        Start.tap(filter.findViewById(R.id.action_apply_filter));
        assertSame(menu, Start.follow(filter));
        assertTrue("photos: " + photos(stream), Start.until(() -> photos(stream) == 5)); // the two photography projects' works
    }

    private static int photos(RecyclerView stream) {
        return stream.getAdapter() == null ? -1 : ((HomeStreamListAdapter) stream.getAdapter()).getTotalItem();
    }

    /** Taps the text once it shows on the screen (a tab's page slides in first). */
    private static void tapText(Activity screen, String text) {
        View[] found = new View[1];
        boolean shows = Start.until(() -> (found[0] = find(slide(screen.getWindow().getDecorView()), text)) != null);
        assertTrue(text + " in " + Start.texts(screen.getWindow().getDecorView()), shows);
        Start.tap(found[0]);
    }

    /** Moves the pagers' page slides on, as the frames that draw them do on a device. */
    private static View slide(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            slide(((ViewGroup) view).getChildAt(i));
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true); // scrolled to
            if (view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inside = find(((ViewGroup) view).getChildAt(i), text);
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }
}
