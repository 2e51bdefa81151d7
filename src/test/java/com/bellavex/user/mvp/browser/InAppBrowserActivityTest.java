package com.bellavex.user.mvp.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.bellavex.core.config.GlobalConfig;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.home.onboard.OnboardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 50 (in-app browser): a screen's Navigator.toWebViewActivity with force_load opens the in-app
 * browser, whose web view loads the page at once (here the frontend's campaign page).
 */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowserActivityTest {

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
    public void forcedLinkLoadsInTheAppBrowser() {
        OnboardActivity onboarding = (OnboardActivity) Start.launch();
        String page = "https://" + GlobalConfig.getUserFrontendBaseUrl() + "/promo/wedding-fest";

        onboarding.getNavigator().toWebViewActivity(page, true);
        Activity browser = Start.follow(onboarding);

        assertEquals(InAppBrowserActivity.class, browser.getClass());
        WebView web = browser.findViewById(R.id.web_view);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }
}
