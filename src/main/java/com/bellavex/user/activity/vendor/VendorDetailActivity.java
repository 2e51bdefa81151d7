/*
 * Shows one vendor's profile page and turns taps on it into contact leads, chats, navigation and
 * tracking calls. onCreate resolves the vendor identifier, subscribes to a PublishSubject and then
 * fetches the vendor. onVendorLoaded pushes the loaded VendorModel into that subject, whose
 * subscriber fills the section views and starts the follow-up requests for reviews, related
 * vendors and banners. Contact actions need a logged-in session: a guest is sent to login with an
 * OPEN_* code in the intent extras, and redirectAfterLogin replays that action once both the
 * vendor and the current user are known. Async callbacks write shared state such as
 * currentVendorModel, currentUserModel, mReviewList and mRedirectPage, and openNeededTab re-checks
 * that state on each load until the requested section can open.
 */
package com.bellavex.user.activity.vendor;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.BellavexApi;
import com.bellavex.android.api.events.ServerErrorEvent;
import com.bellavex.android.api.model.NotificationLoadType;
import com.bellavex.android.api.model.PromoCode;
import com.bellavex.android.api.model.PromoCodeCollection;
import com.bellavex.android.api.oldModel.AccountItem;
import com.bellavex.android.api.oldModel.AccountModel;
import com.bellavex.android.api.oldModel.ActionModel;
import com.bellavex.android.api.oldModel.BannerWrapper;
import com.bellavex.android.api.oldModel.EventModel;
import com.bellavex.android.api.oldModel.EventsCollection;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.ReportCollection;
import com.bellavex.android.api.oldModel.ReportModel;
import com.bellavex.android.api.oldModel.ReviewModel;
import com.bellavex.android.api.oldModel.SavedVendorStatusModel;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.VendorBanner;
import com.bellavex.android.api.oldModel.VendorItem;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.VendorPenaltyStatus;
import com.bellavex.android.api.oldModel.base.HasMultipleIdentifier;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.android.api.oldModel.deal.Deal;
import com.bellavex.android.api.oldModel.deal.DealCollection;
import com.bellavex.android.api.payload.ConversionMetaRelatedVendor;
import com.bellavex.android.api.payload.ImpressionMetaRelatedVendor;
import com.bellavex.android.api.payload.PayloadConversion;
import com.bellavex.android.api.payload.PayloadImpression;
import com.bellavex.android.api.payload.PayloadTrackingViewCollection;
import com.bellavex.android.api.payload.tracking.PayloadTrackingView;
import com.bellavex.android.api.payload.tracking.TrackingScreenName;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.ChatFragment;
import com.bellavex.chat.ConversationStarter;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.R;
import com.bellavex.user.adapter.vendor.review.ReviewListAdapter;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.commons.helper.tag.BasicStorageTag;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.conversation.ChatActivity;
import com.bellavex.user.deeplinking.RedirectPage;
import com.bellavex.user.dialog.CopyDialog;
import com.bellavex.user.dialog.CustomOneButtonDialog;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.bundle.ObjectBundle;
import com.bellavex.user.events.request.ToMySavedVendorEvent;
import com.bellavex.user.events.request.ToOtherVendorEvent;
import com.bellavex.user.events.view.OnReviewItemAccountClickEvent;
import com.bellavex.user.events.view.instagramFeed.OnItemClickInstagramFeedEvent;
import com.bellavex.user.events.view.review.OnItemClickReviewListEvent;
import com.bellavex.user.events.view.vendor.project.OnVendorContactClickEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.guice.InstagramApiContentProvider;
import com.bellavex.user.guice.ViewModelFactory;
import com.bellavex.user.helper.BellavexAppNavigatorHelper;
import com.bellavex.user.helper.ShareHelper;
import com.bellavex.user.ktx.analytics.AnalyticProperty;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.ktx.extension.FloatExtensionKt;
import com.bellavex.user.ktx.extension.StringExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.library.configpopup.ConfigPopUp;
import com.bellavex.user.library.configpopup.ConfigPopupPageName;
import com.bellavex.user.mvp.promocode.detailbottomsheet.PromoCodeDetailBottomSheetFragment;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.bellavex.user.services.utils.ContactFilterUtils;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.GuestUserSession;
import com.bellavex.user.utils.SocialMedia;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.GTMEventSender;
import com.bellavex.user.utils.tracker.LeadUtil;
import com.bellavex.user.utils.tracker.ViewTrackingUtil;
import com.bellavex.user.view.ViewVendorDetailInfo;
import com.bellavex.user.view.vendor.DealProductListener;
import com.bellavex.user.view.vendor.ViewVendorBanner;
import com.bellavex.user.view.vendor.ViewVendorDetailBio;
import com.bellavex.user.view.vendor.ViewVendorDetailEmail;
import com.bellavex.user.view.vendor.ViewVendorDetailFeaturedBlog;
import com.bellavex.user.view.vendor.ViewVendorDetailInstagram;
import com.bellavex.user.view.vendor.ViewVendorDetailOtherContacts;
import com.bellavex.user.view.vendor.ViewVendorDetailOtherVendors;
import com.bellavex.user.view.vendor.ViewVendorDetailProductsAll;
import com.bellavex.user.view.vendor.ViewVendorDetailProductsPromoted;
import com.bellavex.user.view.vendor.ViewVendorDetailPromo;
import com.bellavex.user.view.vendor.ViewVendorDetailReport;
import com.bellavex.user.view.vendor.ViewVendorDetailReviews;
import com.bellavex.user.view.vendor.ViewVendorDetailSocialMedia;
import com.bellavex.user.view.vendor.ViewVendorDetailWebsite;
import com.bellavex.user.view.vendor.ViewVendorEvents;
import com.google.inject.Inject;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.parceler.Parcels;

import roboguice.inject.InjectView;
import roboguice.util.Strings;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Implements the listeners of the review list, the promo section and the deal product views, so
 * those views call back here for promo clicks, deal clicks, see-all taps and deal impressions.
 */
public class VendorDetailActivity extends BaseActivity
    implements ReviewListAdapter.Listener, ViewVendorDetailPromo.Listener, DealProductListener {

  /**
   * Intent extra key for the section to open on arrival. initializeDataFromDeepLinking accepts
   * either a RedirectPage value or a page-name string under this key.
   */
  public static final String OPENED_TAB_EXTRAS_KEY = "tab";
  /**
   * Boolean extra that, when true, wins over the tab extra and selects the price list section.
   */
  public static final String OPEN_PRICE_LIST_EXTRAS_KEY = "open pricelist";
  @Inject BellavexApi bellavexApi;
  @Inject private BellavexAnnotation bellavexAnnotation;
  @Inject private BellavexApiContentProvider bellavexApiContentProvider;
  @Inject private InstagramApiContentProvider instagramApiContentProvider;
  @Inject private ViewVendorBanner mViewVendorBanner;
  @Inject private ViewVendorDetailInfo viewVendorDetailInfo;
  @Inject private ViewVendorDetailSocialMedia mViewVendorDetailSocialMedia;
  @Inject private ViewVendorDetailProductsAll viewVendorDetailProductsAll;
  @Inject private ViewVendorDetailEmail mViewVendorDetailEmail;
  @Inject private ViewVendorDetailInstagram viewVendorDetailInstagram;
  @Inject private ViewVendorDetailReviews mViewVendorDetailReviews;
  @Inject private ViewVendorDetailPromo viewVendorDetailPromo;
  @Inject private ViewVendorDetailBio viewVendorDetailBio;
  @Inject private BasicStorage mBasicStorage;
  @Inject private Navigator mNavigator;
  @Inject private ViewVendorDetailOtherVendors viewVendorDetailOtherVendors;
  @Inject private ViewVendorDetailReport viewVendorDetailReport;
  @Inject private ViewVendorDetailOtherContacts mViewVendorDetailOtherContacts;
  @Inject private ViewVendorDetailWebsite viewVendorDetailWebsite;
  @Inject private ViewVendorDetailFeaturedBlog mViewVendorDetailFeaturedBlog;
  @Inject private UserSession mUserSession;
  @Inject private GuestUserSession guestUserSession;
  @Inject private ViewVendorEvents mViewVendorEvents;
  @Inject private BellavexAnalytics bellavexAnalytics;
  @Inject private BellavexAppNavigatorHelper mBSAppNavigatorHelper;
  @Inject private ContactFilterUtils contactFilterUtils;
  @Inject private Alert alert;
  @Inject private Progress mProgressBarDialog;
  @Inject private LocaleManager mLocaleManager;
  @Inject private ViewVendorDetailProductsPromoted viewVendorDetailProductsPromoted;
  @Inject private ViewModelFactory viewModelFactory;
  @Inject private ConfigPopUp mConfigPopUp;
  private CustomTwoButtonDialog mHildaAppNotFoundDialog;
  private VendorModel currentVendorModel;
  private UserModel currentUserModel;
  private List<ProjectModel> mProjectList;
  /**
   * Starts as an empty list rather than null, so openNeededTab's REVIEW case can run before any
   * reviews arrive. Each doGetVendorReviews result replaces it, and review-item click positions
   * index into it.
   */
  private ArrayList<ReviewModel> mReviewList = new ArrayList<>();
  /**
   * Created anew by createAllVendorDetailDataObservable. onVendorLoaded emits into it, and failed
   * requests call onError on it, which ends the subscription made in
   * subscribeToAllVendorDetailObservable.
   */
  private PublishSubject<VendorModel> mVendorModelPublishSubject;
  private Subscription mSubscription;
  private CustomTwoButtonDialog mDialog;
  private HashMap<String, String> mCurrentVendorOtherContacts;
  /**
   * Set by ReportReviewBroadcastReceiver. While it is true, each onResume reloads the reviews and
   * the caller's review count.
   */
  private boolean mShouldRefreshData;
  /**
   * Filled lazily by getVendorId and then reused, so the intent is parsed only once per instance.
   */
  private Identifier mVendorId;
  private boolean mIsNeedToOpenPriceList = false;
  /**
   * Section requested by the launch intent. openNeededTab sets it to null once that section has
   * opened, so later loads do not open it again.
   */
  private RedirectPage mRedirectPage;
  /**
   * Offset recorded on the last scroll event past the banner threshold. Comparing it with the new
   * offset gives the scroll direction.
   */
  private int lastScrollY = 0;
  /**
   * Latest last-seen time from getVendorLastSeen. The once-a-minute timer in onResume redraws it
   * only when it is non-null.
   */
  private DateTime lastSeenDateTime;
  private Subscription lastSeenSubscription;
  String bannerRedirectUrl;
  /**
   * Which sticky banner the scroll listener drives. It stays NONE until onVendorBannerLoaded sets
   * EVENT or onVendorPenaltyStatusLoaded sets VENDORPENALTY.
   */
  private ShowBannerType showBanner = ShowBannerType.NONE;
  /**
   * Non-null only between opening the full review list and the next onResume or onDestroy, which
   * unregister it.
   */
  private ReportReviewBroadcastReceiver mReportReviewBroadcastReceiver;
  @InjectView(R.id.vendor_detail_scrollview) private NestedScrollView observableScrollView;
  private Subscription refreshLastSeenSubscription;

  /**
   * Ads ids already reported as impressions for this screen instance, so each id is posted at most
   * once even when scrolling brings it back into view.
   */
  private HashSet<String> displayedAds = new HashSet<>();
  /**
   * Product view items collected by onDisplayedDeal. onPause posts those not yet in
   * trackedProducts as one batch.
   */
  private HashSet<PayloadTrackingView> displayedProducts = new HashSet<>();
  /**
   * Product view items whose batch post succeeded. Keeping them apart from displayedProducts stops
   * a later pause from sending them twice.
   */
  private HashSet<PayloadTrackingView> trackedProducts = new HashSet<>();

  /**
   * Extra that carries a pending OPEN_* action through the login screen and back.
   */
  private static final String VENDOR_DETAIL_REDIRECT_EXTRA = "redirect";
  /**
   * Extra that carries the contact type for OPEN_OTHER_CONTACTS through login, because the lead
   * needs it as its tag.
   */
  private static final String VENDOR_DETAIL_OTHER_CONTACTS_TYPE = "contact_type";
  /**
   * Comma-separated list of vendor relations sent with fetchVendorDetail. Sections such as
   * contacts, projects, reviews, events and settings read their data from these included parts of
   * the VendorModel.
   */
  private static final String VENDOR_REQUEST_INCLUDE =
      "vendor.account,vendor.accountId,vendor.businessName,vendor.contactCredit,"
          + "vendor.contacts,vendor.details,vendor.displayMembership,"
          + "vendor.displayName,vendor.events,vendor.featuredBlogs,"
          + "vendor.hasActiveMembership,vendor.hildaPartner,vendor.id,"
          + "vendor.infos,vendor.mainService,vendor.memberships,vendor.name,"
          + "vendor.pricelists,vendor.projects,vendor.projectsCount,vendor.projectsSummary,"
          + "vendor.reports,vendor.reviews,vendor.reviewsSummary,vendor.services,"
          + "vendor.settings,vendor.slug,vendor.socmed,vendor.status,vendor.isBellavexPay,"
          + "vendor.isBSPVendor";
  /**
   * Request code for the login screen. A RESULT_OK under this code finishes this instance in
   * onActivityResult.
   */
  private static final int VENDOR_DETAIL_AFTER_LOGIN_REQUEST_CODE = 555;
  /**
   * Any result under this code, whatever the result code, reopens the send-message flow through
   * openSendMessageScreen.
   */
  public static final int HILDA_INTERRUPTION_ON_MESSAGE_REQUEST_CODE = 999;

  /**
   * Pending-action codes saved under VENDOR_DETAIL_REDIRECT_EXTRA before login and switched on in
   * redirectAfterLogin. toLogin skips the extra for -1, which means no action to replay.
   */
  private final int OPEN_CALL = 1;
  private final int OPEN_CHAT = 2;
  private final int OPEN_CHAT_ASK_PRICE = 3;
  private final int OPEN_WEB = 4;
  private final int OPEN_MAIL = 5;
  private final int OPEN_INSTAGRAM = 6;
  private final int OPEN_FACEBOOK = 7;
  private final int OPEN_TWITTER = 8;
  private final int OPEN_OTHER_CONTACTS = 9;
  private final int OPEN_ASK_QUOTATION = 10;
  private boolean isFromInsta = false;

  /**
   * Static nested receiver, so it holds the activity only through a field. clearReference nulls
   * that field before unregistering, which drops the receiver's hold on the activity.
   */
  private static class ReportReviewBroadcastReceiver extends BroadcastReceiver {
    VendorDetailActivity mVendorDetailActivity;

    public ReportReviewBroadcastReceiver(VendorDetailActivity vendorDetailActivity) {
      mVendorDetailActivity = vendorDetailActivity;
    }

    @Override public void onReceive(Context context, Intent intent) {
      mVendorDetailActivity.setShouldRefreshData(true);
    }

    public void clearReference() {
      mVendorDetailActivity = null;
    }
  }

  /**
   * The order of steps matters. Each section view gets its members injected before listeners are
   * attached, and the subject is subscribed before doGetVendorDetail starts. A PublishSubject does
   * not replay, so a vendor emitted before subscribing would be lost.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setInternetErrorHandling(1);
    setContentView(R.layout.activity_vendor_detail);
    hitVendorView(getVendorId().getIdentifier());
    viewVendorDetailBio.injectViewMembers();
    viewVendorDetailInstagram.injectViewMembers();
    viewVendorDetailPromo.injectViewMembers();
    viewVendorDetailProductsAll.injectViewMembers();
    viewVendorDetailProductsPromoted.injectViewMembers();
    mViewVendorDetailEmail.injectViewMembers();
    mViewVendorDetailReviews.injectViewMembers();
    mViewVendorDetailOtherContacts.injectViewMembers();
    mViewVendorDetailFeaturedBlog.injectViewMembers();
    mViewVendorEvents.injectViewMembers();
    mViewVendorBanner.injectViewMembers();
    viewVendorDetailPromo.setListener(this);
    viewVendorDetailProductsAll.setListener(this);
    viewVendorDetailProductsPromoted.setListener(this);
    // Takes the tab from a serializable RedirectPage extra. initializeDataFromDeepLinking may
    // later refine it from a string or the price-list flag.
    mRedirectPage = RedirectPage.fromSerializable(getIntent().getSerializableExtra(OPENED_TAB_EXTRAS_KEY));
    bellavexAnnotation.process(this);
    doGetCurrentUserDetail();
    subscribeToAllVendorDetailObservable();
    doGetVendorDetail();
    doGetVendorSavedStatus();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_share, menu);

    // The share item stays hidden until a vendor has loaded and while that vendor is unpublished.
    // onVendorLoaded calls invalidateOptionsMenu, so this runs again with the loaded vendor.
    boolean shouldShowShareMenu = currentVendorModel != null && !currentVendorModel.isUnpublishedVendor();
    menu.findItem(R.id.action_share).setVisible(shouldShowShareMenu);

    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Handles any selected item as share without checking its id. It reads currentVendorModel for
    // the name and slug of the share intent.
    sendClickEvent(ButtonNameTag.SHARE, ScreenNameTag.VENDOR);
    startActivity(
        new ShareHelper.Builder(this, 2)
            .dialogTitle(getString(R.string.share_dialog_title))
            .vendorName(currentVendorModel.getBusinessName())
            .vendorSlug(currentVendorModel.getSlug())
            .buildShareIntentChoose());
    return true;
  }

  @Override protected void initializeDataFromDeepLinking(Uri uri) {
    // Precedence: the price-list boolean first, then a RedirectPage object under the tab key, then
    // a page-name string.
    if (getIntent().getBooleanExtra(OPEN_PRICE_LIST_EXTRAS_KEY, false)) {
      mRedirectPage = RedirectPage.PRICE_LIST;
    } else if (getIntent().getSerializableExtra(OPENED_TAB_EXTRAS_KEY) != null
        && getIntent().getSerializableExtra(OPENED_TAB_EXTRAS_KEY) instanceof RedirectPage) {
      mRedirectPage = (RedirectPage) getIntent().getSerializableExtra(OPENED_TAB_EXTRAS_KEY);
    } else {
      String param = getIntent().getStringExtra(OPENED_TAB_EXTRAS_KEY);
      // A missing string becomes empty, so the comparisons below need no null check. A string that
      // matches no page's getPage value, compared ignoring case, leaves mRedirectPage unchanged.
      // For example, "Review" selects REVIEW.
      param = param == null ? "" : param;
      if (param.equalsIgnoreCase(RedirectPage.REVIEW.getPage())) {
        mRedirectPage = RedirectPage.REVIEW;
      } else if (param.equalsIgnoreCase(RedirectPage.PRICE_LIST.getPage())) {
        mRedirectPage = RedirectPage.PRICE_LIST;
      } else if (param.equalsIgnoreCase(RedirectPage.PROJECT.getPage())) {
        mRedirectPage = RedirectPage.PROJECT;
      } else if (param.equalsIgnoreCase(RedirectPage.ABOUT.getPage())) {
        mRedirectPage = RedirectPage.ABOUT;
      } else if (param.equalsIgnoreCase(RedirectPage.INSTAGRAM.getPage())) {
        mRedirectPage = RedirectPage.INSTAGRAM;
      }
    }
  }

  @Override protected void onStart() {
    super.onStart();
  }

  @Override protected void onReopen() {
    super.onReopen();
  }

  @Override protected void onResume() {
    super.onResume();
    // The user and saved state are reloaded on every resume, so changes made on other screens,
    // such as logging in or saving the vendor, show up here.
    doGetCurrentUserDetail();
    doGetVendorSavedStatus();

    // Reviews are reloaded only after the report-success broadcast has set the flag. Both calls
    // read currentVendorModel's id.
    if (mShouldRefreshData) {
      doGetVendorReviews();
      doGetMyReviewsCount();
    }

    // The receiver is needed only while the review list opened by onClickedReviewAllButton is on
    // top. Returning here unregisters it, after the refresh flag above has been read.
    if (mReportReviewBroadcastReceiver != null) {
      mReportReviewBroadcastReceiver.clearReference();
      unregisterReceiver(mReportReviewBroadcastReceiver);
      mReportReviewBroadcastReceiver = null;
    }

    // Once a minute, and only after a last-seen time has arrived, the bio's last-seen view is
    // redrawn on the main thread from the stored time. onPause unsubscribes it, so each resume
    // starts a fresh timer.
    refreshLastSeenSubscription = Observable.interval(1, TimeUnit.MINUTES)
        .filter(aLong -> lastSeenDateTime != null)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aLong -> viewVendorDetailBio.setLastSeen(this.lastSeenDateTime), Timber::e);
    // Logs a screen view with the vendor's slug and numeric id from getVendorId. For an identifier
    // built from a slug only, the id is whatever Identifier reports for it.
    bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseScreenView(BellavexAnalytics.Screen.Companion.getScreenNameMap().get("VendorDetailActivity"),
                                                                             getVendorId().getSlug(),
                                                                             Long.toString(getVendorId().getId()),
                                                                             "vendor"));
  }

  @Override protected void onPause() {
    // Stops the timer started in onResume. A pause without a matching resume would reach a null
    // field here.
    refreshLastSeenSubscription.unsubscribe();

    // Only the displayed items that extractUntrackedItems returns, taken from displayedProducts
    // against trackedProducts, are posted.
    List<PayloadTrackingView> untrackedItems =
        ViewTrackingUtil.INSTANCE.extractUntrackedItems(displayedProducts, trackedProducts);

    if (untrackedItems.size() > 0) {
      bellavexApi.batchPostTrackingView(new PayloadTrackingViewCollection(
              untrackedItems))
              .subscribe(() -> trackedProducts.addAll(untrackedItems), e -> Timber.e(e));
    }
    super.onPause();
  }

  @Override public ScreenNameTag getScreeNameTag() {
    return ScreenNameTag.VENDOR;
  }

  @Override public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder eventBuilder) {
    // Screen and click analytics events get the vendor id and slug once the vendor has loaded.
    // Before that, the base class fills the parameters.
    if (currentVendorModel != null) {
      return eventBuilder.addParam(GTMEventParamKey.VENDOR_ID, String.valueOf(currentVendorModel.getId()))
          .addParam(GTMEventParamKey.VENDOR_SLUG, currentVendorModel.getSlug());
    }
    return super.fillScreenEventParam(eventBuilder);
  }

  @Override public GTMEvent.EventBuilder fillClickEventParam(GTMEvent.EventBuilder eventBuilder) {
    if (currentVendorModel != null) {
      return eventBuilder.addParam(GTMEventParamKey.VENDOR_ID, String.valueOf(currentVendorModel.getId()))
          .addParam(GTMEventParamKey.VENDOR_SLUG, currentVendorModel.getSlug());
    }
    return super.fillClickEventParam(eventBuilder);
  }

  @Override protected void onInternetError() {
    super.onInternetError();
    // Hides both loaders, the blocking progress dialog and the bio's loading state, so the base
    // error UI is not covered while a lead or the detail request is in flight.
    mProgressBarDialog.dismiss();
    viewVendorDetailBio.hideLoading();
  }

  @Override protected void onTryAgainPressed() {
    super.onTryAgainPressed();
    viewVendorDetailBio.showLoading();
    // A failed fetch terminates the subject, so a fresh one is subscribed before refetching.
    subscribeToAllVendorDetailObservable();
    doGetVendorDetail();
    doGetCurrentUserDetail();
  }

  @Override public void onEventMainThread(ServerErrorEvent event) {
    // Status 400 errors never reach the base handler, and neither does the next error while
    // isFromInsta is true. doGetInstragamMedia sets it before requesting the feed.
    if (event.getStatusCode() != 400 && !isFromInsta) {
      super.onEventMainThread(event);
    }
    isFromInsta = false;
  }

  /**
   * Each emitted vendor becomes currentVendorModel and then drives the rendering of every section.
   * The error action only prints the stack. After an error the subject is finished, and nothing
   * more arrives until onTryAgainPressed subscribes again.
   */
  private void subscribeToAllVendorDetailObservable() {
    mSubscription = createAllVendorDetailDataObservable().subscribe(vendorModel -> {
      currentVendorModel = vendorModel;
      trackVendorView(currentVendorModel);
      // Related vendors and the banner need the vendor id, so they are requested only once the
      // vendor is known.
      doGetOtherVendors();
      doGetVendorBanner();

      viewVendorDetailWebsite.setButton(currentVendorModel);
      viewVendorDetailBio.setContent(currentVendorModel);
      mViewVendorDetailSocialMedia.setContent(currentVendorModel);
      // The email button shows only for vendors on trial or subscription. The same flag decides
      // how the other-contacts section shows contacts.
      mViewVendorDetailEmail.setVisibility(currentVendorModel.isTrialOrSubscribed() ? View.VISIBLE : View.GONE);
      mViewVendorDetailOtherContacts.setContents(currentVendorModel.getContacts().getData(),
                                                 currentVendorModel.isTrialOrSubscribed());
      mViewVendorDetailReviews.setAverageRating(FloatExtensionKt.roundedRating(currentVendorModel.getAverageRating()));
      viewVendorDetailReport.processReportedButton(currentVendorModel);
      mViewVendorDetailFeaturedBlog.showFeaturedBlog(currentVendorModel.getFeaturedBlogs().getData());

      if (mUserSession.isExists()) {
        // The unpublished-vendor reminder is considered only with a logged-in session, because its
        // check compares the session user id with the vendor id.
        showUnpublishedVendorDialogIfNeeded();
      }

      mProjectList = currentVendorModel.getProjects();
      // The project preview is drawn only when the list has at least one project. openNeededTab
      // also uses a non-null mProjectList as its sign that the vendor data is ready.
      if (mProjectList != null && mProjectList.size() > 0) {
        viewVendorDetailBio.showOtherProjectList(mProjectList, currentVendorModel.getTotalProjects());
      }

      // At most three events are shown: with five events, subList(0, 3) passes the first three;
      // with two, the whole list is passed.
      mViewVendorEvents.setEvents(currentVendorModel.getEvents().size() > 3
          ? currentVendorModel.getEvents().subList(0, 3)
          : currentVendorModel.getEvents());
      viewVendorDetailInfo.setInfo(currentVendorModel.getInfos());

      // Reviews and the write-review button state start here because both requests need
      // currentVendorModel's id. openNeededTab then tries the requested section with the data that
      // is ready now.
      doGetVendorReviews();
      doGetMyReviewsCount();
      openNeededTab();
    }, Throwable::printStackTrace);
  }

  private void trackVendorView(VendorModel vendorModel) {
    try {
      // An empty business name falls back to the display name, so the user property is filled
      // either way.
      String businessName = TextUtils.isEmpty(vendorModel.getBusinessName()) ? vendorModel.getDisplayName() : vendorModel.getBusinessName();

      bellavexAnalytics.setUserProperty("last_viewed_vendor_name", businessName, AnalyticsEvent.Type.MOENGAGE);
      bellavexAnalytics.setUserProperty("last_viewed_vendor_slug", vendorModel.getSlug(), AnalyticsEvent.Type.MOENGAGE);

      // Category properties are set only when a main service exists. Any exception in the nested
      // getData chains is caught below and logged, so tracking never stops the vendor from
      // rendering.
      if (vendorModel.getMainService() != null) {
        bellavexAnalytics.setUserProperty(
                "last_viewed_vendor_category_name",
                vendorModel.getMainService().getData().getCategoryItem().getData().getName(),
                AnalyticsEvent.Type.MOENGAGE);

        bellavexAnalytics.setUserProperty(
                "last_viewed_vendor_category_slug",
                vendorModel.getMainService().getData().getCategoryItem().getData().getSlug(),
                AnalyticsEvent.Type.MOENGAGE);
      }
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  private void openNeededTab() {
    // Runs after each vendor emission and after each review load. A case that cannot open yet
    // leaves mRedirectPage set, so a later call can try again.
    if (mRedirectPage != null) {
      switch (mRedirectPage) {
        case REVIEW:
          // Needs both the reviews and the vendor data. On the first call the review list is still
          // the initial empty list, so nothing opens. When non-empty reviews arrive, the next call
          // opens the full list and clears the request. If no reviews ever arrive, the request
          // stays pending.
          if (mReviewList != null && mProjectList != null) {
            mProgressBarDialog.dismiss();
            if (!mReviewList.isEmpty()) {
              onClickedReviewAllButton(null);
              mRedirectPage = null;
            }
          } else {
            mProgressBarDialog.show();
          }
          break;
        case PRICE_LIST:
          // Price list and about open at once and clear the request, since they need only
          // currentVendorModel.
          openAskPriceListScreen(null);
          mRedirectPage = null;
          break;
        case PROJECT:
          // Projects open once mProjectList is set. Until then the progress dialog stays up.
          if (mProjectList != null) {
            mProgressBarDialog.dismiss();
            onClickedViewAllProject(null);
            mRedirectPage = null;
          } else {
            mProgressBarDialog.show();
          }
          break;
        case ABOUT:
          onClickAboutTextView(null);
          mRedirectPage = null;
          break;
        case INSTAGRAM:
          // Instagram opens only when the vendor's settings show Instagram and an active Instagram
          // token exists. Otherwise the request stays set and the progress dialog has already been
          // dismissed.
          if (currentVendorModel != null) {
            if (mProjectList != null) {
              mProgressBarDialog.dismiss();
              String accessToken =
                  SocialMedia.getActiveSocialMediaToken(currentVendorModel.getSocialMedia().getData(),
                      SocialMedia.Type.INSTAGRAM);
              if (currentVendorModel.getSettings()
                  .getData()
                  .isShowingInstagram() && !TextUtils.isEmpty(accessToken)) {
                onClickedInstagramViewAll(null);
                mRedirectPage = null;
              }
            } else {
              mProgressBarDialog.show();
            }
          }
          break;
      }
    }
  }

  private void showUnpublishedVendorDialogIfNeeded() {
    // Shows the reminder only when the session user is an unpublished vendor looking at their own
    // page and the previous showing is at least an hour old.
    long latestShown = DateTime.now().getMillis();
    if (mUserSession.isUnpublishedVendor() && !isLessThan24Hours(latestShown) &&
        mUserSession.getUserId() == currentVendorModel.getId()) {
      // The time is saved before the dialog shows, so reloads within the next hour skip it even if
      // the dialog is never answered.
      mBasicStorage.writeObject(BasicStorageTag.UNPUBLISHED_DIALOG_LATEST_SHOWN_TIME_MILIS, latestShown);
      final CustomTwoButtonDialog dialog = new CustomTwoButtonDialog(this);
      // The left button only dismisses. The right one opens the vendor app with the session user's
      // id and display name and the "fromUserApp" flag.
      dialog.setLeftButtonAsDismiss().setRightButtonOnClickListener(view -> {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putLong("vendor_id", mUserSession.getUserId());
        bundle.putString("vendorBusinessName", mUserSession.getDisplayName());
        bundle.putBoolean("fromUserApp", true);
        mBSAppNavigatorHelper.launchVendorApp(this, bundle);
      }).setTitleText(getString(R.string.vendor_detail_unpublished_vendor_dialog_title)).setBodyText(getString(
          R.string.vendor_detail_unpublished_vendor_dialog_body));
      dialog.show();
    }
  }

  /**
   * @return true if last show time is less than 1 hour
   */
  private boolean isLessThan24Hours(long currentMillis) {
    // A time that was never stored reads as 0L, so diff equals the current epoch millis and the
    // method returns false. Example: last shown 1,800,000 ms ago gives a diff of 1,800,000, which
    // is below 3,600,000, so it returns true and the dialog is suppressed. The window is one hour.
    long lastShownMillis = mBasicStorage.getObject(BasicStorageTag.UNPUBLISHED_DIALOG_LATEST_SHOWN_TIME_MILIS, Long.class, 0L);
    long diff = currentMillis - lastShownMillis;
    return diff < (3600000L);
  }

  private Observable<VendorModel> createAllVendorDetailDataObservable() {
    // Replaces the previous subject, so emitters such as onVendorLoaded and the error paths always
    // target the subject of the latest subscription.
    mVendorModelPublishSubject = PublishSubject.create();
    return mVendorModelPublishSubject;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request codes: SEND_MESSAGE_REQUEST_CODE is a sent message, SEND_REPORT_REQUEST_CODE a
    // vendor report, WRITE_REVIEW_REQUEST_CODE a new review and EDIT_REVIEW_REQUEST_CODE an edit
    // from review detail. Each of them acts only on RESULT_OK and reads the "is success" flag from
    // the returned intent.
    if (requestCode == Constant.SEND_MESSAGE_REQUEST_CODE && resultCode == RESULT_OK) {
      if (data.getBooleanExtra("is success", false)) {
        alert.notice(this, R.id.containerSnackbar, getString(R.string.send_message_success_message));
      } else {
        alert.error(this, R.id.containerSnackbar, getString(R.string.send_message_failed_message));
      }
    } else if (requestCode == Constant.SEND_REPORT_REQUEST_CODE && resultCode == RESULT_OK) {
      if (data.getBooleanExtra("is success", false)) {
        alert.notice(this, R.id.containerSnackbar, getString(R.string.send_report_success_message));
        // A successful report refetches the vendor and also appends the returned report to the
        // current model's list, so the report button updates at once without waiting for the
        // refetch.
        doGetVendorDetail();
        List<ReportModel> reportModelArrayList = currentVendorModel.getReports().getData();
        ReportModel reportModel = Parcels.unwrap(data.getParcelableExtra("extra_report"));
        reportModelArrayList.add(reportModel);
        viewVendorDetailReport.processReportedButton(currentVendorModel);
      } else {
        alert.error(this, R.id.containerSnackbar, getString(R.string.send_report_failed_message));
      }
    } else if (requestCode == Constant.WRITE_REVIEW_REQUEST_CODE && resultCode == RESULT_OK) {
      if (data.getBooleanExtra("is success", false)) {
        // The new review comes back under the "vendor name" extra. An account item built from
        // currentUserModel is attached so the review can be shown at the top of the list straight
        // away, without a reload.
        ReviewModel review = Parcels.unwrap(data.getParcelableExtra("vendor name"));
        AccountItem accountItem = new AccountItem();
        AccountModel accountModel = new AccountModel();
        accountModel.setCover(currentUserModel.getAccount().getData().getCover());
        accountModel.setDisplayName(currentUserModel.getDisplayName());
        accountModel.setStatus(currentUserModel.getStatus());
        accountModel.setId(currentUserModel.getId());
        accountItem.setData(accountModel);
        currentUserModel.getAccount().getData().setAccountable(accountItem);
        ReportCollection reportCollection = new ReportCollection();
        // Gives the new review an empty report collection instead of none, so views that read its
        // reports find a list.
        reportCollection.setData(new ArrayList<ReportModel>());
        review.setReportCollection(reportCollection);
        review.setAccount(currentUserModel.getAccount());
        mReviewList.add(0, review);
        mViewVendorDetailReviews.addContent(review, currentUserModel.getDisplayName(),
                currentUserModel.getAccount().getData().getCover());
        // Hides write-review because the user now has a review for this vendor, which is the same
        // rule doGetMyReviewsCount applies when its count is not zero.
        mViewVendorDetailReviews.setWriteReviewButtonVisibility(false, currentVendorModel);
        alert.notice(this, R.id.containerSnackbar, getString(R.string.vendor_detail_submit_review_success_message));

        // Broadcasts "report_success" so a registered ReportReviewBroadcastReceiver flags the
        // reviews for a reload, and the new rating is added to the bio's rating display.
        sendBroadcast(new Intent("report_success"));
        viewVendorDetailBio.addNewRating(review.getRating());
      } else {
        alert.error(this, R.id.containerSnackbar, getString(R.string.vendor_detail_submit_review_failed_message));
      }
    } else if (requestCode == Constant.EDIT_REVIEW_REQUEST_CODE && resultCode == RESULT_OK) {
      String successMessage = data.getStringExtra("edit review message");
      if (!TextUtils.isEmpty(successMessage)) {
        alert.notice(this, R.id.containerSnackbar, successMessage);
      }
      doGetMyReviewsCount();
      doGetVendorReviews();
    } else if (requestCode == HILDA_INTERRUPTION_ON_MESSAGE_REQUEST_CODE) {
      // Reopens the send-message flow whatever the result was.
      openSendMessageScreen(null);
    } else if (requestCode == VENDOR_DETAIL_AFTER_LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
      // After a successful login this instance closes.
      finish();
    }
  }

  private void doGetVendorReviews() {
    // Requests the latest reviews with the arguments 3, 1 and the "mostRecent" order. On success
    // it replaces mReviewList and the section content, then retries the pending tab.
    com.bellavex.user.api.BellavexApi bellavexApi =
        (com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository();
    bellavexApi.requestReviews(currentVendorModel.getId(), 3, 1, "mostRecent", 1, true, true)
        .subscribe(reviewCollection -> {
          mReviewList = reviewCollection.getData();
          mViewVendorDetailReviews.setContents(reviewCollection.getData(),
              reviewCollection.getMeta().getTotalReviews());
          openNeededTab();
        }, error -> mVendorModelPublishSubject.onError(error));
    Timber.d(getString(R.string.log_vendor_detail, getVendorId().getIdentifier()));
  }

  private Identifier getVendorId() {
    // Computed once. A numeric id is preferred, and the slug extra is used only when no id was
    // found; -1 means no id.
    if (mVendorId == null) {
      long vendorIdFromOtherSlugURL = -1;
      // A launch URI with no path segments takes the id from its "vendor_id" query parameter,
      // which must parse as a long. Example: a URI with the query vendor_id=42 and an empty path
      // gives Identifier(42).
      if (getIntent().getData() != null && getIntent().getData().getPathSegments().isEmpty()) {
        if (getIntent().getData().getQueryParameter("vendor_id") != null) {
          vendorIdFromOtherSlugURL =
              Long.valueOf(getIntent().getData().getQueryParameter("vendor_id"));
        }
      } else {
        // Any other launch, including a URI that has path segments, reads the long "vendor_id"
        // extra, with -1 when it is absent.
        vendorIdFromOtherSlugURL = getIntent().getLongExtra("vendor_id", -1);
      }
      String vendorSlug = getIntent().getStringExtra("vendorSlug");
      mVendorId = vendorIdFromOtherSlugURL != -1 ? new Identifier(vendorIdFromOtherSlugURL)
          : new Identifier(vendorSlug);
    }
    return mVendorId;
  }

  private void doGetVendorDetail() {
    // With an identifier, the vendor is fetched with the include list and the current language
    // code, and success goes to onVendorLoaded.
    if (getVendorId().getIdentifier() != null) {
      ((com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository())
          .fetchVendorDetail(getVendorId().getIdentifier(),
              getVendorId().getIdentifierType().toString(), VENDOR_REQUEST_INCLUDE,
              mLocaleManager.getCurrentLanguageISOCode())
          .subscribe(this::onVendorLoaded, error -> {
            // For a deep-link launch, a failed fetch opens the launch URI in the web view and
            // closes this screen. Other launches send the error into the subject.
            if (getIntent().getExtras() != null
                && getIntent().getExtras().getBoolean("isFromDeepLink", false)) {
              if (getIntent().getData() != null) {
                mNavigator.toWebViewActivity(getIntent().getData().toString(), true);
                finish();
              }
            } else {
              mVendorModelPublishSubject.onError(error);
            }
          });
    } else if (getIntent().getData() != null) {
      // With no identifier but a launch URI, the URI is opened as a web page and this screen
      // finishes. A URI that java.net.URL rejects becomes an error on the subject.
      URL sURL;
      try {
        sURL = new URL(getIntent().getData().toString());
        mNavigator.toWebViewActivity(sURL.toString(), true);
        finish();
      } catch (MalformedURLException e) {
        mVendorModelPublishSubject.onError(new RuntimeException("URL is not valid!"));
      }
    }
  }

  private void doGetPromo(VendorItem vendorItem) {
    // Promo codes are filtered by the vendor's main category slug and its id, with the arguments 1
    // and 5. Errors are only printed.
    Long vendorId = vendorItem.getData().getId();
    String category = vendorItem.getData().getMainCategorySlug();
    ((com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository())
        .getPromoCode(1, 5, null, category, vendorId)
        .subscribe(this::onPromoLoadedAll, e -> e.printStackTrace());
  }

  private void doGetVendorProductsAll(Long vendorId) {
    ((com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository()).getDeals(-1L, 1, 5, "all", null, null, null, vendorId,
            null, null, null, null, null, null, null, null, "all")
            .subscribe(this::onVendorProductLoadedAll, e -> e.printStackTrace());
  }

  private void doGetVendorProductsPromoted(Long vendorId) {
    ((com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository()).getDeals(-1L, 1, 5, "promoted", null, null, null, vendorId,
            null, null, null, null, null, null, null, null, "all")
            .subscribe(this::onVendorProductLoadedPromoted, e -> e.printStackTrace());
  }

  private void doGetVendorBanner() {
    ((com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository()).fetchVendorBanner(currentVendorModel.getId())
        .subscribe(this::onVendorBannerIdLoaded, e -> e.printStackTrace());
  }

  private void doGetCurrentUserDetail() {
    // Only runs with a logged-in session. On success it stores the user and tries the pending
    // post-login action. It also refreshes the website and save button, passing
    // currentVendorModel, which can still be null at this point.
    if (mUserSession.isExists()) {
      ((com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository())
          .getCurrentUserFlask("account")
          .subscribe(userItem -> {
            currentUserModel = userItem.getData();
            redirectAfterLogin();
            viewVendorDetailWebsite.setButton(currentVendorModel);
          }, error -> error.printStackTrace());
    }
  }

  private void redirectAfterLogin() {
    // Runs from both the user callback and onVendorLoaded, and proceeds only when both models are
    // set, so whichever load finishes second replays the action.
    if (currentUserModel != null && currentVendorModel != null) {
      switch (getIntent().getIntExtra(VENDOR_DETAIL_REDIRECT_EXTRA, -1)) {
        case OPEN_CHAT_ASK_PRICE:
          goToChat(true);
          break;
        case OPEN_CHAT:
          goToChat(false);
          break;
        case OPEN_CALL:
          sendLeadAndRedirect(LeadUtil.LeadType.PHONE, onPhoneInfoLoaded());
          break;
        case OPEN_WEB:
          sendLeadAndRedirect(LeadUtil.LeadType.WEBSITE, onWebsiteLoaded());
          break;
        case OPEN_MAIL:
          sendLeadAndRedirect(LeadUtil.LeadType.EMAIL, onEmailLoaded());
          break;
        case OPEN_FACEBOOK:
          sendLeadAndRedirect(LeadUtil.LeadType.FACEBOOK, onSocialMediaLoaded("facebook"));
          break;
        case OPEN_INSTAGRAM:
          sendLeadAndRedirect(LeadUtil.LeadType.INSTAGRAM, onSocialMediaLoaded("instagram"));
          break;
        case OPEN_TWITTER:
          sendLeadAndRedirect(LeadUtil.LeadType.TWITTER, onSocialMediaLoaded("twitter"));
          break;
        case OPEN_OTHER_CONTACTS:
          String contactType = getIntent().getStringExtra(VENDOR_DETAIL_OTHER_CONTACTS_TYPE);
          // Other-contact redirects also need the contact type that toLogin stored in the intent.
          sendLeadAndRedirect(LeadUtil.LeadType.OTHER_CONTACT, onContactLoaded(contactType), contactType);
          break;
        case OPEN_ASK_QUOTATION:
          openAskForQuotation();
          break;
      }
      // The extra is removed so later calls, such as the user reload on each onResume, do not
      // repeat the action.
      getIntent().removeExtra(VENDOR_DETAIL_REDIRECT_EXTRA);//meaning already redirected
    }
  }

  private void doGetVendorSavedStatus() {
    // Saved status is only requested for logged-in users with a numeric id identifier. Slug-only
    // launches ask again from onVendorLoaded once the vendor is known.
    if (mUserSession.isExists() && getVendorId().getIdentifier() != null &&
        getVendorId().getIdentifierType() == HasMultipleIdentifier.IdentifierType.ID) {
      ((com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository())
          .getSavedVendorStatus(getVendorId().getIdentifier())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::onFetchVendorSavedStatusSuccess, this::onFetchVendorSavedStatusFailed);
    }
  }

  private void doGetInstragamMedia(String slug) {
    // Set before the request, so a server error from it skips the base handler; see
    // onEventMainThread(ServerErrorEvent).
    isFromInsta = true;
    ((com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository()).fetchInstagramFeed(slug, 30)
            .subscribe(collection -> {
              // Resets the flag on success. A server error resets it instead in
              // onEventMainThread(ServerErrorEvent). 30 is passed as the feed size argument.
              isFromInsta = false;
              viewVendorDetailInstagram.setContent(collection);
            }, e -> Timber.e(e));
  }

  private void doGetOtherVendors() {
    ((com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository())
        .getRelatedVendors(currentVendorModel.getId(), true, true)
        .subscribe(otherVendorCollection ->
                viewVendorDetailOtherVendors.setOtherVendors(otherVendorCollection)
            , Throwable::printStackTrace);
  }

  private void postRelatedVendorImpression(PayloadImpression payloadImpression) {
    // Fire-and-forget post. The empty success action ignores the result, and errors are only
    // printed.
    bellavexApi.postAdsImpression(payloadImpression).subscribe(() -> {
    }, Throwable::printStackTrace);
  }

  private void postRelatedVendorConversion(PayloadConversion payloadConversion) {
    // Same as the impression post, but for a tap on a related vendor. Called from
    // onEventMainThread(ToOtherVendorEvent).
    bellavexApi.postAdsConversion(payloadConversion).subscribe(() -> {
    }, Throwable::printStackTrace);
  }

  private void doGetMyReviewsCount() {
    com.bellavex.user.api.BellavexApi bellavexApi =
        (com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository();
    // The write-review button is shown only when the caller's review count for this vendor is 0,
    // so a user with one review does not see it.
    bellavexApi.getMyReviewsCountByVendor(1, currentVendorModel.getId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reviewCountModel -> mViewVendorDetailReviews.setWriteReviewButtonVisibility(reviewCountModel.getCount() == 0, currentVendorModel),
                    Throwable::printStackTrace);
  }

  @OnClick(R.id.toolbar_back_button) public void onClickToolbarBackButton(View v) {
    finish();
  }

  @OnClick(R.id.btn_send_message_co) public void openSendMessageScreen(View view) {
    sendClickEvent(ButtonNameTag.CHAT);
    // Whitelisted vendors get a dedicated message screen keyed by name and account id. All others
    // go to in-app chat.
    if (currentVendorModel.isWhitelisted()) {
      mNavigator.toSendMessageToWhitelistedActivity(
              currentVendorModel.getName(),currentVendorModel.getAccountId());
    } else {
      goToChat(false);
    }
  }

  @OnClick(R.id.call_button_co) public void openPhoneScreen(View view) {
    // The pattern shared by the contact buttons: logged-in users send the lead and receive the
    // contact detail, while guests log a sign-in prompt and go to login with a code that
    // redirectAfterLogin replays.
    if (mUserSession.isExists()) {
      sendLeadAndRedirect(LeadUtil.LeadType.PHONE, onPhoneInfoLoaded());
    } else {
      logShowSignIn(
              LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA, LeadUtil.LeadType.PHONE, null));
      toLogin(OPEN_CALL);
    }
  }

  @OnClick(R.id.btn_watch_multimedia) public void openAskPriceListScreen(View view) {
    // Guests are only logged here. The flow continues, and goToChat sends them to login if chat is
    // needed.
    if (!mUserSession.isExists()) {
      logShowSignIn(
              LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA, LeadUtil.LeadType.VIEW_PRICE_LIST, null));
    }

    // Without a price list, the user is sent to ask for one in chat, using the ask-price template,
    // and an ASK_PRICE_LIST lead is sent. With one, the price list screen opens and a
    // VIEW_PRICE_LIST lead is sent.
    if (!viewVendorDetailBio.hasPriceList()) {
      if (currentVendorModel.isWhitelisted()) {
        mNavigator.toSendMessageToWhitelistedActivity(
                currentVendorModel.getName(),
                currentVendorModel.getAccountId());
      } else {
        goToChat(true);
      }
      sendLeads(currentVendorModel.getId(),currentVendorModel.getSlug(),currentVendorModel.getBusinessName(), LeadUtil.LeadType.ASK_PRICE_LIST, "", m -> {
      }, Throwable::printStackTrace, false);
    } else {
      Navigator navigator = mNavigator.withExtra("vendor_id", currentVendorModel.getId());
      // Passes the launch URI on to the price list screen only when the flag is set, then clears
      // the flag.
      if (mIsNeedToOpenPriceList) {
        navigator.withUriData(getIntent().getData());
      }
      navigator.toVendorPricelistActivity(currentVendorModel.getId(), currentVendorModel.getSlug());
      mIsNeedToOpenPriceList = false;
      sendLeads(currentVendorModel.getId(),currentVendorModel.getSlug(), currentVendorModel.getBusinessName(), LeadUtil.LeadType.VIEW_PRICE_LIST, "",  m -> {
      }, Throwable::printStackTrace, true);
    }
  }

  private void sendLeadAndRedirect(LeadUtil.LeadType leadType, Action1<ActionModel> actionModelAction1){
    // Overload with no tag, used by every contact type except other contacts.
    sendLeadAndRedirect(leadType, actionModelAction1, null);
  }

  private void sendLeadAndRedirect(LeadUtil.LeadType leadType,
                                   Action1<ActionModel> actionModelAction1,
                                   String tag) {
    // Turns the base internet error handling off for every lead type except email, before the
    // request starts.
    if (leadType != LeadUtil.LeadType.EMAIL){
      setInternetErrorHandling(0);
    }

    // The progress dialog blocks while the lead is sent. The success action and onLeadsFailed each
    // dismiss it.
    mProgressBarDialog.show();
    sendLeads(currentVendorModel.getId(),
        currentVendorModel.getSlug(),
        currentVendorModel.getBusinessName(),
        leadType,
        tag,
        actionModelAction1,
        onLeadsFailed(),
        true);
  }

  public Action1<ActionModel> onPhoneInfoLoaded() {
    // The lead response carries the phone number. The call itself waits for a permission and a
    // confirmation.
    return loadedPhoneNumber -> {
      mProgressBarDialog.dismiss();
      showCallConfirmationDialog(loadedPhoneNumber.getPhoneNumber());
    };
  }

  private void showCallConfirmationDialog(String phoneNumber) {
    // Requests CALL_PHONE at run time. If the user denies it, no dialog appears and nothing else
    // happens.
    new RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe((Boolean granted) -> {
      if (granted) {
        mDialog = new CustomTwoButtonDialog(this);
        // The confirmation reads the call label followed by the number. OK dismisses the dialog
        // and dials, Cancel only dismisses.
        mDialog.setBodyText(getString(R.string.call_label) + " " + phoneNumber + " ?").setEnableTitle(false).setLeftButtonAsDismiss().setLeftButtonText(
            getString(R.string.cancel_label)).setRightButtonText(getString(R.string.ok_label)).setRightButtonOnClickListener(view -> {
          mDialog.dismiss();
          mNavigator.makeCall(phoneNumber);
        });
        mDialog.show();
      }
    }, Throwable::printStackTrace);
  }

  @OnClick(R.id.close_sticky_vendor_unpublished)
  public void closeStickyVendorUnpublishedClick(View view) {
    viewVendorDetailBio.hideStickyUnpublishedVendor();
  }

  @OnClick(R.id.btn_upgrade_bs_pro)
  public void gotoBellaVexProClick(View view) {
    // Launches the vendor app with the session user's id and display name, the same bundle as the
    // unpublished-vendor dialog.
    Bundle bundle = new Bundle();
    bundle.putLong("vendor_id", mUserSession.getUserId());
    bundle.putString("vendorBusinessName", mUserSession.getDisplayName());
    bundle.putBoolean("fromUserApp", true);
    mBSAppNavigatorHelper.launchVendorApp(this, bundle);
  }

  private void goToChat(boolean askPriceList) {
    // Guests are sent to login with OPEN_CHAT_ASK_PRICE or OPEN_CHAT, so redirectAfterLogin can
    // reopen the same kind of chat afterwards.
    if (mUserSession.isExists()) {

      // The caller joins as a vendor participant when their own account is a vendor, and as a user
      // otherwise. Both sides are identified by account UUID.
      ParticipantInput userParticipantInput = currentUserModel.getAccount().getData().isVendor()
          ? ParticipantInput.createVendor(currentUserModel.getAccount()
          .getData()
          .getUuid())
          : ParticipantInput.createUser(currentUserModel.getAccount().getData().getUuid());
      ParticipantInput vendorParticipantInput =
          ParticipantInput.createVendor(currentVendorModel.getAccount().getData().getUuid());

      // Only the price-list request gets a pre-filled message naming the vendor. A plain chat
      // starts empty.
      String prePopulatedMessage = askPriceList
          ? getString(R.string.ask_price_list_template_message, currentVendorModel.getDisplayName())
          : "";

      new ConversationStarter(this).addParticipant(userParticipantInput) // the goer id
          .addParticipant(vendorParticipantInput) // the stayer id
          .addPrePopulatedMessage(prePopulatedMessage)
          .withExtra("vendorSlug", currentVendorModel.getSlug())
          .withExtra("vendor name", currentVendorModel.getBusinessName())
          .withExtra("vendor_id", currentVendorModel.getId())
          .withExtra(ChatFragment.ExtrasKey.PARTNER_NAME, currentVendorModel.getBusinessName())
          .withExtra(ChatFragment.ExtrasKey.PARTNER_COVER, currentVendorModel.getCover())
          .startConversation(ChatActivity.class);
    } else {
      logShowSignIn(
              LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA, LeadUtil.LeadType.SEND_MESSAGE, null));
      if (askPriceList) {
        toLogin(OPEN_CHAT_ASK_PRICE);
      } else {
        toLogin(OPEN_CHAT);
      }
    }
  }

  private void toLogin(int redirect) {
    toLogin(redirect, null);
  }

  private void toLogin(int redirect, String otherContactType) {
    // Reuses the current extras, so the vendor id or slug survive the round trip, and adds the
    // class to return to.
    Bundle extras = getIntent().getExtras();
    if (extras == null) {
      extras = new Bundle();
    }
    extras.putSerializable("redirect screen", getClass());
    // -1 means a plain login with no action to replay, as from onClickSave.
    if (redirect != -1) {
      extras.putInt(VENDOR_DETAIL_REDIRECT_EXTRA, redirect);
    }
    if (otherContactType != null) {
      extras.putString(VENDOR_DETAIL_OTHER_CONTACTS_TYPE, otherContactType);
    }

    // The launch URI goes with the extras, and the result comes back under
    // VENDOR_DETAIL_AFTER_LOGIN_REQUEST_CODE.
    mNavigator.withExtras(extras)
            .withUriData(getIntent().getData())
            .startForResult(VENDOR_DETAIL_AFTER_LOGIN_REQUEST_CODE)
            .toLogin();
  }

  @OnClick(R.id.write_review_button_container) public void onClickWriteReview(View view) {
    // Guests are logged for sign-in but still go to the write-review screen.
    if (!mUserSession.isExists()) {
      logShowSignIn("review");
    }
    sendClickEvent(ButtonNameTag.REVIEW, ScreenNameTag.VENDOR);
    // The result arrives under WRITE_REVIEW_REQUEST_CODE, where onActivityResult inserts the new
    // review locally. The main service's city and category are passed wrapped with Parceler.
    mNavigator.withExtra("vendor name", currentVendorModel.getBusinessName())
              .withExtra("vendor_id", currentVendorModel.getId())
              .withExtra("vendor image uri", currentVendorModel.getAccount().getData().getCover())
              .withExtra("vendor main city",
                      Parcels.wrap(currentVendorModel.getMainService().getData().getCity().getData()))
              .withExtra("vendor main category",
                      Parcels.wrap(currentVendorModel.getMainService().getData().getCategoryItem().getData()))
              .withExtra("vendorSlug", currentVendorModel.getSlug())
              .startForResult(Constant.WRITE_REVIEW_REQUEST_CODE)
              .toWriteReviewActivity();
  }

  @OnClick(R.id.email_button) public void onClickEmailTextView(View view) {
    if (mUserSession.isExists()) {
      sendLeadAndRedirect(LeadUtil.LeadType.EMAIL, onEmailLoaded());
    } else {
      logShowSignIn(
              LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA, LeadUtil.LeadType.EMAIL, null));
      toLogin(OPEN_MAIL);
    }
  }

  public Action1<ActionModel> onEmailLoaded() {
    // Hands the email address from the lead response to the navigator's email action once the
    // progress dialog is closed.
    return loadedEmail -> {
      mProgressBarDialog.dismiss();
      mNavigator.email(loadedEmail.getEmail());
    };
  }

  @OnClick(R.id.more_about_text_view) public void onClickAboutTextView(View view) {
    // The about screen gets the services and the about-us text. The text is null when the vendor
    // has no details item.
    mNavigator.withExtra("vendor services", Parcels.wrap(currentVendorModel.getServices()))
              .withExtra("about us", currentVendorModel.getDetailsItem() != null ? currentVendorModel.getDetailsItem().getData().getAboutUs() : null)
              .toVendorAboutActivity(currentVendorModel.getId(), currentVendorModel.getSlug());
  }

  @OnClick(R.id.button_other_website) public void onClickWebsite(View view) {
    if (mUserSession.isExists()) {
      sendLeadAndRedirect(LeadUtil.LeadType.WEBSITE, onWebsiteLoaded());
    } else {
      logShowSignIn(
              LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA, LeadUtil.LeadType.WEBSITE, null));
      toLogin(OPEN_WEB);
    }
  }

  public Action1<ActionModel> onWebsiteLoaded() {
    return activityModelItem -> {
      mProgressBarDialog.dismiss();
      mNavigator.toWebViewActivity(activityModelItem.getWebsite(), true);
    };
  }

  @OnClick(R.id.button_other_save) public void onClickSave(View view) {
    // Guests go to a plain login with no action to replay.
    if (mUserSession.isExists()) {
      setInternetErrorHandling(0);

      // The button state flips before the request. Unsaving then calls saveVendor with
      // "unsave_vendor" and broadcasts "saved vendor changed" on success. Saving goes through a
      // SAVE_VENDOR lead, and onVendorSaved sends the same broadcast.
      if (viewVendorDetailWebsite.isSaved()) {
        viewVendorDetailWebsite.unSaveVendor();

        ((com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository())
                .saveVendor(viewVendorDetailWebsite.getVendorId(), "unsave_vendor")
                .subscribe(response -> sendBroadcast(new Intent("saved vendor changed")),
                        Throwable::printStackTrace);
      } else {
        viewVendorDetailWebsite.saveVendor();
        sendLeads(currentVendorModel.getId(), currentVendorModel.getSlug(),
                  currentVendorModel.getBusinessName(), LeadUtil.LeadType.SAVE_VENDOR,
                  "", onVendorSaved(), Throwable::printStackTrace, true);
      }
    } else {
      toLogin(-1);
    }
  }

  @OnClick(R.id.view_all_label_instagram) public void onClickedInstagramViewAll(View view) {
    // Passes the active Instagram token and the Instagram id from the vendor's settings, which are
    // the same data openNeededTab checks before calling this.
    mNavigator.withExtra("vendor_id", currentVendorModel.getId())
              .withExtra("vendorSlug", currentVendorModel.getSlug())
              .withExtra("access token",
                      SocialMedia.getActiveSocialMediaToken(currentVendorModel.getSocialMedia().getData(), SocialMedia.Type.INSTAGRAM))
              .withExtra("instagram id", String.valueOf(currentVendorModel.getSettings().getData().getInstagramId()))
              .toInstagramFeedActivity();
  }

  @OnClick(R.id.view_all_label_project) public void onClickedViewAllProject(View view) {
    // The project screen also receives the trial-or-subscribed flag.
    mNavigator.withExtra("vendor subscription status", currentVendorModel.isTrialOrSubscribed())
              .toVendorProjectActivity(currentVendorModel.getId(), currentVendorModel.getSlug());
  }

  @OnClick(R.id.button_other_facebook) public void onClickedFacebookIcon(View view) {
    if (mUserSession.isExists()) {
      sendLeadAndRedirect(LeadUtil.LeadType.FACEBOOK, onSocialMediaLoaded("facebook"));
    } else {
      logShowSignIn(
              LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA, LeadUtil.LeadType.FACEBOOK, null));
      toLogin(OPEN_FACEBOOK);
    }
  }

  @OnClick(R.id.button_other_instagram) public void onClickedInstagramIcon(View view) {
    if (mUserSession.isExists()) {
      sendLeadAndRedirect(LeadUtil.LeadType.INSTAGRAM, onSocialMediaLoaded("instagram"));
    } else {
      logShowSignIn(
              LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA, LeadUtil.LeadType.INSTAGRAM, null));
      toLogin(OPEN_INSTAGRAM);
    }
  }

  @OnClick(R.id.button_other_twitter) public void onClickedTwitterIcon(View view) {
    if (mUserSession.isExists()) {
      sendLeadAndRedirect(LeadUtil.LeadType.TWITTER, onSocialMediaLoaded("twitter"));
    } else {
      logShowSignIn(
              LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA, LeadUtil.LeadType.TWITTER, null));
      toLogin(OPEN_TWITTER);
    }
  }

  private CopyDialog mCopyDialog;

  private void showCopyDialog(String serviceName, String value) {
    // The dialog shows the contact with a copy action. Copying writes to the clipboard, shows a
    // notice and closes the dialog.
    mCopyDialog = new CopyDialog(this);
    mCopyDialog.show();
    mCopyDialog.setTitleText(serviceName)
        .setText(value)
        .setOnClickCloseListener(view -> mCopyDialog.dismiss())
        .setOnClickCopyListener(view -> {
          copyToClipboard(value);
          alert.notice(this, R.id.containerSnackbar, getString(R.string.copy_dialog_copied_to_clipboard_message));
          mCopyDialog.dismiss();
        });
  }

  private void copyToClipboard(String value) {
    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    // Writes a plain-text clip, which replaces the current primary clip.
    ClipData clip = ClipData.newPlainText("label", value);
    clipboard.setPrimaryClip(clip);
  }

  @OnClick(R.id.call_container_report_button)
  public void onClickedReportButton(View view) {
    // Guests are logged for sign-in but still reach the report screen. Its result, under
    // SEND_REPORT_REQUEST_CODE, is handled in onActivityResult.
    if (!mUserSession.isExists()) {
      logShowSignIn("report_vendor");
    }
    sendClickEvent(ButtonNameTag.REPORT, ScreenNameTag.VENDOR);
    mNavigator.startForResult(Constant.SEND_REPORT_REQUEST_CODE)
        .withExtra("vendor_id", currentVendorModel.getId())
        .toReportVendorActivity();
  }

  @OnClick(R.id.button_all_review) public void onClickedReviewAllButton(View view) {
    // Opens the full review list, then registers for "report_success" so a report or new review
    // there flags this screen for a reload. onResume unregisters the receiver on return.
    mNavigator.withExtra("vendor_id", currentVendorModel.getId())
              .withExtra("vendor name", currentVendorModel.getBusinessName())
              .withExtra("vendor image uri", currentVendorModel.getAccount().getData().getCover())
              .withExtra("vendor main city", Parcels.wrap(currentVendorModel.getMainService().getData().getCity().getData()))
              .withExtra("vendor main category", Parcels.wrap(currentVendorModel.getMainService().getData().getCategoryItem().getData()))
              .withExtra("vendorSlug", currentVendorModel.getSlug())
              .toReviewListActivity();
    IntentFilter filter = new IntentFilter("report_success");
    mReportReviewBroadcastReceiver = new ReportReviewBroadcastReceiver(this);
    registerReceiver(mReportReviewBroadcastReceiver, filter);
  }

  @OnClick(R.id.additional_label_category) public void onClickAdditionalCategory(View view) {
    mNavigator.withExtra("vendor services", Parcels.wrap(currentVendorModel.getServices()))
        .withExtra("about us", currentVendorModel.getDetailsItem() != null ? currentVendorModel.getDetailsItem().getData().getAboutUs() : null)
        .toVendorAboutActivity(currentVendorModel.getId(), currentVendorModel.getSlug());
  }

  @OnClick(R.id.additional_label_avaibale_city) public void onClickAdditionalCity(View view) {
    mNavigator.withExtra("vendor services", Parcels.wrap(currentVendorModel.getServices()))
        .withExtra("about us", currentVendorModel.getDetailsItem() != null ? currentVendorModel.getDetailsItem().getData().getAboutUs() : null)
        .toVendorAboutActivity(currentVendorModel.getId(), currentVendorModel.getSlug());
  }

  public void onVendorLoaded(VendorItem vendorItem) {
    // The model is stored before the status check, so it is already set even when the not-found
    // path returns.
    currentVendorModel = vendorItem.getData();
    // An unpublished vendor can only be viewed by its own account. Anyone else gets the not-found
    // handling, and nothing is emitted.
    if (!(vendorItem.getData().getStatus() == VendorModel.Status.PUBLISHED)) {
      if (vendorItem.getData().getId() != mUserSession.getUserId()) {
        onErrorNotFound();
        return;
      }
    }
    // Saved status is asked again here because a slug-only launch could not ask for it before the
    // vendor id was known.
    doGetVendorSavedStatus();
    getVendorLastSeen(vendorItem.getData());
    getVendorStatus(vendorItem.getData().getId(), vendorItem.getData().getSlug());
    sendScreenEvent();
    // Emitting fills every section through the subscriber, which also starts the review,
    // related-vendor and banner requests.
    mVendorModelPublishSubject.onNext(currentVendorModel);
    doGetInstragamMedia(vendorItem.getData().getSlug());
    doGetVendorProductsPromoted(vendorItem.getData().getId());
    doGetVendorProductsAll(vendorItem.getData().getId());
    doGetPromo(vendorItem);
    // Rebuilds the options menu so the share item's visibility reflects the loaded vendor.
    invalidateOptionsMenu();

    // Heights are measured once, here, with getViewHeight. The scroll threshold for the event
    // banner uses these values.
    final int bioDetailHeight =
        getViewHeight(findViewById(R.id.vendor_detail_bio_inner_container));
    final View eventBanner = findViewById(R.id.event_banner);
    final int eventBannerHeight = getViewHeight(eventBanner);
    final Rect sr = new Rect();
    observableScrollView.getHitRect(sr);
    observableScrollView.setOnScrollChangeListener(
        new NestedScrollView.OnScrollChangeListener() {
      @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
          int oldScrollX, int oldScrollY) {
        // Every scroll moves the bio parallax, whatever banner is active.
        viewVendorDetailBio.processParallaxBio(scrollY);
        // Past the threshold, the event banner shows when scrolling up and hides when scrolling
        // down. Example: a bio of 800 px and a banner of 100 px give a threshold of 700; moving
        // from 720 to 750 hides the banner, and moving back to 730 shows it. Equal offsets change
        // nothing.
        if (showBanner.equals(ShowBannerType.EVENT)
            && scrollY >= bioDetailHeight - eventBannerHeight) {
          if (lastScrollY > scrollY) {
            mViewVendorBanner.setVisibilityEvent(View.VISIBLE);
          } else if (lastScrollY < scrollY) {
            mViewVendorBanner.setVisibilityEvent(View.GONE);
          }
          lastScrollY = scrollY;
        }

        // The penalty banner uses the same direction rule, but with its own height, measured again
        // on each event.
        View vendorPenaltyBanner = findViewById(R.id.vendor_penalty_banner);
        final int eventBannerHeight = getViewHeight(eventBanner);
        final int vendorPenaltyBannerHeight = getViewHeight(vendorPenaltyBanner);
        switch (showBanner) {
          case EVENT:
            if (scrollY >= bioDetailHeight - eventBannerHeight) {
              if (lastScrollY > scrollY) {
                mViewVendorBanner.setVisibilityEvent(View.VISIBLE);
              } else if (lastScrollY < scrollY) {
                mViewVendorBanner.setVisibilityEvent(View.GONE);
              }
              lastScrollY = scrollY;
            }
            break;
          case VENDORPENALTY:
            if (scrollY >= bioDetailHeight - vendorPenaltyBannerHeight) {
              if (lastScrollY > scrollY) {
                mViewVendorBanner.setVisibilityVendorPenalty(View.VISIBLE);
              } else if (lastScrollY < scrollY) {
                mViewVendorBanner.setVisibilityVendorPenalty(View.GONE);
              }
              lastScrollY = scrollY;
            }
            break;
        }

        // When the related-vendor list is on screen, each visible child i with an ads id is paired
        // with items.get(i), and that id's impression is posted once.
        if (viewVendorDetailOtherVendors.rvOtherVendor.getLocalVisibleRect(sr)) {
          for (int i = 0; i < viewVendorDetailOtherVendors.rvOtherVendor.getChildCount(); i++) {
            if (viewVendorDetailOtherVendors.rvOtherVendor.getChildAt(i).getLocalVisibleRect(sr) &&
                    viewVendorDetailOtherVendors.items.get(i).getAdsId() != null) {
              String adsId = viewVendorDetailOtherVendors.items.get(i).getAdsId();
              if (!displayedAds.contains(adsId)) {
                displayedAds.add(adsId);

                // The impression names the logged-in account's UUID, or the guest UUID for guests,
                // and always also sends the guest UUID, with "vendorpdp" meta for this vendor.
                postRelatedVendorImpression(new PayloadImpression(Collections.singletonList(adsId),
                        mUserSession.isExists()
                                ? mUserSession.getAccount().getData().getUuid()
                                : guestUserSession.getGuestUuid(),
                        guestUserSession.getGuestUuid(),
                        new ImpressionMetaRelatedVendor("vendorpdp", 1, currentVendorModel.getId())));
              }
            }
          }
        }
      }
    });

    // Replays a pending post-login action if the user has already loaded, then loads the
    // configured pop-up for this page.
    redirectAfterLogin();
    fetchPopUp();
  }

  public void onPromoLoadedAll(PromoCodeCollection promoCodeCollection) {
    // Besides filling the section, logs one "load" analytics event per promo code, labelled
    // "slug;code".
    viewVendorDetailPromo.setContent(promoCodeCollection);
    List<PromoCode> promoCodeList = promoCodeCollection.getPromotions();
    for (int i = 0; i < promoCodeList.size(); i++) {
      bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebasePromoSection("load",
                                                                                 currentVendorModel.getSlug() + ";" + promoCodeList.get(i).getCode(),
                                                                                 "vendor;promo",
                                                                                 BellavexAnalytics.UserDefinedScreenName.VENDOR_DETAIL.toString()));
    }
  }

  public void onVendorProductLoadedAll(DealCollection dealCollection) {
    viewVendorDetailProductsAll.setContent(dealCollection);
  }

  public void onVendorProductLoadedPromoted(DealCollection dealCollection) {
    viewVendorDetailProductsPromoted.setContent(dealCollection);
  }

  private void onVendorBannerIdLoaded(VendorBanner vendorBanner) {
    // Event banners win over the penalty banner. Only the first event id is used, because the loop
    // breaks after one request. With ids [7, 9], only 7 is fetched, from a static JSON path built
    // from the configured frontend host and that id.
    if (vendorBanner.getEventsId().size() != 0) {
      for (Integer eventId : vendorBanner.getEventsId()) {
        com.bellavex.user.api.BellavexApi bellavexApi =
            (com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository();
        bellavexApi.fetchEventBanner("https://" + GlobalConfig.getUserFrontendBaseUrl() + "/static-api/event/" + eventId + "/banner.json")
            .subscribe(this::onVendorBannerLoaded, throwable -> throwable.printStackTrace());
        break;
      }
    } else {
      // With no event ids, the penalty status decides whether the penalty banner shows.
      com.bellavex.user.api.BellavexApi bellavexApi =
          (com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository();
      bellavexApi.getVendorPenaltyStatus(currentVendorModel.getId())
          .subscribe(this::onVendorPenaltyStatusLoaded, throwable -> throwable.printStackTrace());
    }
  }

  private void onVendorPenaltyStatusLoaded(VendorPenaltyStatus vendorPenaltyStatus) {
    // The penalty banner appears only for a vendor that is not whitelisted, has a penalty and has
    // an active status equal to 4. It hides the event banner and makes the scroll listener track
    // the penalty banner.
    if (!vendorPenaltyStatus.getProductDetailWhitelist()) {
      if (vendorPenaltyStatus.isPenalty() && vendorPenaltyStatus.getActiveStatus() == 4) {
        mViewVendorBanner.setVisibilityEvent(View.GONE);
        mViewVendorBanner.setVisibilityVendorPenalty(View.VISIBLE);
        mViewVendorBanner.adjustBioDetailTopMargin();
        showBanner = ShowBannerType.VENDORPENALTY;
        mViewVendorBanner.setVendorPenaltyStatus();
      }
    }
  }

  private void onVendorBannerLoaded(BannerWrapper vendorBanner) {
    // Shows the event banner, hides the penalty one and shifts the bio's top margin before
    // drawing.
    mViewVendorBanner.setVisibilityEvent(View.VISIBLE);
    mViewVendorBanner.setVisibilityVendorPenalty(View.GONE);
    mViewVendorBanner.adjustBioDetailTopMargin();
    showBanner = ShowBannerType.EVENT;
    mViewVendorBanner.setEventBanner(vendorBanner.getBanner());
    // The target URL's "{vendorSlug}" placeholder is replaced with the current slug. For example,
    // "/promo/{vendorSlug}" with slug "abc" becomes "/promo/abc".
    bannerRedirectUrl = vendorBanner.getBanner().getTargetUrl().replace("{vendorSlug}", currentVendorModel.getSlug());
  }

  @OnClick(R.id.event_banner) public void openBanner(View view) {
    // Tapping before the banner has loaded does nothing, because the URL is still null.
    if (bannerRedirectUrl != null) mNavigator.toWebViewActivity(bannerRedirectUrl, true);
  }

  @OnClick(R.id.vendor_penalty_banner) public void openVendorPenaltyBanner(View view) {
    // Opens search results filtered to the vendor's main category, using its id, name and slug.
    VendorSearchFilter vendorSearchFilter = new VendorSearchFilter.Builder()
        .addCategory(currentVendorModel.getMainCategoryId(), currentVendorModel.getMainCategoryName(), currentVendorModel.getMainCategorySlug())
        .build();
    mNavigator.toSearchResult(vendorSearchFilter);
  }

  @OnClick(R.id.vendor_view_all_more_blog) public void openAllFeaturedBlog(View view) {
    mNavigator.withExtra("vendor_id", currentVendorModel.getId())
              .withExtra("vendorSlug", currentVendorModel.getSlug())
              .toVendorAllFeaturedBlog();
  }

  public void onFetchEventListSuccess(EventsCollection collection) {
    ArrayList<EventModel> eventList = collection.getData();
    mViewVendorEvents.setEvents(eventList);
  }

  public Action1<ActionModel> onVendorSaved() {
    // Success action for the SAVE_VENDOR lead: broadcasts the saved-vendor change and shows the
    // saved notice.
    return s -> {
      sendBroadcast(new Intent("saved vendor changed"));
      alert.savedVendorNotice(this, R.id.containerSnackbar, getString(R.string.added_to_saved_vendor));
    };
  }

  public void onEventMainThread(ToMySavedVendorEvent event) {
    mNavigator.toMySavedVendorActivity();
  }

  public void onEventMainThread(OnItemClickReviewListEvent event) {
    pushArgument(new ObjectBundle(mViewVendorDetailReviews.getReportModel(event.getPosition())));
    // A result under EDIT_REVIEW_REQUEST_CODE reloads the reviews and the review count on return.
    mNavigator.startForResult(Constant.EDIT_REVIEW_REQUEST_CODE)
              .withExtra("vendor name", currentVendorModel.getBusinessName())
              .withExtra("vendor_id", currentVendorModel.getId())
              .withExtra("vendor image uri", currentVendorModel.getAccount().getData().getCover())
              .withExtra("vendorSlug", currentVendorModel.getSlug())
              .toVendorReviewDetailActivity();
  }

  public void onEventMainThread(OnItemClickInstagramFeedEvent event) {
    mNavigator.withExtra("vendor_id", currentVendorModel.getId())
        .withExtra("instagram media id", viewVendorDetailInstagram.getMediaId(event.getPosition()))
        .withExtra("image url", viewVendorDetailInstagram.geImageFullRes(event.getPosition()))
        .withExtra("video url", event.getVideoUrl())
        .withExtra("media type", event.getMediaType())
        .withExtra("caption", event.getCaption())
        .withExtra("vendorSlug", currentVendorModel.getSlug())
        .toInstragramProjectDetailActivity();
  }

  public void onEventMainThread(OnVendorContactClickEvent event) {
    // The contact type, lowercased, becomes the lead tag and the key for reading the contact
    // value. Guests carry it through login with OPEN_OTHER_CONTACTS.
    String tag = event.getVendorContactListModel().getType().toLowerCase();
    if (tag != null) {
      if (mUserSession.isExists()) {
        sendLeadAndRedirect(LeadUtil.LeadType.OTHER_CONTACT, onContactLoaded(tag), tag);
      } else {
        logShowSignIn(LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA, LeadUtil.LeadType.OTHER_CONTACT, tag).toLowerCase());
        toLogin(OPEN_OTHER_CONTACTS, tag);
      }
    }
  }

  public Action1<ActionModel> onContactLoaded(String tag) {
    return loadedContact -> {
      mProgressBarDialog.dismiss();
      // The dialog title is the capitalized tag, and the value is the response field matching that
      // tag.
      showCopyDialog(Strings.capitalize(tag), loadedContact.getByType(tag));
    };
  }

  public Action1<ActionModel> onSocialMediaLoaded(String socialMedia) {
    return loadedSocialMedia -> {
      mProgressBarDialog.dismiss();
      Intent socmedIntent = new Intent();
      // Only the three listed names build an app intent from the matching response field. Any
      // other name keeps the plain new Intent.
      switch (socialMedia) {
        case "facebook":
          socmedIntent = ContextExtensionKt.facebookIntent(this, loadedSocialMedia.getFacebook());
          break;
        case "instagram":
          socmedIntent = ContextExtensionKt.instagramIntent(this, loadedSocialMedia.getInstagram());
          break;
        case "twitter":
          socmedIntent = ContextExtensionKt.twitterIntent(this, loadedSocialMedia.getTwitter());
          break;
      }
      startActivity(socmedIntent);
    };
  }

  public Action1<Throwable> onLeadsFailed() {
    // Shared failure action for the leads: closes the blocking dialog and shows the connection
    // message without a refresh action.
    return throwable -> {
      mProgressBarDialog.dismiss();
      showInternetConnectionWithoutRefresh();
    };
  }

  public void onEventMainThread(OnReviewItemAccountClickEvent event) {
    // The position indexes mReviewList. Vendor accounts open another vendor page by vendor id, and
    // other accounts open a user profile by the accountable slug.
    ReviewModel review = mReviewList.get(event.getPosition());
    if (review.getAccount().getData().getType().equals("vendor")) {
      mNavigator.withExtra("vendor_id", review.getAccount().getData().getVendorId())
                .toVendorDetailActivity();
    } else {
      mNavigator.withExtra("userSlug", review.getAccount().getData().getAccountable().getData().getSlug())
                .toOtherUserProfileActivity();
    }
  }

  @Override protected void onStop() {
    super.onStop();
  }

  @Override protected void onDestroy() {
    // Unregisters the receiver if the review list is still open, then ends the vendor
    // subscription, which onCreate always created, and the last-seen request if one started.
    if (mReportReviewBroadcastReceiver != null) {
      mReportReviewBroadcastReceiver.clearReference();
      unregisterReceiver(mReportReviewBroadcastReceiver);
      mReportReviewBroadcastReceiver = null;
    }
    mSubscription.unsubscribe();
    if (lastSeenSubscription != null) {
      lastSeenSubscription.unsubscribe();
    }
    mConfigPopUp.dismiss();
    super.onDestroy();
  }

  public void onEventMainThread(ToOtherVendorEvent event) {
    // A tapped related vendor with a non-empty ads id logs a "ppc" click and posts a conversion,
    // but only when the session user is not a vendor. The GTM click and the navigation happen for
    // every tap.
    if (event.getOtherVendorsItem().getAdsId() != null &&
        !event.getOtherVendorsItem().getAdsId().isEmpty() &&
            !mUserSession.isVendor()) {
      AnalyticProperty analyticProperty = new AnalyticProperty(
              BellavexAnalytics.Screen.Companion.getUserDefinedNameMap().get(getScreenName()),
              null,
              event.getOtherVendorsItem().getCategory() + ";" + event.getOtherVendorsItem().getId(),
              "category;vendor"
      );
      bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseEventProperty("ppc", analyticProperty, "click"));

      postRelatedVendorConversion(new PayloadConversion(event.getOtherVendorsItem().getAdsId(),
              mUserSession.isExists()
                      ? mUserSession.getAccount().getData().getUuid()
                      : guestUserSession.getGuestUuid(),
              guestUserSession.getGuestUuid(),
              new ConversionMetaRelatedVendor("vendorpdp", 1, currentVendorModel.getId())));
    }
    GTMEventSender.sendClickEvent(
        this, ButtonNameTag.VENDOR_MAY_LIKE, this, eventBuilder -> eventBuilder.addParam(
            GTMEventParamKey.VENDOR_ID, String.valueOf(event.getId()   )));
    mNavigator.withExtra("vendor_id", event.getId()).toVendorDetailActivity();
  }

  public void setShouldRefreshData(boolean shouldRefreshData) {
    mShouldRefreshData = shouldRefreshData;
  }

  @Override protected boolean checkCustomAuthorization() {
    // Authorization fails when the launch marks the vendor as unpublished.
    return !getIntent().getBooleanExtra("IS UNPUBLISHED VENDOR", false);
  }

  @Override protected void onCustomAuthorizationDenied() {
    CustomTwoButtonDialog dialog = new CustomTwoButtonDialog(this);
    String vendorName = getIntent().getStringExtra("vendor name");
    // The dialog can't be cancelled. Cancel closes this screen, and log out hands over to the base
    // denial handling. The vendor name fills both slots of the warning text.
    dialog.setLeftButtonText(getString(R.string.cancel_label))
        .setRightButtonText(getString(R.string.log_out_label))
        .setBodyText(String.format(getString(R.string.unpublished_vendor_auth_denied_warning), vendorName, vendorName))
        .setLeftButtonOnClickListener(view1 -> {
          dialog.dismiss();
          finish();
        })
        .setRightButtonOnClickListener(view1 -> {
          dialog.dismiss();
          super.onCustomAuthorizationDenied();
        });
    dialog.setCancelable(false);
    dialog.show();
  }

  @Override protected boolean needLogin() {
    // Guests can view vendor pages, so the base class does not force login.
    return false;
  }

  @Override public void onClickReviewBookedThroughHilda() {
    mNavigator.toHildaActivity();
  }

  @Override public void onClickPromoCodeSeeAll() {
    // Opens the vendor's promo list filtered by its main category and logs a view-all event with
    // the slug.
    mNavigator.toPromoCode(currentVendorModel.getId(), currentVendorModel.getSlug(),
        null, null, currentVendorModel.getMainCategorySlug());
    bellavexAnalytics.logEvent(
            AnalyticsEvent.Companion.firebasePromoSectionViewAll(currentVendorModel.getSlug(),
            "vendor", BellavexAnalytics.UserDefinedScreenName.VENDOR_DETAIL.toString()));
  }

  @Override public void onClickPromoDetail(PromoCode promoCode) {
    // Shows the promo detail bottom sheet and logs a "view_tnc" event labelled "slug;code".
    PromoCodeDetailBottomSheetFragment fragment = PromoCodeDetailBottomSheetFragment.Companion.newInstance(promoCode, viewModelFactory, currentVendorModel.getSlug(), null,
    BellavexAnalytics.UserDefinedScreenName.VENDOR_DETAIL.toString(), bellavexAnalytics);
    fragment.show(getSupportFragmentManager(), fragment.getTag());
    bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebasePromoSection("view_tnc",
                                                                               currentVendorModel.getSlug() + ";" + promoCode.getCode(),
                                                                               "vendor;promo",
                                                                               BellavexAnalytics.UserDefinedScreenName.VENDOR_DETAIL.toString()));
  }

  @Override public void onClickCode(int position, PromoCode promoCode) {
    copyToClipboard(promoCode.getCode());
    // Copies the code, shows a notice for 2500 with the code, and logs "copy_promo_code".
    showNotification(NotificationLoadType.COPIEDSUCCEED, getString(R.string.promo_code_copied, promoCode.getCode()), 2500);
    bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebasePromoSection("copy_promo_code",
                                                                               currentVendorModel.getSlug() + ";" + promoCode.getCode(),
                                                                               "vendor;promo",
                                                                               BellavexAnalytics.UserDefinedScreenName.VENDOR_DETAIL.toString()));
  }

  @Override
  public void onClickDeal(Deal deal, int position) {
    // Posts a click tracking item for the deal. The source label is getString(position) turned
    // into an underscore slug. The deal page then opens.
    bellavexApi.postTrackingView(ViewTrackingUtil.INSTANCE.generateProductClickItem(
            mUserSession, guestUserSession, String.valueOf(deal.getId()),
            TrackingScreenName.VENDOR_DETAIL, StringExtensionKt.toSlugUseUnderscore(getString(position)), null
    )).subscribe(() -> {}, Timber::e);
    String screenName = BellavexAnalytics.Screen.Companion.getViewScreenNameMap()
            .get("VendorDetailActivity");
    mNavigator.toDealDetail(screenName, deal.getSlug(), null);
  }

  @Override
  public void onClickSeeAll(boolean isPromoted) {
    // Opens the vendor's product list, promoted or all depending on the flag.
    mNavigator.toVendorProductList(currentVendorModel.getId(),
            null,
            currentVendorModel.getName(),
            null,
            isPromoted,
            true);
  }

  @Override
  public void onDisplayedDeal(Deal deal, int position) {
    // Only collects the view item. The HashSet keeps equal items once, and onPause posts what is
    // still untracked.
    displayedProducts.add(ViewTrackingUtil.INSTANCE.generateProductViewItem(
            mUserSession, guestUserSession, String.valueOf(deal.getId()),
            TrackingScreenName.VENDOR_DETAIL, StringExtensionKt.toSlugUseUnderscore(getString(position)), null
    ));
  }

  public void onFetchVendorSavedStatusSuccess(SavedVendorStatusModel vendorStatusModel) {
    // Only marks the vendor as saved. A response saying it is not saved leaves the button as it
    // is.
    if (vendorStatusModel.isSaved()) {
      viewVendorDetailWebsite.saveVendor();
    }
  }

  public void onFetchVendorSavedStatusFailed(Throwable throwable) {
    throwable.printStackTrace();
  }

  private void getVendorLastSeen(VendorModel vendorModel) {
    // Keeps the subscription so onDestroy can cancel it. The stored time is also what the
    // one-minute timer redraws.
    lastSeenSubscription =
        ((com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository())
            .getLastSeen(vendorModel.getAccount().getData().getUuid(), String.valueOf(vendorModel.getAccountId()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(lastSeenItem -> {
              this.lastSeenDateTime = lastSeenItem.getData().getLastSeen();
              viewVendorDetailBio.setLastSeen(this.lastSeenDateTime);
            }, Timber::e);
  }

  @OnClick(R.id.text_bs_pay_max_payment_benefit)
  public void onClickBsPayBenefitId(View view) {
    // Does nothing until the vendor has loaded. After that it opens the installment screen with
    // the vendor's id, name, cover and account UUID.
    if (currentVendorModel != null) {
      mNavigator.toPayInstallment(
          currentVendorModel.getId(),
          currentVendorModel.getBusinessName(),
          currentVendorModel.getCover(),
          currentVendorModel.getAccount().getData().getUuid());
    }
  }

  private void getVendorStatus(long vendorId, String vendorSlug) {
    ((com.bellavex.user.api.BellavexApi) bellavexApiContentProvider.get().fromRepository())
            .getVendorStatus(vendorSlug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(vendorStatus -> {
              bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseViewVendor(vendorSlug, vendorStatus.isFlexi()));
              if (vendorStatus.isFlexi()) {
                viewVendorDetailBio.showFlexiScheduleInfo();
              } else {
                viewVendorDetailBio.hideFlexiScheduleInfo();
              }
            }, Timber::e);
  }


  /* Bellavex PAY */

  @OnClick(R.id.text_view_bsp_ask_quotation_title)
  public void onClickBSPayAskForQuotation(View view) {
    // Guests go to login with OPEN_ASK_QUOTATION, which redirectAfterLogin turns back into
    // openAskForQuotation.
    if (mUserSession.isExists()) {
      openAskForQuotation();
    } else {
      logShowSignIn(
              LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA, LeadUtil.LeadType.SEND_MESSAGE, null));
      toLogin(OPEN_ASK_QUOTATION);
    }
  }

  private void openAskForQuotation() {
    // Reads the caller's account from the session, not from currentUserModel, so this works even
    // before the user detail request returns.
    ParticipantInput userParticipantInput = mUserSession.getAccount()
            .getData()
            .isVendor()
            ? ParticipantInput.createVendor(mUserSession.getAccount()
            .getData()
            .getUuid())
            : ParticipantInput.createUser(mUserSession.getAccount().getData().getUuid());
    ParticipantInput vendorParticipantInput =
            ParticipantInput.createVendor(currentVendorModel.getAccount().getData().getUuid());

    // Starts a chat with the quotation request template pre-filled, the vendor as the other
    // participant, and the vendor's name and cover as partner extras.
    String prePopulatedMessage = getString(R.string.bs_pay_landing_page_request_quotation_prepopulated_message);

    new ConversationStarter(this).addParticipant(userParticipantInput) // the goer id
            .addParticipant(vendorParticipantInput) // the stayer id
            .addPrePopulatedMessage(prePopulatedMessage)
            .withExtra("vendor_id", currentVendorModel.getId())
            .withExtra(ChatFragment.ExtrasKey.PARTNER_NAME, currentVendorModel.getBusinessName())
            .withExtra(ChatFragment.ExtrasKey.PARTNER_COVER, currentVendorModel.getCover())
            .startConversation(ChatActivity.class);
  }

  @OnClick(R.id.flexi_reschedule_info_title)
  public void onClickFlexiInfoTitle(View view) {
    // One-button information dialog whose button only dismisses it.
    CustomOneButtonDialog customTwoButtonDialog =
        new CustomOneButtonDialog(this);
    customTwoButtonDialog.setButtonActionText(
        getString(R.string.ok_label))
        .setButtonActionAsDismiss()
        .setTitleText(getString(R.string.flexi_reschedule_dialog_title))
        .setBodyText(getString(R.string.flexi_reschedule_dialog_description));
    customTwoButtonDialog.show();
  }
  @OnClick(R.id.flexi_reschedule_info_more) public void onClickFlexiInfoMore(View view) {
    mNavigator.toWebViewActivity("https://www.wedding-market.example/flexi-reschedule", true);
  }

  /**
   * Measures a view before layout: width limited to the display width, height unbounded. That
   * gives the height the content would take, so it can be used right after loading.
   */
  public static int getViewHeight(View v) {

    WindowManager w = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
    Display d = w.getDefaultDisplay();

    // API 13 and above read the width through Display#getSize. Older versions use the deprecated
    // getWidth.
    @SuppressWarnings("deprecation")
    int width =
        Build.VERSION.SDK_INT >= 13 ? getWidth(d) : d.getWidth(); // Deprecation

    v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

    return v.getMeasuredHeight();
  }

  @SuppressWarnings("deprecation") // Display#getWidth is deprecated but required for earlier APIs.
  @TargetApi(13)
  private static int getWidth(final Display display) {
    // Display#getSize fills the point in pixels, and x is the width.
    final Point size = new Point();
    display.getSize(size);
    return size.x;
  }

  private void fetchPopUp() {
    // Loads and shows the configured pop-up for the vendor detail page. onDestroy dismisses it.
    mConfigPopUp.loadAndShow(ConfigPopupPageName.vendor_detail, this);
  }
}
