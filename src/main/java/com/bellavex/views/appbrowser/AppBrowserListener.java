package com.bellavex.views.appbrowser;

/**
 * Callbacks through which AppBrowserFragment reports new loads, page start and finish, and
 * progress.
 */
public interface AppBrowserListener {

    void onPageFinished(String url);

    void onPageStarted(String url);

    void onProgressChanged(int progress);

    void onLoadNewUrl(String url);
}
