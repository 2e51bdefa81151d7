/*
 * Routes an incoming link: it logs the link's URI, then either opens the main menu or hands the
 * intent and its full URI string to DeepLinkingURLUtils for dispatch. The screen closes itself
 * once routing is done.
 */
package com.bellavex.user.activity;

import android.content.Intent;
import android.os.Bundle;

import com.bellavex.deeplinking.DeepLinkingRoute;
import com.bellavex.deeplinking.DeepLinkingURLUtils;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.google.inject.Inject;

import timber.log.Timber;

public class DeepLinkDispatcherActivity extends BaseActivity {

    public static final String LOCALIZATION_CODE_KEY = "localization";
    public static final String FULL_URL_KEY = "fullUrl";

    @Inject private DeepLinkingRoute mDeepLinkingRoute;
    @Inject private LocaleManager mLocaleManager;

    /**
     * Returning false lets a link be routed without a signed-in session.
     */
    @Override protected boolean needLogin() {
        return false;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            DeepLinkingURLUtils deepLinkingURLUtils = new DeepLinkingURLUtils(this);
            // An intent without data logs an empty string, so toString is never called on a null
            // URI.
            Timber.d(getString(R.string.log_open_link, getIntent().getData() != null ? getIntent().getData().toString() : ""));
            // A missing link or a link with no path segments (bare host) opens the main menu. Any
            // other link is passed whole to the dispatcher.
            if (getIntent().getData() == null || getIntent().getData().getPathSegments().isEmpty()) startActivity(new Intent(DeepLinkDispatcherActivity.this, MainMenuActivity.class));
            else deepLinkingURLUtils.dispatchIntent(getIntent(), getIntent().getData().toString());
        } catch (IllegalArgumentException e) {
        } finally {
            // Runs after either branch and after an IllegalArgumentException, so this screen
            // always closes once routing has been tried.
            finish();
        }
    }
}
