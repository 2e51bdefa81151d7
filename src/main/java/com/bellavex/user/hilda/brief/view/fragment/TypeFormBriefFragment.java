/*
 * A browser fragment that closes its host activity when the web view tries to open one fixed URL,
 * and lets every other URL load as usual.
 */
package com.bellavex.user.hilda.brief.view.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import com.bellavex.user.mvp.browser.UserAppBrowserFragment;

public class TypeFormBriefFragment extends UserAppBrowserFragment {

    public static TypeFormBriefFragment newInstance(Bundle args) {
        TypeFormBriefFragment fragment = new TypeFormBriefFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The URL must match in full, ignoring letter case. Returning true tells the web view that
        // the URL is already handled, so it does not load it.
        if("https://brief.weddingplanner.example/static/thank-you".equalsIgnoreCase(url)) {
            getActivity().finish();
            return true;
        }
        return false;
    }
}
