/*
 * Runs the brief screen end to end under Robolectric, with stub servers shared by the class. The
 * test opens the chat's find-vendors panel, picks the photographer category and lands on the
 * TypeForm brief screen. Robolectric's web view runs no page, so the test reads the URL the web
 * view last loaded and calls its client's callbacks directly. The screen must stay open while the
 * form page starts, and must be finishing once a thank-you URL is offered for override.
 */
package com.bellavex.user.hilda.brief.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.hilda.brief.view.activity.TypeFormBriefActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Hilda briefs, the TypeForm brief: from the Hilda chat's "Find vendors", a category's
 * brief loads its form in the app's web view; the form itself stays there, and reaching its
 * thank-you page closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TypeFormBriefFragmentTest {

    /**
     * Shared by the class: the servers start before the first test and close after the last.
     */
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
    public void briefLoadsAndItsThankYouPageClosesTheScreen() {
        Activity chat = Screens.hildaChat("ana@example.com", "ana12345");
        // A tap on a disabled view does nothing, so the input is polled until it is enabled.
        assertTrue(Start.until(() -> chat.findViewById(R.id.input_find_vendors).isEnabled()));
        Start.tap(chat.findViewById(R.id.input_find_vendors));
        View panel = chat.findViewById(R.id.view_pager_popup);
        assertTrue(Start.until(() -> Screens.find(panel, "Find vendors") != null)); // the brief category
        Start.tap(Screens.find(panel, "Find vendors"));
        assertTrue(Start.until(() -> Screens.find(panel, "Photographer") != null));
        Start.tap(Screens.find(panel, "Photographer"));
        Activity brief = Start.follow(chat);
        assertEquals(TypeFormBriefActivity.class, brief.getClass());

        WebView web = brief.findViewById(R.id.web_view);
        String form = shadowOf(web).getLastLoadedUrl();
        assertTrue(form, form.endsWith("/brief/photographer"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Starting the form's own URL checks that an ordinary load leaves the screen open. Only
        // the thank-you URL makes shouldOverrideUrlLoading return true and finish the activity.
        client.onPageStarted(web, form, null);
        assertFalse(brief.isFinishing());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://brief.weddingplanner.example/static/thank-you"));
        assertTrue(brief.isFinishing());
    }
}
