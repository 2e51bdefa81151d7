package com.bellavex.user.activity.blog;

import android.content.Intent;

import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.RoboUserApp;
import com.bellavex.user.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 20 (blog): an article opened from the blog list (its identifier as the list hands it over)
 * is loaded from the backend stand-in and shows its title and its readers' comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboUserApp.class)
public class BlogArticleDetailActivityTest {

    private StubServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @After
    public void tearDown() {
        servers.close();
    }

    @Test
    public void showsTheArticleAndItsComments() {
        BlogArticleDetailActivity screen = Screens.open(BlogArticleDetailActivity.class,
                new Intent().putExtra("blog article id", Parcels.wrap(new Identifier(1L))));

        Screens.assertShows(screen, "Ana and Raka's Garden Wedding");
        Screens.assertShows(screen, "So beautiful, congratulations!");
    }
}
