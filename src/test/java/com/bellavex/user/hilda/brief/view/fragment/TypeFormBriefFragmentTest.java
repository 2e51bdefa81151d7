package com.bellavex.user.hilda.brief.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.bellavex.user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job "fill in a vendor brief": the brief form loads in the app's web view, and reaching the form's
 * thank-you page closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TypeFormBriefFragmentTest {

    private static final String BRIEF_URL = "https://brief.weddingplanner.example/to/photography";
    private static final String THANK_YOU_URL = "https://brief.weddingplanner.example/static/thank-you";

    private FragmentActivity activity;
    private WebView webView;
    private WebViewClient client;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("url", BRIEF_URL);
        TypeFormBriefFragment fragment = TypeFormBriefFragment.newInstance(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow();
        webView = fragment.requireView().findViewById(R.id.web_view);
        client = shadowOf(webView).getWebViewClient();
    }

    @Test
    public void briefLoadsAndItsThankYouPageClosesTheScreen() {
        assertEquals(BRIEF_URL, shadowOf(webView).getLastLoadedUrl());

        // The form itself stays in the web view.
        client.onPageStarted(webView, BRIEF_URL, null);
        assertFalse(activity.isFinishing());

        assertTrue(client.shouldOverrideUrlLoading(webView, THANK_YOU_URL));
        assertTrue(activity.isFinishing());
    }
}
