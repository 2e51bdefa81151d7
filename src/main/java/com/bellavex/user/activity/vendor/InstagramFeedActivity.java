/*
 * Loads a vendor's Instagram media into a list and opens a detail screen when an item is tapped.
 * The vendorSlug extra on the intent is the state the two loaders share: doGetVendorDetail writes
 * the slug there when it finds a token, then calls doGetInstagramMedia again, which this time
 * takes the slug branch. A tap event becomes navigation extras that combine the view's media id
 * and full-resolution image at the tapped position with the event's own fields.
 */
package com.bellavex.user.activity.vendor;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.events.view.instagramFeed.OnItemClickInstagramFeedEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.guice.InstagramApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.listener.HomeRecyclerViewOnScrollListener;
import com.bellavex.user.utils.SocialMedia;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.vendor.ViewInstagramFeed;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

/**
 * Shows a vendor's Instagram feed by slug. If the slug extra is empty, vendor detail is fetched
 * first, by the vendor id extra, to look up an Instagram token and the vendor's slug.
 */
public class InstagramFeedActivity extends BaseActivity {

    /**
     * Public key under which the Instagram token found in the vendor detail is stored on this
     * activity's intent.
     */
    public static final String INSTAGRAM_ACCESS_TOKEN_EXTRAS_KEY = "access token";
    private static final String SCREEN_NAME = "/Instagram/";
    private final String maxId = "";

    /**
     * Identifier for the vendor detail lookup, built from the slug on deep link or from the
     * vendor_id extra; its type is sent with it.
     */
    private Identifier mVendorId;
    private HomeRecyclerViewOnScrollListener scrollListener;
    @InjectView(R.id.instagram_feed_recycler_view)
    private RecyclerView mRecyclerView;

    @Inject
    private ViewInstagramFeed viewInstagramFeed;

    @Inject
    private BellavexApiContentProvider bellavexApiContentProvider;

    @Inject
    private InstagramApiContentProvider instagramApiContentProvider;

    @Inject
    private BellavexAnnotation bellavexAnnotation;

    @Inject
    private LocaleManager localeManager;

    @Inject
    private Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram_feed);
        viewInstagramFeed.injectViewMembers();
        setInternetErrorHandling(1);
        bellavexAnnotation.process(this);

        doGetInstagramMedia();
    }

    @Override
    protected boolean needLogin() {
        return false;
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.INSTAGRAM_FEED;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder) {
        GTMEvent.EventBuilder eventBuilder = builder.addParam(GTMEventParamKey.VENDOR_ID, String.valueOf(getIntent().getLongExtra("vendor_id", 0L)))
                .addParam(GTMEventParamKey.VENDOR_SLUG, getIntent().getStringExtra("vendorSlug"));
        // The page parameter is added only when a scroll listener exists; otherwise only the
        // vendor id and slug are sent.
        return scrollListener == null ? eventBuilder
                : eventBuilder.addParam(GTMEventParamKey.PAGE, String.valueOf(scrollListener.getCurrentPage()));
    }

    @Override
    protected void initializeDataFromDeepLinking(Uri intentData) {
        // The Uri argument is not read; once the identifier is set from the slug extra here,
        // doGetInstagramMedia does not replace it with the vendor_id extra.
        String vendorSlug = getIntent().getStringExtra("vendorSlug");
        mVendorId = new Identifier(vendorSlug);
    }

    @Override
    protected void onInternetError() {
        viewInstagramFeed.hideLoading();
    }

    @Override
    protected void onTryAgainPressed() {
        // Retry starts again from the slug check, so the vendor detail lookup runs again if no
        // slug has been stored yet.
        doGetInstagramMedia();
    }

    @Override
    protected void onReopen() {
        super.onReopen();
    }

    private void doGetInstagramMedia() {
        // TextUtils.isEmpty treats a missing extra and an empty string alike, so both go to the
        // vendor detail branch.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("vendorSlug"))) {
            ((BellavexApi) bellavexApiContentProvider.get().fromRepository()).fetchInstagramFeed(
                    getIntent().getStringExtra("vendorSlug"),
                    30
            ).subscribe(instagramCollection -> {
                viewInstagramFeed.addContents(instagramCollection);
                // Loading is hidden on success and on error.
                viewInstagramFeed.hideLoading();
            }, throwable -> {
                throwable.printStackTrace();
                viewInstagramFeed.hideLoading();
            });
        }
        else {
            if (mVendorId == null) {
                // With no identifier and no slug extra nothing is requested, and the loading state
                // stays shown. An empty slug names no vendor, so the vendor id extra does.
                if (!getIntent().hasExtra("vendorSlug")) {
                    return;
                }
                // A missing vendor_id gives 0, and 0 is then used as the identifier.
                mVendorId = new Identifier(getIntent().getLongExtra("vendor_id", 0L));
            }
            doGetVendorDetail();
        }
    }

    private void doGetVendorDetail() {
        ((BellavexApi) bellavexApiContentProvider.get().fromRepository()).
                fetchVendorDetail(
                        String.valueOf(mVendorId.getIdentifier()),
                        mVendorId.getIdentifierType().toString(),
                        "vendor.socmed",
                        localeManager.getCurrentLanguageISOCode()
                ).subscribe(vendorItem -> {
                    // Picks the active Instagram token from the vendor's social media list; a null
                    // or empty result means no feed request is made.
                    String accessToken = SocialMedia.getActiveSocialMediaToken(
                            vendorItem.getData().getSocialMedia().getData(),
                            SocialMedia.Type.INSTAGRAM
                    );
                    if (!TextUtils.isEmpty(accessToken)) {
                        // The token and the vendor's slug are kept on the intent so that they
                        // outlive this callback, then media loading starts again, by that slug.
                        getIntent().putExtra(INSTAGRAM_ACCESS_TOKEN_EXTRAS_KEY, accessToken);
                        getIntent().putExtra("vendorSlug", vendorItem.getData().getSlug());
                        doGetInstagramMedia();
                    }
                    else {
                        // With no token, a server error alert is shown instead of a feed request.
                        showServerErrorAlert();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    viewInstagramFeed.hideLoading();
                });
    }

    @OnClick(2131364410)
    public void onBackClicked(View view) {
        // Calls the base class's back handling directly through super.
        super.onBackPressed();
    }

    public void onEventMainThread(final OnItemClickInstagramFeedEvent event) {
        // The media id and full-resolution image url are looked up in the view at the tapped
        // position; video url, media type and caption come from the event, and vendor id and slug
        // are passed on from this intent, where Bundle.getLong reads a missing vendor_id as 0.
        navigator
                .withExtra("vendor_id", getIntent().getExtras().getLong("vendor_id"))
                .withExtra("instagram media id", viewInstagramFeed.getMediaId(event.getPosition()))
                .withExtra("image url" ,viewInstagramFeed.geImageFullRes(event.getPosition()))
                .withExtra("video url", event.getVideoUrl())
                .withExtra("media type", event.getMediaType())
                .withExtra("caption", event.getCaption())
                .withExtra("vendorSlug", getIntent().getStringExtra("vendorSlug"))
                .toInstragramProjectDetailActivity();
    }
}
