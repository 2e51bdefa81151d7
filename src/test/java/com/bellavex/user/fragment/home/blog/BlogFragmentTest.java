package com.bellavex.user.fragment.home.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job 20 (blog): the blog link opens the main menu on the blog tab, which lists the articles from
 * the backend stand-in; tapping an article opens it in the in-app browser at its page on the web
 * frontend (the app reads articles there; nothing in it starts BlogArticleDetailActivity).
 */
@RunWith(RobolectricTestRunner.class)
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
        Start.launch();
        Activity menu = Start.open("https://www.bellavex.example/blog");
        View root = menu.getWindow().getDecorView();
        List<String> texts = Start.texts(root);
        assertTrue(texts.toString(), texts.contains("10 Questions to Ask Your Photographer"));

        clickText(root, "10 Questions to Ask Your Photographer");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        assertEquals(InAppBrowserActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString(), next.getStringExtra("url").endsWith("/blog/ten-questions-for-your-photographer"));
    }

    /** Clicks the nearest clickable view holding the shown text, as a tap on it does. */
    private static boolean clickText(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        } else if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        return false;
    }
}
