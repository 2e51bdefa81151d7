/*
 * Opens a WebView on the address passed in the URL extra and waits for the page to reach an
 * address containing "token/callback". That can happen while a resource loads or when navigation
 * is about to happen. Either way, the last path segment of that address goes back to the caller as
 * the TOKEN extra with RESULT_OK, and the activity finishes. Pressing back finishes with
 * RESULT_CANCELED and no data.
 */
package com.bellavex.android.payment.view;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bellavex.android.payment.R;

public class AuthenticationWebViewActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 15533;

    public static final String URL = "url";
    public static final String TOKEN = "token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_bellavex_payment__activity_web_view);

        Intent intent = getIntent();
        String url = intent.getStringExtra(URL);

        WebView paymentWebView = (WebView) findViewById(R.id.web_view_payment_authentication);
        paymentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                if (url.contains("token/callback")) {
                    Intent data = new Intent();
                    data.putExtra(TOKEN, getLastPathSegment(url));
                    setResult(RESULT_OK, data);
                    finish();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The callback URL returns its last path segment as TOKEN and ends the activity
                // instead of navigating. Every other URL loads normally.
                if (url.contains("token/callback")) {
                    Intent data = new Intent();
                    data.putExtra(TOKEN, getLastPathSegment(url));
                    setResult(RESULT_OK, data);
                    finish();
                    return true;
                }
                return false;
            }
        });
        paymentWebView.setWebChromeClient(new WebChromeClient());
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        // Caching is turned off and the cache is cleared before loading, so each authentication
        // page is fetched fresh.
        paymentWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        paymentWebView.getSettings().setAppCacheEnabled(false);
        paymentWebView.getSettings().setSupportZoom(true);
        paymentWebView.getSettings().setBuiltInZoomControls(true);
        paymentWebView.clearCache(true);
        paymentWebView.loadUrl(url);
    }

    /**
     * The greedy pattern matches everything up to the last slash that is followed by characters
     * other than '/' and '?', keeps that segment, and drops the rest. For example,
     * a/token/callback/abc?x=1 gives abc. With a trailing slash, a/token/callback/ gives callback.
     * A string with no such slash is returned unchanged.
     */
    private String getLastPathSegment(String urlS) {
        return urlS.replaceFirst(".*/([^/?]+).*", "$1");
    }

    @Override
    public void onBackPressed() {
        // Any back press ends the flow, even when the page itself could go back inside the
        // WebView.
        setResult(RESULT_CANCELED);
        finish();
    }
}
