package com.bellavex.views.appbrowser;

import android.app.Activity;
import android.webkit.WebChromeClient;

/**
 * The WebChromeClient of the in-app browser, made for the activity that hosts the web view;
 * AppBrowserFragment extends it to report the progress and to open the file chooser.
 */
public class BellavexChromeClient extends WebChromeClient {

    protected final Activity mActivity;

    public BellavexChromeClient(Activity activity) {
        mActivity = activity;
    }
}
