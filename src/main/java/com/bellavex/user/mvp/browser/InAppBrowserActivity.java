package com.bellavex.user.mvp.browser;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bellavex.core.config.GlobalConfig;
import com.bellavex.deeplinking.LinkUtils;
import com.bellavex.user.R;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.views.appbrowser.AppBrowserFragment;
import com.bellavex.views.appbrowser.AppBrowserListener;
import com.google.inject.Inject;

/**
 * Shows a web page in the app's web view. Extras: "url", the page, and "force_load". With
 * force_load true the page loads here at once; without it the link is first offered to the app's
 * deep-link router, and a link to one of the app's own screens opens that screen instead of this
 * one. Subclasses choose the layout (it must hold a "container" for the page and a
 * "progress_loading" bar), the toolbar and the fragment.
 */
public class InAppBrowserActivity extends BaseActivity implements AppBrowserListener,
        WebViewJavascriptInterface.Listener {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_FORCE_LOAD = "force_load";

    /**
     * The name under which web pages reach WebViewJavascriptInterface.
     */
    public static final String JAVASCRIPT_INTERFACE_NAME = "Android";

    @Inject
    BellavexAnalytics bellavexAnalytics;

    /**
     * Set by initializeFragment; subclasses put their own fragment here.
     */
    protected UserAppBrowserFragment mBrowserFragment;

    private ProgressBar mProgressLoading;

    /**
     * Text a page handed over through sharePage, shared by the share action instead of the URL.
     */
    private String mShareText;
    private String mShareSubject;
    private String mCurrentUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class finishes the screen when it sends the user to log in.
        if (isFinishing()) {
            return;
        }

        String url = withScheme(getIntent().getStringExtra(EXTRA_URL));
        boolean forceLoad = getIntent().getBooleanExtra(EXTRA_FORCE_LOAD, false);
        if (savedInstanceState == null && !forceLoad && !TextUtils.isEmpty(url) && openAppScreen(url)) {
            finish();
            return;
        }
        mCurrentUrl = url;

        setContentView(getLayout());
        mProgressLoading = findViewById(R.id.progress_loading);
        initializeToolbar();

        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.container);
        if (restored instanceof UserAppBrowserFragment) {
            mBrowserFragment = (UserAppBrowserFragment) restored;
        } else {
            initializeFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, mBrowserFragment)
                    .commit();
        }
        mBrowserFragment.setAppBrowserListener(this);
        mBrowserFragment.setJavascriptInterface(
                new WebViewJavascriptInterface(this, bellavexAnalytics, this), JAVASCRIPT_INTERFACE_NAME);
    }

    @Override
    protected boolean needLogin() {
        return false;
    }

    protected int getLayout() {
        return R.layout.activity_in_app_browser;
    }

    /**
     * The default layout has no toolbar.
     */
    protected Toolbar getToolbar() {
        return null;
    }

    protected View getBackButtonToolbar() {
        return null;
    }

    protected void initializeToolbar() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
        View backButton = getBackButtonToolbar();
        if (backButton != null) {
            backButton.setOnClickListener(v -> onBackPressed());
        }
    }

    protected void initializeFragment() {
        Bundle bundle = new Bundle();
        bundle.putString(AppBrowserFragment.URL_KEY, withScheme(getIntent().getStringExtra(EXTRA_URL)));
        mBrowserFragment = UserAppBrowserFragment.newInstance(bundle);
    }

    /**
     * A URL without a scheme (Navigator.toWebViewActivity lets one through, e.g. a campaign page
     * built from the frontend's host and port) opens as https.
     */
    private static String withScheme(String url) {
        return TextUtils.isEmpty(url) || url.contains("://") ? url : "https://" + url;
    }

    /**
     * Hands the link to the deep-link router. Returns true when the router opened one of the app's
     * screens for it; a link it cannot map opens nothing and stays for this browser.
     */
    private boolean openAppScreen(String url) {
        final boolean[] dispatched = {false};
        LinkUtils linkUtils = new LinkUtils();
        linkUtils.setDeepLinkRoutingListener(new UnmappedLinkListener());
        linkUtils.openLink(this, url, false, () -> dispatched[0] = true);
        return dispatched[0];
    }

    @Override
    public void onBackPressed() {
        if (mBrowserFragment != null && mBrowserFragment.getView() != null && mBrowserFragment.canGoBack()) {
            mBrowserFragment.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            share(mShareText != null ? mShareText : mCurrentUrl, mShareSubject);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void share(String text, String subject) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share_label)));
    }

    // AppBrowserListener

    @Override
    public void onPageStarted(String url) {
        mCurrentUrl = url;
        // A new page drops what the previous one offered to share.
        mShareText = null;
        mShareSubject = null;
        showProgress(true);
    }

    @Override
    public void onPageFinished(String url) {
        showProgress(false);
    }

    @Override
    public void onProgressChanged(int progress) {
        showProgress(progress < 100);
    }

    @Override
    public void onLoadNewUrl(String url) {
        mCurrentUrl = url;
    }

    private void showProgress(boolean show) {
        if (mProgressLoading != null) {
            mProgressLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    // WebViewJavascriptInterface.Listener: pages call these on the web view's own thread.

    @Override
    public void onShareTextReceived(String text, String subjectText) {
        runOnUiThread(() -> {
            mShareText = text;
            mShareSubject = subjectText;
        });
    }

    @Override
    public void onShareText(String text, String subjectText) {
        runOnUiThread(() -> share(text, subjectText));
    }

    @Override
    public void onDownloadFile(String fileUrl) {
        runOnUiThread(() -> {
            if (!isOwnPage()) {
                return;
            }
            Uri uri = Uri.parse(fileUrl);
            String scheme = uri.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return;
            }
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setTitle(uri.getLastPathSegment());
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            if (downloadManager != null) {
                downloadManager.enqueue(request);
            }
        });
    }

    /**
     * The action is a link into the app, handed to the deep-link router.
     */
    @Override
    public void inAppAction(String action, String jsonString) {
        runOnUiThread(() -> {
            if (isOwnPage()) {
                new LinkUtils().openLink(this, action);
            }
        });
    }

    /**
     * Only a page of the app's own web frontend may start downloads and open app screens through
     * the bridge; any other page the browser shows or navigates to may not.
     */
    private boolean isOwnPage() {
        Uri page = Uri.parse(mCurrentUrl == null ? "" : mCurrentUrl);
        return "https".equalsIgnoreCase(page.getScheme())
                && GlobalConfig.getUserFrontendBaseUrl().equalsIgnoreCase(page.getEncodedAuthority());
    }

    /**
     * Keeps the router from opening anything for a link it cannot map, so that link stays here.
     */
    private static class UnmappedLinkListener implements com.bellavex.deeplinking.DeepLinkRoutingListener {
        @Override
        public void onRouteParamGenerated(com.bellavex.deeplinking.Router.RouterParams routerParams) {
        }

        @Override
        public boolean onRouteNotFound(Uri url) {
            return true;
        }
    }
}
