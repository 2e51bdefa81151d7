/*
 * Shows the signed-in user's notifications in a paged, pull-to-refresh list and turns a tapped
 * notification into navigation to the screen its type alias names. The fragment is a passive view:
 * lifecycle callbacks and gestures go to the presenter, which fetches pages and calls back into
 * methods here to fill the adapter, toggle the empty state, stop the spinner and footer, and open
 * cashback screens. The presenter must be attached before any of its callbacks run. The adapter
 * and scroll listener must exist before onStart, because the presenter's start handler touches
 * both right away.
 */
package com.bellavex.user.mvp.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.notification.Notification;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.conversation.adapter.EndlessRecyclerViewScrollListener;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.fragment.base.BaseFragment;
import com.bellavex.user.fragment.home.blog.BlogFragment;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.hilda.brief.view.activity.BriefActivityNavigator;
import com.bellavex.user.hilda.brief.view.activity.BriefSummaryActivityNavigator;
import com.bellavex.user.hilda.brief.view.activity.TypeFormBriefActivityNavigator;
import com.bellavex.user.hilda.cashback.apply.ApplyCashbackActivityNavigator;
import com.bellavex.user.hilda.cashback.details.CashbackDetailsActivityNavigator;
import com.bellavex.user.hilda.view.HildaHomeActivityNavigator;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.mvp.hilda.consultancyfee.detail.ConsultancyFeeDetailActivity;
import com.bellavex.user.mvp.home.store.model.StoreAttribution;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.mvp.notification.viewmodel.NotificationViewModel;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import roboguice.inject.InjectView;

/**
 * Plays three roles at once: the contract view the presenter drives, the adapter's item-click
 * listener and the swipe layout's refresh listener; all three are registered from onViewCreated.
 */
public class NotificationFragment extends BaseFragment implements NotificationContract.View,
        NotificationAdapter.OnItemClickedListener,
        SwipeRefreshLayout.OnRefreshListener {
    public static final String SCREEN_NAME = "Notification";

    /**
     * Receives every lifecycle event and gesture from this fragment, and keeps its own reference
     * to this view once attachView has run.
     */
    @Inject
    NotificationContract.Presenter mPresenter;

    /**
     * Modal progress shown while a booking is fetched after an accepted-brief tap; the presenter
     * dismisses it through dismissProgressBarDialog on success and on failure.
     */
    @Inject
    Progress mProgressBarDialog;

    /**
     * Supplies the account id sent with mark-as-read and the slug used for the inspirations
     * destination.
     */
    @Inject
    UserSession mUserSession;

    @InjectView(R.id.container_swipe_refresh)
    SwipeRefreshLayout mContainerSwipeRefresh;

    @Inject
    ChatStorage mChatStorage;

    @Inject
    Context mContext;

    @Inject
    EventBus mEventBus;

    @Inject
    BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    Navigator mNavigator;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @InjectView(R.id.toolbar)
    BToolbar toolbar;

    @InjectView(R.id.notification_recycler_view)
    RecyclerView recyclerView;

    @InjectView(R.id.no_notification_container)
    View notificationEmptyView;

    /**
     * Created in initializeRecyclerView, so it is null until onViewCreated has run; holds the
     * loaded notifications plus a loading footer toggled by showLoading and hideLoading.
     */
    private NotificationAdapter mNotificationAdapter;
    /**
     * Fires onLoadMore as scrolling nears the end; its state is reset on refresh and on reload so
     * paging starts over after a fresh first page.
     */
    private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned root to the
        // container itself.
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs once the view exists, so members annotated with view ids, such as the onClickBack
        // handler, can be matched to views.
        bellavexAnnotation.process(this);

        // Attaching comes first because onViewCreated and every later presenter callback read the
        // view the presenter stored.
        initializePresenter();
        mPresenter.onViewCreated();
        initializeToolbar();
        // Must run here, before onStart, since the presenter's start handler calls
        // onReLoadNotificationData, which uses the scroll listener created in this method.
        initializeRecyclerView();
    }

    @Override
    public void initializeToolbar() {
        toolbar.setTitle(getString(R.string.notifications_list_header_label));
        toolbar.setLeftButton(BToolbar.LeftButton.BACK);
    }

    @Override
    public void initializeRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        mContainerSwipeRefresh.setOnRefreshListener(this);

        mNotificationAdapter = new NotificationAdapter();
        mNotificationAdapter.setListener(this);

        // On reaching the end it shows the footer spinner and asks the presenter for the page
        // after the last loaded item; returning true reports that a load was started.
        mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                onLoadMoreNotification();
                mPresenter.onViewLoadMore();

                return true;
            }

            // Counts through the adapter's notification count rather than the layout manager's
            // item count.
            @Override
            public int getTotalItemCount() {
                return mNotificationAdapter.getNotificationCount();
            }
        };

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);
        recyclerView.setAdapter(mNotificationAdapter);
    }

    /**
     * Called by the presenter on start, just before it fetches page one. It shows the footer
     * spinner, which is hidden again when the fetch completes or fails, and resets paging so later
     * scrolls request pages after the new first one.
     */
    @Override
    public void onReLoadNotificationData() {
        onLoadMoreNotification();
        mEndlessRecyclerViewScrollListener.resetState();
    }

    /**
     * Shows the empty-state container when no notifications are loaded and the list otherwise; for
     * example, a count of 0 hides the RecyclerView and shows the empty view.
     */
    @Override
    public void showNotificationList() {
        notificationEmptyView.setVisibility(getNotificationCount() > 0 ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(getNotificationCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Appends to the existing items, so replacing the list depends on the presenter calling
     * clearNotifications first; notifyDataSetChanged then redraws every row.
     */
    @Override
    public void addNotifications(List<NotificationViewModel> notificationViewModels) {
        mNotificationAdapter.addAll(notificationViewModels);
        mNotificationAdapter.notifyDataSetChanged();
    }

    /**
     * Lets the presenter read the last item's paging cursor; position must lie in 0 to count minus
     * 1.
     */
    @Override
    public NotificationViewModel getNotification(int position) {
        return mNotificationAdapter.getNotificationAt(position);
    }

    @Override
    public int getNotificationCount() {
        return mNotificationAdapter.getNotificationCount();
    }

    /**
     * Stores this fragment in the presenter; called from onViewCreated before any other presenter
     * call.
     */
    @Override
    public void initializePresenter() {
        mPresenter.attachView(this);
    }

    /**
     * Each start reloads from the first page, so returning to the screen shows fresh notifications
     * and read states.
     */
    @Override
    public void onStart() {
        super.onStart();

        mPresenter.onViewStarted();
    }

    @Override
    public void onStop() {
        mPresenter.onViewStopped();

        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        mPresenter.onViewResumed();
    }

    @Override
    public void onDestroy() {
        mPresenter.onViewDestroyed();

        super.onDestroy();
    }

    /**
     * Maps the notification's type alias to a destination, using its content id for most targets;
     * types with no case fall to default and open nothing. Whatever branch runs, the item is then
     * reported to the presenter to be marked read.
     */
    @Override
    public void onNotificationClicked(NotificationViewModel notificationViewModel) {
        switch (notificationViewModel.getTypeAlias()) {
            case REVIEW_REPLY:
                mNavigator.withExtra("review id", notificationViewModel.getContentId())
                        .withExtra("vendor header", true)
                        .toVendorReviewDetailActivity();
                break;
            case REVIEW_REQUEST:
                mNavigator.withExtra("vendor_id", notificationViewModel.getContentId())
                        .toWriteReviewActivity();
                break;
            // Sends the main menu to its home page with redirectTo 2; the cultural case below
            // builds the same intent plus a flag asking for the cultural stream.
            case HOMESTREAM_ALL:
                Intent intent = new Intent(mContext, MainMenuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); // reuse MainMenuActivity if it is already on top
                intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);
                intent.putExtra("redirectTo", 2);
                mNavigator.startActivity(intent);
                break;
            case HOMESTREAM_CULTURAL:
                Intent intentCultural = new Intent(mContext, MainMenuActivity.class);
                intentCultural.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); // reuse MainMenuActivity if it is already on top
                intentCultural.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);
                intentCultural.putExtra("redirectTo", 2);
                intentCultural.putExtra("to cultural homestream", true);
                mNavigator.startActivity(intentCultural);
                break;
            case VENDOR_LIST:
                Intent vendorListIntent = new Intent(mContext, MainMenuActivity.class);
                vendorListIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                vendorListIntent.putExtra("currentPage", MainMenuActivity.MainMenuPage.VENDORS);
                mNavigator.startActivity(vendorListIntent);
                break;
            // The content id is wrapped with Parceler so it can travel as the filter extra into
            // the main menu's vendors page.
            case VENDOR_LIST_FILTERED:
                mNavigator.withExtra("currentPage", MainMenuActivity.MainMenuPage.VENDORS)
                        .withExtra("filter", Parcels.wrap(notificationViewModel.getContentId()))
                        .toMainMenu();
                break;

            case VENDOR_PRODUCT_LIST:
                mNavigator.toVendorProductList(notificationViewModel.getContentId(),
                        null,
                        null,
                        null,
                        false,
                        false);
                break;
            case USER_PROFILE:
                Intent userProfileIntent = new Intent(mContext, MainMenuActivity.class);
                userProfileIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                userProfileIntent.putExtra("currentPage", MainMenuActivity.MainMenuPage.PROFILE);
                mNavigator.startActivity(userProfileIntent);
                break;
            case USER_PROFILE_ACCOUNT:
                mNavigator.toAccountSettingsActivity();
                break;
            case USER_PROFILE_INSPIRATIONS:
                // Uses the session's user slug rather than the notification's content id.
                mNavigator.toUserAllInspiration(mUserSession.getUserSlug());
                break;
            case USER_PROFILE_REVIEWS:
                mNavigator.toMyReviewsActivity();
                break;
            case USER_PROFILE_SAVED_VENDORS:
                mNavigator.toMySavedVendorActivity();
                break;
            // The three account-settings cases open the same activity and differ only by the
            // redirect_to extra, 1, 2 or 3.
            case ACCOUNT_SETTINGS_EDIT:
                mNavigator.withExtra("redirect_to", 1).toAccountSettingsActivity();
                break;
            case ACCOUNT_SETTINGS_CHANGE_PASSWORD:
                mNavigator.withExtra("redirect_to", 2).toAccountSettingsActivity();
                break;
            case ACCOUNT_SETTINGS_WEDDING_DETAILS:
                mNavigator.withExtra("redirect_to", 3).toAccountSettingsActivity();
                break;
            case NOTIFICATION_PREFERENCE_PUSH_NOTIFICATION:
                mNavigator.toPushNotificationsActivity();
                break;
            case NOTIFICATION_PREFERENCE_EMAIL_NOTIFICATION:
                mNavigator.toEmailNotificationsActivity();
                break;
            case TERM_CONDITION:
                mNavigator.toTermAndConditionsActivity();
                break;
            case QR_CODE:
                mNavigator.toMyQRCode();
                break;
            // Message and chat notifications share one destination, the chat list page of the main
            // menu.
            case MESSAGE_LIST:
            case CHAT_LIST:
                mNavigator.withExtra("currentPage", MainMenuActivity.MainMenuPage.CHAT_LIST).toMainMenu();
                break;
            case USER_HOME:
                mNavigator.toMainMenu(MainMenuActivity.MainMenuPage.HOME);
                break;
            case WEDDING_DETAILS:
                mNavigator.toUserQuestionnaire();
                break;
            case DEAL_DETAIL:
            case PRODUCT_DETAIL:
                // The analytics map is looked up with the class name as a string, and the value is
                // passed as the source page of the deal detail; deal and product notifications
                // share this path.
                String sourcePage = BellavexAnalytics.Screen.Companion.getViewScreenNameMap().get("NotificationFragment");
                mNavigator.toDealDetail(sourcePage, notificationViewModel.getContentId(), null);
                break;
            case STORE_HOME:
            case DEAL_LIST:
                mNavigator.toMainMenu(MainMenuActivity.MainMenuPage.STORE);
                break;
            case INSPIRATIONS:
                mNavigator.toMainMenu(MainMenuActivity.MainMenuPage.INSPIRATIONS);
                break;
            case VENDOR_DETAIL:
                mNavigator.toVendorDetailActivity(notificationViewModel.getContentId());
                break;
            case HILDA_PAGE: {
                mNavigator.toHilda(true);
            }
            break;
            // Both blog list cases open home with redirectTo 3 and differ only in the blog mode
            // extra, all articles or real weddings.
            case BLOG_ARTICLE: {
                Intent intentFrescoArticle = new Intent(mContext, MainMenuActivity.class);
                intentFrescoArticle.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); // reuse MainMenuActivity if it is already on top
                intentFrescoArticle.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);
                intentFrescoArticle.putExtra("redirectTo", 3);
                intentFrescoArticle.putExtra("blog mode", BlogFragment.ArticleMode.ALL_ARTICLES);
                mNavigator.startActivity(intentFrescoArticle);
            }
            break;
            case BLOG_REAL_WEDDINGS: {
                Intent intentRealWedding = new Intent(mContext, MainMenuActivity.class);
                intentRealWedding.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); // reuse MainMenuActivity if it is already on top
                intentRealWedding.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);
                intentRealWedding.putExtra("redirectTo", 3);
                intentRealWedding.putExtra("blog mode", BlogFragment.ArticleMode.REAL_WEDDINGS);
                mNavigator.startActivity(intentRealWedding);
            }
            break;
            case BLOG_ARTICLE_DETAIL:
                // The blog path uses the article's content id (getContentId), as most other cases
                // do.
                mNavigator.toWebViewActivity("https://" + GlobalConfig.getUserFrontendBaseUrl() + "/blog/" + notificationViewModel.getContentId(), true);
                break;
            // Writes redirectTo 15 into the hosting activity's own intent, not into a new one,
            // then navigates to the home page of the main menu.
            case EVENT_LIST:
                getActivity().getIntent().putExtra("redirectTo", 15);
                mNavigator.toMainMenu(MainMenuActivity.MainMenuPage.HOME);
                break;
            // The content id is passed twice, once as a number and once as its decimal string.
            case EVENT_DETAIL:
                mNavigator.toEventDetailActivity(notificationViewModel.getContentId(),
                        String.valueOf(notificationViewModel.getContentId()));
                break;
            // Reads the payload as Notification.Content and opens its target URL; with no URL
            // nothing opens, but the item is still marked read below.
            case WEB_VIEW:
                Notification.Content notificationContent = notificationViewModel.getData(Notification.Content.class);
                if(notificationContent.getTargetUrl()!=null){
                    mNavigator.toWebViewActivity(notificationContent.getTargetUrl(),true);
                }
                break;
            case QUOTATION_DASHBOARD:
                mNavigator.toMyOrder();
                break;
            // Both open the quotation detail for the content id; the flag is false for a summary
            // and true for a cashback claim.
            case QUOTATION_SUMMARY:
                mNavigator.toQuotationDetail(notificationViewModel.getContentId(), false);
                break;
            case CLAIM_CASHBACK:
                mNavigator.toQuotationDetail(notificationViewModel.getContentId(), true);
                break;
            case CLAIM_CASH:
                mNavigator.toClaimCashback();
                break;
            // Builds the brief screen intent with the content id as the second argument and zero
            // in the other three.
            case BRIEF:
                startActivity(new BriefActivityNavigator(
                        0,
                        notificationViewModel.getContentId(),
                        0L,
                        0L
                ).build(getActivity()));
                break;
            case SUBMIT_BRIEF:
                startActivity(new BriefSummaryActivityNavigator(notificationViewModel.getContentId()).build(getContext()));
                break;
            // The brief name, category and URI come from the notification payload, not from the
            // content id.
            case BRIEF_FORM:
                final Notification.BriefData briefData =
                        notificationViewModel.getData(Notification.BriefData.class);
                startActivity(new TypeFormBriefActivityNavigator(briefData.getBriefName(),
                        briefData.getBriefCategory(),
                        briefData.getBriefUri())
                        .build(getContext()));
                break;
            // Shows the progress dialog before the asynchronous booking lookup; the presenter
            // dismisses it and then opens either the apply-cashback form or the transaction
            // screen.
            case BRIEF_ACCEPTED:
                mProgressBarDialog.show();
                mPresenter.onApplyCashBackNotificationClicked(notificationViewModel.getContentId());
                break;
            case USER_REGISTERED:
                mNavigator.toHildaActivity();
                break;
            // Every voucher and payment event opens the voucher detail for the content id.
            case VOUCHER_OFFERED:
            case VOUCHER_OFFER_ENDED:
            case VOUCHER_CONFIRMATION_ENDED:
            case PAYMENT_APPROVED:
            case PAYMENT_REJECTED:
            case RECEIVE_VOUCHER_OFFER:
            case VOUCHER_OFFER_EXPIRED:
            case BANK_TRANSFER_PAYMENT:
            case CONFIRM_BANK_TRANSFER:
            case PURCHASE_VOUCHER:
            case REQUEST_REFUND:
                mNavigator.toVoucherDetail(notificationViewModel.getContentId());
                break;
            // These three open Hilda home at destination 0; the rejected cashback cases below use
            // destination 2, the same screen goToTransaction opens.
            case HILDA_ACCESS_GRANTED:
            case USER_JOINED:
            case CASHBACK_APPLIED:
                startActivity(new HildaHomeActivityNavigator()
                        .destinationFragment(0)
                        .build(getActivity()));
                break;
            // Every cashback lifecycle event opens the cashback detail for the content id.
            case CASHBACK_APPROVED:
            case CASHBACK_OFFERED:
            case CASHBACK_FULL_APPROVED:
            case CASHBACK_RECEIVED:
            case CASHBACK_CLAIMED:
            case CASHBACK_OFFER_EXPIRED:
            case CASHBACK_PARTIAL_APPROVED:
            case CASHBACK_EXTENDED:
            case CASHBACK_OFFER_EXPIRES:
            case CASHBACK_CLAIM_REQUESTED:
                startActivity(new CashbackDetailsActivityNavigator(notificationViewModel.getContentId())
                        .build(getActivity()));
                break;
            case CASHBACK_APPLICATION_REJECTED:
            case CASHBACK_REJECTED:
                mNavigator.startActivity(new HildaHomeActivityNavigator()
                        .destinationFragment(2)
                        .build(getContext()));
                break;
            // Consultancy fee events open the detail activity directly, passing the content id
            // under the "id" extra.
            case CONSULTANCY_FEE_OFFERED:
            case CONSULTANCY_FEE_COMPLETED:
            case CONSULTANCY_FEE_EXPIRED:
            case CONSULTANCY_FEE_REJECTED:
            case CONSULTANCY_FEE_EXPIRING:
            case CONSULTANCY_FEE_PAYMENT_EXPIRING:
            case CONSULTANCY_FEE_PAYMENT_EXPIRED:
                startActivity(new Intent(getActivity(), ConsultancyFeeDetailActivity.class)
                        .putExtra("id", notificationViewModel.getContentId()));
                break;
            case ATTRIBUTION_LIST:
                mNavigator.toStoreListAttribution(new StoreAttribution(notificationViewModel.getContentId()));
                break;
            case FLASH_DEAL:
                mNavigator.toStoreListFlashDeal();
                break;
            case CAMPAIGN_LISTING:
                mNavigator.toCampaignList();
                break;
            case WEDDING_POINTS:
                mNavigator.toWeddingPoints();
                break;
            default:
                break;
        }

        // Runs after navigation for every type, including default; the presenter skips items that
        // are already read.
        mPresenter.onViewItemClicked(mUserSession.getAccountId(), notificationViewModel);
    }

    /**
     * Called once the server confirms the read state, so the model passed in already has read set
     * to true.
     */
    @Override
    public void updateNotificationItem(NotificationViewModel notificationViewModel) {
        mNotificationAdapter.add(notificationViewModel);
    }

    /**
     * The presenter calls this only after a fresh first page arrives, so the old list stays
     * visible while a refresh is in flight.
     */
    @Override
    public void clearNotifications() {
        mNotificationAdapter.clear();
    }

    /**
     * The presenter passes false after each fetch, success or failure, to stop the pull-to-refresh
     * spinner.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        mContainerSwipeRefresh.setRefreshing(isRefreshing);
    }

    @Override
    public void showProgressBarDialog() {
        mProgressBarDialog.show();
    }

    @Override
    public void dismissProgressBarDialog() {
        mProgressBarDialog.dismiss();
    }

    /**
     * The presenter opens this when the booking's agent cashback status is N_A.
     */
    @Override
    public void goToApplyCashBackForm(long bookingId) {
        mNavigator.startActivity(new ApplyCashbackActivityNavigator(bookingId).build(getActivity()));
    }

    /**
     * Same destination as the rejected-cashback notifications: Hilda home at destination 2.
     */
    @Override
    public void goToTransaction() {
        mNavigator.startActivity(new HildaHomeActivityNavigator()
                .destinationFragment(2)
                .build(getContext()));
    }

    /**
     * Adds the footer spinner; hideFooterLoading removes it when the presenter's fetch ends.
     */
    @Override
    public void onLoadMoreNotification() {
        mNotificationAdapter.showLoading();
    }

    @Override
    public void hideFooterLoading() {
        mNotificationAdapter.hideLoading();
    }

    /**
     * Resetting first lets the endless listener ask for page two again once the refreshed first
     * page replaces the list.
     */
    @Override
    public void onRefresh() {
        mEndlessRecyclerViewScrollListener.resetState();
        mPresenter.onViewRefresh();
    }

    /**
     * Passes to the activity's back handling, the same path the system back button takes.
     */
    @OnClick(R.id.general_toolbar_back_button)
    public void onClickBack(View v){
        getActivity().onBackPressed();
    }

}
