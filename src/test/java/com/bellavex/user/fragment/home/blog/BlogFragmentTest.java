package com.bellavex.user.fragment.home.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * Blog: signed in, the blog link opens the main menu on the blog tab, which lists the articles from
 * the backend stand-in below its "All" and "Real weddings" radios (no filter tip), down to the screen's
 * foot; "Real weddings" keeps that category's articles, "All" brings the rest back; tapping
 * an article opens it in the in-app browser at its page on the web frontend (the app reads articles
 * there; nothing in it starts BlogArticleDetailActivity).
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
        List<String> texts = Start.untilShown(menu, "Gown Trends This Year");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("All", "Real weddings")));
        assertFalse(texts.toString(), texts.contains(menu.getString(R.string.homestream_filter_tutorial_text))); // the filter tip is the Inspirations page's
        Start.tap(menu.findViewById(R.id.real_wedding_radio));
        assertTrue(Start.until(() -> !Start.texts(menu.getWindow().getDecorView()).contains("Gown Trends This Year")
                && Start.texts(menu.getWindow().getDecorView()).contains("Ana and Raka's Garden Wedding"))); // the Real Weddings category's
        Start.tap(menu.findViewById(R.id.all_articles_radio));
        View pages = menu.findViewById(R.id.home_view_pager); // the tab's pages take the screen below the tabs
        assertTrue(pages.getHeight() + " of " + pages.getRootView().getHeight(), pages.getHeight() > pages.getRootView().getHeight() / 2);
        Shown.tapText(menu, "Gown Trends This Year"); // the newest, first in the list
        Activity page = Start.follow(menu);

        assertEquals(InAppBrowserActivity.class, page.getClass());
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith("/blog/gown-trends"));
    }
}
