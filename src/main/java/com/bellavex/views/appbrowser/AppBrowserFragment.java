/*
 * Hosts a WebView that opens a start URL taken from the fragment arguments and decides, URL by
 * URL, where each link goes. onViewCreated binds the views, configures the WebView, installs the
 * clients, and then reads and opens the start URL. openLink sends web URLs into the WebView,
 * wrapping document files in the Google Docs viewer, and shows an error view when offline.
 * Navigations inside the page go through shouldOverrideUrlLoading, which routes them with
 * LinkUtils and receives unrouted URLs back in onRouteNotFound. File uploads pass from
 * onShowFileChooser to openFileChooser to onActivityResult, sharing the pending callback in
 * resultUris.
 */
package com.bellavex.views.appbrowser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bellavex.deeplinking.DeepLinkRoutingListener;
import com.bellavex.deeplinking.LinkUtils;
import com.bellavex.deeplinking.Router;
import com.bellavex.views.R;

import java.util.Map;

abstract public class AppBrowserFragment extends Fragment implements DeepLinkRoutingListener {

    /**
     * Request codes for the file picker. The legacy code is used below Lollipop and the other from
     * Lollipop on. onActivityResult delivers files only for REQUEST_CODE_ATTACH_FILE.
     */
    public static final int REQUEST_CODE_ATTACH_FILE_LEGACY = 10101;
    public static final int REQUEST_CODE_ATTACH_FILE = 10102;

    public static final String URL_KEY = "url";

    /**
     * The start URL read from the arguments. reloadPage falls back to it when no later URL has
     * been recorded in mCurrentUrl.
     */
    private String mActiveUrl;

    private WebChromeClient mWebChromeClient;

    private WebView mWebView;
    private View mConnectionErrorLayout;
    private ViewGroup mConnectionErrorContainer;

    /**
     * Optional listener. Every place that calls it checks for null first, so events are dropped
     * when none is set.
     */
    private AppBrowserListener mAppBrowserListener;

    /**
     * Counts onPageStarted calls. Only the first start, at count 0, is sent through
     * shouldOverrideUrlLoading.
     */
    private int mLoadUrlCount;

    protected LinkUtils mLinkUtils;
    /**
     * The last URL routed through shouldOverrideUrlLoading. reloadPage prefers it over mActiveUrl.
     */
    private String mCurrentUrl;
    protected ValueCallback<Uri> resultUri;
    /**
     * The pending callback from onShowFileChooser. Each path that answers it, with files or with
     * null, clears it straight afterwards.
     */
    protected ValueCallback<Uri[]> resultUris;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_browser, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters. initializeViews must run first because the config and client steps
        // use mWebView, and the arguments must be read before openLink(getUrl()) uses the start
        // URL.
        initializeViews(view);
        initializeWebViewConfig();
        initializeWebViewClient();
        initializeUrlFromExtras();

        openLink(getUrl());
    }

    public void setAppBrowserListener(AppBrowserListener listener) {
        mAppBrowserListener = listener;
    }

    public void openLink(String url) {
        openLink(url, null);
    }

    /**
     * mailto and tel go to the mail and dialer apps. Other non-http schemes are offered to any app
     * through ACTION_VIEW and are dropped quietly if no app takes them. A null url, such as the start
     * URL of a fragment given no arguments, opens nothing.
     */
    public void openLink(String url, Map<String, String> headers) {
        if (url == null) {
            return;
        }
        if (url.startsWith("mailto:")) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            try {
                startActivity(emailIntent);
            } catch (ActivityNotFoundException e) {
                // no mail app installed
            }
        } else if (url.startsWith("tel:")) {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            try {
                startActivity(dialIntent);
            } catch (ActivityNotFoundException e) {
                // no dialer app installed
            }
        } else {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();

            if (TextUtils.isEmpty(scheme)) {
                scheme = "http";
                url = scheme + "://" + url;
            }

            if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
                url = buildGoogleDocsViewerUrlIfNeeded(url);
                // When offline, nothing is loaded, the listener is not told, and the error view
                // takes the WebView's place if a layout is available.
                if (isNetworkAvailable(getActivity())) {
                    if (mAppBrowserListener != null) {
                        // The listener receives the final URL, after any viewer rewrite, just
                        // before the load starts.
                        mAppBrowserListener.onLoadNewUrl(url);
                    }
                    if (headers != null) {
                        mWebView.loadUrl(url, headers);
                    } else {
                        mWebView.loadUrl(url);
                    }
                } else {
                    onConnectionError();
                }
            } else {
                try {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app can handle this scheme
                }
            }
        }
    }

    /**
     * Requires an active network that reports both available and connected. A null context, such
     * as getActivity() after detaching, throws inside the try block and returns false, as any
     * other exception does.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            return (connectivityManager.getActiveNetworkInfo() != null) && (connectivityManager.
                    getActiveNetworkInfo().isAvailable()) && (connectivityManager.getActiveNetworkInfo()
                    .isConnected());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public String buildGoogleDocsViewerUrlIfNeeded(String url) {
        if (isGoogleDocsSupportedFile(url) &&
                !url.startsWith("https://docs.google.com/gview?embedded=true&url=")) {
            url = "https://docs.google.com/gview?embedded=true&url=" + url;
        }
        return url;
    }

    public boolean isGoogleDocsSupportedFile(String url) {
        // A case-sensitive suffix test on the whole string: a.pdf matches, but a.PDF and a.pdf?x=1
        // do not.
        return url.endsWith(".pdf")
                || url.endsWith(".doc")
                || url.endsWith(".docx")
                || url.endsWith(".xls")
                || url.endsWith(".xlsx")
                || url.endsWith(".ppt")
                || url.endsWith(".pptx");
    }

    public String getUrl() {
        return mActiveUrl;
    }

    /**
     * With no arguments, mActiveUrl stays null and no page is opened.
     */
    private void initializeUrlFromExtras() {
        if (getArguments() == null) {
            return;
        }

        mActiveUrl = getArguments().getString(URL_KEY);
    }

    private void initializeViews(View view) {
        mWebView = (WebView) view.findViewById(R.id.web_view);
        mConnectionErrorContainer = (ViewGroup) view.findViewById(R.id.connection_error_container);
    }

    /**
     * Protected so subclasses can change the settings. Caching is turned off and the cache is
     * cleared here, so each load is fetched again.
     */
    protected void initializeWebViewConfig() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);

        // support for local storage
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.clearCache(true);
    }

    private void initializeWebViewClient() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Only the first page start, at count 0, is routed through the fragment's rules,
                // and the return value is ignored here. The count rises on every start, so later
                // pages are not routed from this point.
                if (mLoadUrlCount == 0) {
                    AppBrowserFragment.this.shouldOverrideUrlLoading(url);
                }

                if (mAppBrowserListener != null) {
                    mAppBrowserListener.onPageStarted(url);
                }

                mLoadUrlCount++;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (mAppBrowserListener != null) {
                    mAppBrowserListener.onPageFinished(url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView's own load; the decision is left to the
                // fragment's routing.
                return AppBrowserFragment.this.shouldOverrideUrlLoading(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Below Lollipop the request is not inspected, and returning false lets the
                // WebView load it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String url = request.getUrl().toString();
                    return AppBrowserFragment.this.shouldOverrideUrlLoading(url);
                }

                return false;
            }
        });
        // Kept in a field so getWebChromeClient can return it. Subclasses can supply a different
        // client by overriding defaultWebChromeClient.
        mWebChromeClient = defaultWebChromeClient();
        mWebView.setWebChromeClient(mWebChromeClient);
    }

    protected WebChromeClient defaultWebChromeClient() {
        return new BellavexChromeClient(getActivity()) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mAppBrowserListener != null) {
                    mAppBrowserListener.onProgressChanged(newProgress);
                }
            }

            //for Android 5.0
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathMap, WebChromeClient.FileChooserParams fileChooserParams) {
                // Any earlier pending callback is answered with null before it is replaced, so it
                // is not left waiting.
                if (resultUris != null) {
                    resultUris.onReceiveValue(null);
                    resultUris = null;
                }
                resultUris = filePathMap;

                String filter = "";
                if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                    filter = fileChooserParams.getAcceptTypes()[0];
                }
                AppBrowserFragment.this.openFileChooser(filter);
                // Returning true means the fragment now holds filePathMap, and it is answered
                // later in onActivityResult or in the failure path of openFileChooser.
                return true;
            }
        };
    }

    public WebChromeClient getWebChromeClient() {
        return mWebChromeClient;
    }

    protected void reloadPage() {
        // Does nothing while offline, so the error view stays. When online, it shows the WebView
        // again and reopens the last routed URL, or the start URL if none has been recorded.
        if (isNetworkAvailable(getActivity())) {
            mWebView.setVisibility(View.VISIBLE);
            mConnectionErrorContainer.setVisibility(View.GONE);
            if (TextUtils.isEmpty(mCurrentUrl)) {
                openLink(mActiveUrl);
            } else {
                openLink(mCurrentUrl);
            }
        }
    }

    protected boolean shouldOverrideUrlLoading(String url) {
        if (url.startsWith("mailto:")) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            try {
                startActivity(emailIntent);
            } catch (ActivityNotFoundException e) {
                // no mail app installed
            }
            return true;
        } else if (url.startsWith("tel:")) {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            try {
                startActivity(dialIntent);
            } catch (ActivityNotFoundException e) {
                // no dialer app installed
            }
            return true;
        } else if (isGoogleDocsSupportedFile(url)) {
            url = buildGoogleDocsViewerUrlIfNeeded(url);
            mCurrentUrl = url;
            openLink(url);
            return true;
        }
        // Created once with this fragment as the routing listener, so URLs it cannot route come
        // back through onRouteNotFound.
        if (mLinkUtils == null) {
            mLinkUtils = new LinkUtils();
            mLinkUtils.setDeepLinkRoutingListener(this);
        }
        // The URL is recorded before routing, so reloadPage returns to it whatever LinkUtils
        // decides. The LinkUtils result becomes the override decision.
        mCurrentUrl = url;
        return mLinkUtils.openLink(getContext(), url, true, null);
    }


    protected WebView getWebView() {
        return mWebView;
    }

    protected AppBrowserListener getAppBrowserListener() {
        return mAppBrowserListener;
    }

    ////////////
    // Handle case when connection error, just showing the reloading page
    ///////////
    protected void onConnectionError() {
        // The default getConnectionErrorLayout returns null, so nothing changes and each later
        // call asks again. Once a subclass supplies a view, it is added to the container only
        // once, and later calls just switch visibility.
        if (mConnectionErrorLayout == null) {
            mConnectionErrorLayout = getConnectionErrorLayout(); // can be override
            if (mConnectionErrorLayout != null) {
                mWebView.setVisibility(View.GONE);
                mConnectionErrorContainer.setVisibility(View.VISIBLE);
                mConnectionErrorContainer.addView(mConnectionErrorLayout);
            }
        } else {
            mWebView.setVisibility(View.GONE);
            mConnectionErrorContainer.setVisibility(View.VISIBLE);
        }
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public boolean canGoForward() {
        return mWebView.canGoForward();
    }

    public void goBack() {
        mWebView.goBack();
    }

    public void goForward() {
        mWebView.goForward();
    }

    @Override
    public void onRouteParamGenerated(Router.RouterParams routerParams) {

    }

    @Override
    public boolean onRouteNotFound(Uri uri) {
        // A URL that LinkUtils cannot route is opened through openLink instead, and returning true
        // marks it as handled.
        openLink(uri.toString());
        return true;
    }

    protected void openFileChooser(String acceptType) {
        // Starts with the legacy code. From Lollipop on, the code switches and the accept types
        // are sent as EXTRA_MIME_TYPES.
        int requestCode = REQUEST_CODE_ATTACH_FILE_LEGACY;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!TextUtils.isEmpty(acceptType)) {
                String[] extraMimeTypes = acceptType.split(",");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes);
            }
            requestCode = REQUEST_CODE_ATTACH_FILE;
        }
        intent.setType("*/*");
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // When no app can pick a file, the pending callback is answered with null so the page
            // is not left waiting, and a toast is shown.
            if (resultUris != null) {
                resultUris.onReceiveValue(null);
            }
            resultUris = null;
            Toast.makeText(getActivity(), "Error", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only REQUEST_CODE_ATTACH_FILE with RESULT_OK delivers files. A cancel, the legacy code
        // or any other request code answers the pending callback with null.
        if (requestCode == REQUEST_CODE_ATTACH_FILE) {
            //for Android 5.0+
            if (resultCode == Activity.RESULT_OK) {
                if (null == resultUris) {
                    // nothing is waiting for the chosen file
                    return;
                }
                // parseResult turns the returned intent into the Uri array the page expects. The
                // callback is then cleared, so it is never answered twice.
                resultUris.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                resultUris = null;
            } else {
                if (resultUris != null) {
                    resultUris.onReceiveValue(null);
                    resultUris = null;
                }
            }
        } else {
            if (resultUris != null) {
                resultUris.onReceiveValue(null);
                resultUris = null;
            }
        }
    }

    /**
     * A hook for subclasses: returning a view turns on the connection error screen. The default
     * null leaves the WebView showing.
     */
    protected View getConnectionErrorLayout() {
        return null;
    }
}
