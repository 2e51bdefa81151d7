package com.bellavex.user.mvp.browser;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.bellavex.user.databinding.LayoutInAppBrowserErrorBinding;
import com.bellavex.views.appbrowser.AppBrowserFragment;

/**
 * The app's web page fragment: the page the browser was opened for always loads here, later links
 * go through the deep-link rules of AppBrowserFragment, and a lost connection shows a refresh
 * button. Subclasses may take a link over in shouldOverrideUrlLoading(WebView, String).
 */
public class UserAppBrowserFragment extends AppBrowserFragment {

    private Object mJavascriptInterface;
    private String mJavascriptInterfaceName;

    /**
     * False until the first page start, which the start page itself causes.
     */
    private boolean mStartPageShown;

    public static UserAppBrowserFragment newInstance(Bundle args) {
        UserAppBrowserFragment fragment = new UserAppBrowserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The interface is added to the web view before the first page loads, or at once when the view
     * already exists.
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void setJavascriptInterface(Object javascriptInterface, String name) {
        mJavascriptInterface = javascriptInterface;
        mJavascriptInterfaceName = name;
        if (getWebView() != null) {
            getWebView().addJavascriptInterface(javascriptInterface, name);
        }
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    @Override
    protected void initializeWebViewConfig() {
        super.initializeWebViewConfig();
        if (mJavascriptInterface != null) {
            getWebView().addJavascriptInterface(mJavascriptInterface, mJavascriptInterfaceName);
        }
    }

    @Override
    protected boolean shouldOverrideUrlLoading(String url) {
        if (shouldOverrideUrlLoading(getWebView(), url)) {
            return true;
        }
        // The host screen has already decided that its page is shown here, so only later links
        // are routed.
        if (!mStartPageShown) {
            mStartPageShown = true;
            return false;
        }
        return super.shouldOverrideUrlLoading(url);
    }

    /**
     * Returns true when the subclass handled the link itself. Nothing is taken over here.
     */
    protected boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }

    @Override
    protected View getConnectionErrorLayout() {
        LayoutInAppBrowserErrorBinding binding = LayoutInAppBrowserErrorBinding.inflate(getLayoutInflater());
        binding.internetErrorRefreshButton.setOnClickListener(v -> reloadPage());
        return binding.getRoot();
    }
}
