package com.bellavex.user.fragment.home.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 20 (blog): signed in, the blog link opens the main menu on the blog tab, which lists the articles from
 * the backend stand-in; tapping an article opens it in the in-app browser at its page on the web
 * frontend (the app reads articles there; nothing in it starts BlogArticleDetailActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
public class BlogFragmentTest {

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
    public void articleFromTheBlogListOpensItsPage() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity menu = Start.open("https://www.bellavex.example/blog");
        tapText(menu, "Gown Trends This Year"); // the newest, first in the list
        Activity page = Start.follow(menu);

        assertEquals(InAppBrowserActivity.class, page.getClass());
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith("/blog/gown-trends"));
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
