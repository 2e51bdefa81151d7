/*
 * Runs the home dashboard screen as the view half of a presenter pair. The presenter loads data
 * and calls back here, and each HomeFeed it sends goes to a HomeDashboardController that renders
 * the Epoxy list. The controller reports taps and impressions back as listener calls, and each one
 * is forwarded to the presenter, logged as an analytics event or turned into a Navigator
 * transition. The sequence setupView, attachView, resetState and presenter.onViewCreated runs on
 * first view creation and again in onResume when the session changed; refresh, retry and an OK
 * personalization result repeat only its reset and load steps. Filter choices pass through a chain
 * of bottom sheets whose callbacks send the updated VendorSearchFilter back to the presenter.
 */
package com.bellavex.user.mvp.home.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.android.api.events.ForceLogoutEvent;
import com.bellavex.android.api.model.NotificationLoad;
import com.bellavex.android.api.model.NotificationOnClickListener;
import com.bellavex.android.api.model.survey.Survey;
import com.bellavex.android.api.oldModel.EventModel;
import com.bellavex.android.api.oldModel.dashboard.Budget;
import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.api.oldModel.dashboard.Country;
import com.bellavex.android.api.oldModel.dashboard.DealsAttribution;
import com.bellavex.android.api.oldModel.dashboard.Location;
import com.bellavex.android.api.oldModel.dashboard.VendorAttributionsContent;
import com.bellavex.android.api.oldModel.deal.Deal;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Category;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Event;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeCategory;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeFeed;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Story;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Vendor;
import com.bellavex.android.api.payload.ConversionMetaDiscovery;
import com.bellavex.android.api.payload.MetaFilter;
import com.bellavex.android.api.payload.PayloadConversion;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.fragment.base.BaseFragment;
import com.bellavex.user.ktx.analytics.AnalyticProperty;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.library.configpopup.ConfigPopUp;
import com.bellavex.user.library.configpopup.ConfigPopupPageName;
import com.bellavex.user.mvp.deal.detail.model.DealDetail;
import com.bellavex.user.mvp.home.store.list.StoreListActivityKt;
import com.bellavex.user.mvp.home.store.model.StoreAttribution;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.mvp.mainmenu.currentlocation.AskCurrentLocationDialog;
import com.bellavex.user.mvp.search.filter.budget.SearchFilterBudgetBottomSheetFragment;
import com.bellavex.user.mvp.search.filter.city.SearchFilterCityBottomSheetFragment;
import com.bellavex.user.mvp.search.filter.country.SearchFilterCountryBottomSheetFragment;
import com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule;
import com.bellavex.user.mvp.search.result.model.FilterPayment;
import com.bellavex.user.mvp.search.result.model.FilterSort;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.bellavex.user.mvp.survey.SurveyBottomSheetFragment;
import com.bellavex.user.utils.GuestUserSession;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.GTMEventSender;
import com.zalnenor.bubbleshowcase.BubbleShowCase;
import com.zalnenor.bubbleshowcase.BubbleShowCaseBuilder;
import com.zalnenor.bubbleshowcase.BubbleShowCaseListener;
import com.zalnenor.bubbleshowcase.BubbleShowCaseSequence;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements the contract view plus one listener interface for each child UI (list controller,
 * filter sheets, refresh layout, location dialog), so all of them call back into this single
 * instance.
 */
public class HomeDashboardFragment extends BaseFragment
        implements HomeDashboardContract.View, HomeDashboardController.Listener,
        HomeFilterBottomSheetFragment.Listener, SwipeRefreshLayout.OnRefreshListener,
        SearchFilterBudgetBottomSheetFragment.Listener,
        SearchFilterCountryBottomSheetFragment.Listener,
        SearchFilterCityBottomSheetFragment.Listener,
        AskCurrentLocationDialog.Listener {

    public static final String SCREEN_NAME = "HomeDashboard";

    /**
     * Request codes handed to Navigator.startForResult and matched again in onActivityResult; they
     * only need to differ from each other.
     */
    private static final int REQ_FROM_PERSONALIZED_FEATURE = 27162;
    private static final int REQ_FROM_SEARCH_CITY_ACTIVITY = 18273;
    private static final int REQ_USER_QUESTIONNAIRE = 12873;

    /**
     * Gets this view through attachView, which is called again every time setupView rebuilds the
     * list.
     */
    @Inject
    HomeDashboardContract.Presenter presenter;

    /**
     * Shared progress dialog; showProgress and hideProgress check isShowing first, so calling
     * either one twice does nothing the second time.
     */
    @Inject
    Progress progress;

    @Inject
    Navigator navigator;

    @Inject
    UserSession userSession;

    /**
     * Pull-to-refresh wrapper around the list; this fragment is its refresh listener, and
     * hideLoading stops its spinner.
     */
    @InjectView(R.id.container)
    SwipeRefreshLayout container;

    /**
     * Hosts every dashboard section; the controller's index getters are used as adapter positions
     * of this list by the tutorial and scroll helpers.
     */
    @InjectView(R.id.recyclerViewHomeDahboard)
    EpoxyRecyclerView recyclerViewHomeDashboard;

    /**
     * Replaced on every setupView call, and a new instance holds no feed until updateContent
     * passes one in.
     */
    private HomeDashboardController controller;
    /**
     * Last shown instance of each sheet; a new one is built only when the previous one is null or
     * no longer added, so a second tap while a sheet is open does not stack a duplicate.
     */
    private HomeFilterBottomSheetFragment bottomSheet;
    private SearchFilterBudgetBottomSheetFragment bottomSheetFilterBudget;
    private SearchFilterCountryBottomSheetFragment bottomSheetFilterCountry;
    private SearchFilterCityBottomSheetFragment bottomSheetFilterCity;
    /**
     * Kept as a field so the confirm-button lambda can dismiss the dialog it belongs to.
     */
    private CustomTwoButtonDialog hideCategoryDialog;
    /**
     * Built lazily on the first request and reused; dismissing keeps the instance, and only
     * destroyAskCurrentLocation drops it.
     */
    private AskCurrentLocationDialog dialogAskLocation = null;
    /**
     * Null until setupView runs; onRefresh, onTryAgainPressed and the personalization result call
     * resetState on it directly, so those paths assume the view was already set up.
     */
    private EndlessRecyclerViewScrollListener endlessScrollListener;

    /**
     * Rebuilt together with the list in setupView; the paging listener is constructed around this
     * same instance.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Loaded by fetchPopupDashboard and dismissed in onDestroy, before super, so the popup does
     * not outlive the fragment.
     */
    @Inject private ConfigPopUp mConfigPopUp;

    // Campaign banner ids already logged as displayed, cleared on refresh.
    private HashSet<String> loggedCampaignBanner;

    /**
     * Supplies the guest id that goes into PPC conversion payloads next to the presenter's UUID.
     */
    @Inject
    GuestUserSession guestUserSession;

    /**
     * Receives the PPC click and info-banner events logged directly from this fragment; other
     * tracking goes through the presenter or GTMEventSender.
     */
    @Inject
    BellavexAnalytics bellavexAnalytics;

    /**
     * Attaches the bundle through setArguments, which the framework keeps when it re-creates the
     * fragment.
     */
    public static HomeDashboardFragment newInstance(Bundle args) {
        HomeDashboardFragment fragment = new HomeDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates without attaching to the parent; the view fields are first used in onViewCreated.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_home_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Kept before setupView, which relies on the container and list view fields.
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setupView builds a fresh controller and paging listener, attachView binds
        // this view, resetState zeroes paging, and only then does the presenter load, so results
        // reach the new controller.
        setupView();
        presenter.attachView(this);
        if (endlessScrollListener != null) {
            endlessScrollListener.resetState();
        }
        presenter.onViewCreated();
    }

    /**
     * Repeats the full onViewCreated sequence only when the presenter reports that the session
     * changed; otherwise the list already shown is kept as it is.
     */
    @Override public void onResume() {
        super.onResume();
        if (presenter.hasSessionChanged()) {
            setupView();
            presenter.attachView(this);
            if (endlessScrollListener != null) {
                endlessScrollListener.resetState();
            }
            presenter.onViewCreated();
        }
    }

    /**
     * Attach-only hook; unlike onViewCreated it does not start a load.
     */
    @Override public void initializePresenter() {
        presenter.attachView(this);
    }

    @Override public void showError() {

    }

    /**
     * Passes the whole feed to the controller, which rebuilds its models from it.
     */
    @Override public void updateContent(HomeFeed homeFeed) {
        controller.setData(homeFeed);
    }

    /**
     * Uses requireActivity, so calling this while the fragment is detached throws
     * IllegalStateException.
     */
    @Override public void fetchPopupDashboard() {
        mConfigPopUp.loadAndShow(ConfigPopupPageName.discovery, requireActivity());
    }

    @Override public void onDestroy() {
        mConfigPopUp.dismiss();
        super.onDestroy();
    }

    /**
     * After a 600 ms timer delivered on the main thread, anchors the first bubble on the
     * vendor-discovery row. The row's view holder must be bound at that moment; if it is off
     * screen or not laid out, the tutorial does not start and no completion is reported. Timer
     * errors are only printed.
     */
    @Override public void startTutorialPhase1() {
        Observable.timer(600, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int vendorDiscoveryIndex = controller.getVendorDiscoveryIndex();
                    // Read here, inside the timer, so onNextClick scrolls to the index the
                    // controller had when the bubble appeared.
                    int categoryFeedIndex = controller.getFirstCategoryIndex();
                    // Returns null for any position that is not currently laid out, which is why
                    // the view is null-checked below.
                    RecyclerView.ViewHolder holder = recyclerViewHomeDashboard.findViewHolderForAdapterPosition(vendorDiscoveryIndex);
                    View view = holder != null ? holder.itemView : null;
                    if (view != null) {
                        smoothScrollToPosition(vendorDiscoveryIndex);
                        // Step 0 of 3; phase 2 adds steps 1 and 2. Objects.requireNonNull throws
                        // if the drawable cannot be loaded.
                        baseTutorialBuilder().title(getString(R.string.mainmenu_tutorial_title_1))
                                .description(getString(R.string.mainmenu_tutorial_description_1))
                                .image(Objects.requireNonNull(
                                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_1)))
                                .progress(0, 3)
                                .targetView(view)
                                .listener(new BubbleShowCaseListener() {
                                    @Override
                                    public void onTargetClick(BubbleShowCase bubbleShowCase) {
                                        // Do Nothing
                                    }

                                    @Override
                                    public void onClose(BubbleShowCase bubbleShowCase) {
                                        // Do nothing
                                    }

                                    @Override
                                    public void onNextClick(BubbleShowCase bubbleShowCase) {
                                        // Scrolls first; phase 2 looks up the category row only
                                        // after its own 300 ms timer, and quits silently if that
                                        // row is still not bound.
                                        smoothScrollToPosition(categoryFeedIndex);
                                        startTutorialPhase2();
                                    }
                                })
                                .show();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Both bubbles target the same category row: the first its whole item view, the second its
     * imageViewMore child, and the sequence shows them one after the other. Tapping the final
     * button scrolls back to the top and makes the fragment's only call to
     * presenter.onTutorialFinish.
     */
    @Override public void startTutorialPhase2() {
        Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int categoryFeedIndex = controller.getFirstCategoryIndex();
                    RecyclerView.ViewHolder holder = recyclerViewHomeDashboard.findViewHolderForAdapterPosition(categoryFeedIndex);
                    if (holder == null) return;
                    BubbleShowCaseSequence bubbleShowCaseSequence = new BubbleShowCaseSequence();
                    bubbleShowCaseSequence.addShowCase(
                            baseTutorialBuilder().title(getString(R.string.mainmenu_tutorial_title_2))
                                    .description(getString(R.string.mainmenu_tutorial_description_2))
                                    .image(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_2)))
                                    .progress(1, 3)
                                    .targetView(holder.itemView));
                    bubbleShowCaseSequence.addShowCase(
                            baseTutorialBuilder().title(getString(R.string.mainmenu_tutorial_title_3))
                                    .description(getString(R.string.mainmenu_tutorial_description_3))
                                    .image(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_3)))
                                    .progress(2, 3)
                                    .targetView(holder.itemView.findViewById(R.id.imageViewMore))
                                    .nextText(getString(R.string.mainmanu_tutorial_got_it))
                                    .listener(new BubbleShowCaseListener() {
                                        @Override
                                        public void onTargetClick(BubbleShowCase bubbleShowCase) {
                                            // Do Nothing
                                        }

                                        @Override
                                        public void onClose(BubbleShowCase bubbleShowCase) {
                                            // Do Nothing
                                        }

                                        @Override
                                        public void onNextClick(BubbleShowCase bubbleShowCase) {
                                            smoothScrollToPosition(0);
                                            presenter.onTutorialFinish();
                                        }
                                    }));
                    bubbleShowCaseSequence.show();
                }, Throwable::printStackTrace);
    }

    /**
     * SNAP_TO_START puts the target item at the top edge of the list, rather than stopping as soon
     * as it is fully visible. Does nothing while detached (no activity) or before a layout manager
     * is set.
     */
    private void smoothScrollToPosition(int position) {
        if (getActivity() != null) {
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
                @Override protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(position);

            if (recyclerViewHomeDashboard.getLayoutManager() != null) {
                recyclerViewHomeDashboard.getLayoutManager().startSmoothScroll(smoothScroller);
            }
        }
    }

    /**
     * Shared style for every tutorial bubble: close and target taps are disabled and Next is
     * shown, leaving Next as the way to advance. Callers add the title, text, image, progress and
     * target.
     */
    private BubbleShowCaseBuilder baseTutorialBuilder() {
        return new BubbleShowCaseBuilder(requireActivity()).titleTextSize(14)
                .descriptionTextSize(13)
                .nextTextSize(13)
                .hideArrow(true)
                .showNext(true)
                .nextTextColor(ContextCompat.getColor(getActivity(),
                        R.color.lib_widget_color_primary))
                .backgroundColor(
                        ContextCompat.getColor(getActivity(), R.color.lib_widget_white))
                .textColor(ContextCompat.getColor(getActivity(),
                        R.color.lib_widget_color_text_dark))
                .disableCloseAction(true)
                .disableTargetClick(true)
                .nextText(getString(R.string.mainmanu_tutorial_next))
                .enableAnimation(false);
    }

    /**
     * Rebuilds the list setup from scratch. clearOnScrollListeners runs before the new listener is
     * added, so a second call from onResume does not leave the old paging listener also requesting
     * pages.
     */
    private void setupView() {
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        controller = new HomeDashboardController();
        controller.setListener(this);
        container.setOnRefreshListener(this);
        endlessScrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            // Forwards the page number the listener computed, unchanged, to the presenter.
            @Override public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadFeeds(page);
            }
        };

        recyclerViewHomeDashboard.clearOnScrollListeners();
        recyclerViewHomeDashboard.addOnScrollListener(endlessScrollListener);
        recyclerViewHomeDashboard.setLayoutManager(layoutManager);
        recyclerViewHomeDashboard.setController(controller);
    }

    /**
     * Builds and shows a sheet only when none is attached, so repeated taps while it is open are
     * ignored.
     */
    @Override public void showBottomSheet(VendorSearchFilter vendorSearchFilter) {
        if (bottomSheet == null || !bottomSheet.isAdded()) {
            bottomSheet = HomeFilterBottomSheetFragment.newInstance(vendorSearchFilter);
            bottomSheet.setListener(this);
            bottomSheet.show(requireActivity().getSupportFragmentManager(),
                    bottomSheet.getTag());
        }
    }

    /**
     * Does nothing when no sheet was ever created or it is already gone.
     */
    @Override public void hideBottomSheet() {
        if (bottomSheet != null && bottomSheet.isAdded()) {
            bottomSheet.dismiss();
        }
    }

    @Override public void showProgress() {
        if (!progress.isShowing()) progress.show();
    }

    @Override public void hideProgress() {
        if (progress.isShowing()) progress.dismiss();
    }

    /**
     * The result returns in onActivityResult under REQ_FROM_PERSONALIZED_FEATURE, where an OK
     * result reloads the feed from the first page.
     */
    @Override public void toPersonalizedHome() {
        navigator.startForResult(REQ_FROM_PERSONALIZED_FEATURE)
                .fromFragment(this)
                .toPersonalizedHome(true);
    }

    /**
     * Closes any open filter sheet first. The right button dismisses the dialog and then asks the
     * presenter to hide the category; the left button only dismisses.
     */
    @Override
    public void showHideCategoryDialog(HomeCategory category) {
        hideBottomSheet();
        hideCategoryDialog = new CustomTwoButtonDialog(getContext());
        hideCategoryDialog.setBodyText(getString(R.string.home_dashboard_hide_category_dialog_body, category.getCategory().getName()))
                .setTitleText(getString(R.string.home_dashboard_hide_category_dialog_title, category.getCategory().getName()))
                .setLeftButtonText(getString(R.string.home_dashboard_hide_category_dialog_left_button))
                .setLeftButtonAsDismiss()
                .setRightButtonText(getString(R.string.home_dashboard_hide_category_dialog_right_button))
                .setRightButtonOnClickListener(v -> {
                    hideCategoryDialog.dismiss();
                    presenter.onClickHideCategory(category);
                });
    }

    /**
     * Confirming posts a ForceLogoutEvent on the default EventBus, leaving the logout to whichever
     * subscriber handles that event.
     */
    @Override public void showEventVendorRsvpDialog() {
        CustomTwoButtonDialog dialog = new CustomTwoButtonDialog(getContext());
        dialog.setBodyText(getString(R.string.events_vendor_rsvp_message))
                .setLeftButtonText(getString(R.string.cancel_label))
                .setRightButtonText(getString(R.string.log_out_label))
                .setLeftButtonAsDismiss()
                .setRightButtonOnClickListener(v -> {
                    dialog.dismiss();
                    EventBus.getDefault().post(new ForceLogoutEvent());
                });
    }

    /**
     * Converts the dashboard Event into EventModel; the start and end dates become date-times at
     * the start of their day, and the times are passed separately. getStartDate and getEndDate
     * must be non-null or this throws.
     */
    @Override public void toFreeEventRegistrationActivity(Event eventModel) {
        navigator.toFreeEventRegistrationActivity(new EventModel(eventModel.getId(),
                eventModel.getName(), eventModel.getSlug(), eventModel.getType(),
                eventModel.getStartDate().toDateTimeAtStartOfDay(),
                eventModel.getEndDate().toDateTimeAtStartOfDay(), eventModel.getStartTime(),
                eventModel.getEndTime()));
    }

    @Override
    public void toEditWeddingDetails() {
        // Uses the same request code as onClickUserWeddingDetail, so both share the questionnaire
        // branch of onActivityResult.
        navigator.startForResult(REQ_USER_QUESTIONNAIRE).fromFragment(this).toUserQuestionnaire();
    }

    @Override
    public void toWebViewActivity(String url) {
        this.navigator.toWebViewActivity(url, true);
    }

    @Override public void hideLoading() {
        container.setRefreshing(false);
    }

    /**
     * Listeners are attached only when the dialog is first built. The dismiss listener tells the
     * presenter whenever the dialog closes, whether through dismissAskCurrentLocation or by the
     * user.
     */
    @Override public void showAskCurrentLocation() {
        if (dialogAskLocation == null) {
            dialogAskLocation = new AskCurrentLocationDialog(getActivity());
            dialogAskLocation.setListener(this);
            dialogAskLocation.setOnDismissListener(dialog -> presenter.onAskCurrentLocationDismissed());
        }

        dialogAskLocation.show();
    }

    @Override public void dismissAskCurrentLocation() {
        if (dialogAskLocation != null) {
            dialogAskLocation.dismiss();
        }
    }

    /**
     * Drops the reference, so the next showAskCurrentLocation builds a new dialog with the
     * then-current activity.
     */
    @Override public void destroyAskCurrentLocation() {
        dialogAskLocation = null;
    }

    /**
     * Same single-instance guard as showBottomSheet; the chosen budget returns through
     * onClickFilterBudgetItem or onClickFilterBudgetClose.
     */
    @Override public void showBottomSheetFilterBudget(VendorSearchFilter vendorSearchFilter,
                                                      List<Budget> budgets) {
        if (bottomSheetFilterBudget == null || !bottomSheetFilterBudget.isAdded()) {
            bottomSheetFilterBudget = SearchFilterBudgetBottomSheetFragment.newInstance(vendorSearchFilter, budgets, true);
            bottomSheetFilterBudget.setListener(this);
            bottomSheetFilterBudget.show(requireActivity().getSupportFragmentManager(),
                    bottomSheetFilterBudget.getTag());
        }
    }

    /**
     * Picks return through onClickFilterCountryItem, which decides whether the city step follows.
     */
    @Override public void showBottomSheetFilterCountry(VendorSearchFilter vendorSearchFilter,
                                                       List<Country> countries) {
        if (bottomSheetFilterCountry == null || !bottomSheetFilterCountry.isAdded()) {
            bottomSheetFilterCountry = SearchFilterCountryBottomSheetFragment.newInstance(
                    vendorSearchFilter, countries, true, false);
            bottomSheetFilterCountry.setListener(this);
            bottomSheetFilterCountry.show(requireActivity().getSupportFragmentManager(),
                    bottomSheetFilterCountry.getTag());
        }
    }

    /**
     * Receives the country filter next to the full filter; results return through the
     * onClickFilterCity callbacks.
     */
    @Override public void showBottomSheetFilterCity(VendorSearchFilter vendorSearchFilter,
                                                    VendorSearchFilter countryFilter,
                                                    List<City> cities) {
        if (bottomSheetFilterCity == null || !bottomSheetFilterCity.isAdded()) {
            bottomSheetFilterCity = SearchFilterCityBottomSheetFragment.newInstance(vendorSearchFilter, countryFilter, cities, true, true);
            bottomSheetFilterCity.setListener(this);
            bottomSheetFilterCity.show(requireActivity().getSupportFragmentManager(),
                    bottomSheetFilterCity.getTag());
        }
    }

    /**
     * Sends one click event under USER_HOME carrying the category and both budget names, returning
     * the filled group to GTMEventSender.
     */
    @Override
    public void sendBudgetEventTracking(String categoryName, String previousBudget, String selectedBudget) {
        GTMEventSender.sendClickEvent(
                getActivity(),
                ButtonNameTag.BUDGET,
                ScreenNameTag.USER_HOME,
                inputGroup -> {
                    inputGroup.addParam(GTMEventParamKey.CATEGORY, categoryName);
                    inputGroup.addParam(GTMEventParamKey.PREVIOUS_BUDGET_NAME, previousBudget);
                    inputGroup.addParam(GTMEventParamKey.SELECTED_BUDGET_NAME, selectedBudget);
                    return inputGroup;
                });
    }


    @Override
    public void scrollToTop() {
        smoothScrollToPosition(0);
    }

    /**
     * Shown through the child fragment manager, so the sheet follows this fragment's lifecycle.
     * onOpen reports a survey view; onSubmit dismisses the sheet before passing the rating to the
     * presenter.
     */
    @Override public void openSurvey(Survey survey) {
        SurveyBottomSheetFragment surveyBottomSheet = SurveyBottomSheetFragment.Companion.newInstance(survey);
        surveyBottomSheet.setListener(new SurveyBottomSheetFragment.Listener() {
            @Override
            public void onOpen(Survey survey) {
                presenter.sendSurveyView();
            }

            @Override
            public void onSubmit(Survey survey, int rating) {
                surveyBottomSheet.dismiss();
                presenter.submitSurvey(rating);
            }
        });
        surveyBottomSheet.show(getChildFragmentManager(), "SurveyBottomSheetFragment");
    }

    @Override public void openSurveyForm(String url) {
        navigator.toWebViewActivity(url, true);
    }

    /**
     * Stores in the session whether a checklist exists before navigating: the native checklist
     * when the presenter says it exists, otherwise the about page on the configured frontend host
     * in a web view.
     */
    @Override
    public void openChecklist() {
        if (presenter.isWeddingChecklistExist()) {
            userSession.setHasWeddingChecklist(true);
            navigator.toWeddingChecklist();
        } else {
            userSession.setHasWeddingChecklist(false);
            navigator.toWebViewActivity("https://" + GlobalConfig.getUserFrontendBaseUrl() + "/wedding-checklist/about",true);
        }
    }

    @Override
    public void onClickBanner(HomeBanner banner) {
        // Track banner
        presenter.trackClickedBanner(banner);

        // the campaign banner should be treated as external url
        boolean treatAsInAppLink = !banner.getTargetUrl().contains("/promo");

        // contains matches anywhere in the URL, so a target URL containing /promo gives
        // treatAsInAppLink false, and any other URL gives true. getTargetUrl must be non-null.
        navigator.toWebViewActivity(banner.getTargetUrl(), treatAsInAppLink);
    }

    @Override
    public void onClickUserWeddingDetail() {
        navigator.startForResult(REQ_USER_QUESTIONNAIRE).fromFragment(this).toUserQuestionnaire();
    }

    @Override
    public void onclickUserWeddingChecklist() {
        // Only requests checklist metadata; no navigation happens in this method.
        presenter.getMetaChecklist();
    }

    @Override
    public void onclickUserSavedVendor() {
        navigator.toMySavedVendorActivity();
    }

    @Override
    public void onClickUserWeddingPoints() {
        // if user already has the page with wedding points feature show directly the wedding points landing page
        // otherwise, user will see the static page
        switch (presenter.isWeddingPointsExist()){
            // Any value other than 0 or 1 from isWeddingPointsExist falls through the switch with
            // no navigation.
            case 0:
                navigator.toWebViewActivity("https://" + GlobalConfig.getUserFrontendBaseUrl() + "/wedding-points/about",false);
                break;
            case 1:
                navigator.toWeddingPoints();
                break;
        }
    }

    @Override
    public void onClickUserLocation() {
        // Logs the city the presenter currently holds before opening the search; the picked city
        // returns in onActivityResult under REQ_FROM_SEARCH_CITY_ACTIVITY.
        GTMEventSender.sendClickEvent(
                getActivity(),
                ButtonNameTag.CITY,
                ScreenNameTag.USER_HOME,
                inputGroup -> {
                    inputGroup.addParam(GTMEventParamKey.CITY, presenter.currentCity());
                    return inputGroup;
                });
        navigator.startForResult(REQ_FROM_SEARCH_CITY_ACTIVITY).fromFragment(this).toSearchCityActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result, including a cancelled screen, is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQ_FROM_PERSONALIZED_FEATURE:
                endlessScrollListener.resetState();
                presenter.onViewCreated();
                break;
            case REQ_USER_QUESTIONNAIRE:
                // A missing intent and a missing extra both mean that no notification is shown.
                NotificationLoad loadNeeded = data != null ? data.getParcelableExtra("user_questionnaire") : null;
                if(loadNeeded != null) {
                    ((MainMenuActivity) getActivity()).showNotification(loadNeeded.getType(), loadNeeded.getText(), loadNeeded.getAutoDismissInMillis(), v -> {
                        // The notification click acts only when the load's listener is
                        // WEDDING_CHECKLIST, opening the checklist and then dismissing the
                        // notification; this branch casts the host to MainMenuActivity.
                        if (loadNeeded.getOnClickListener() != null && loadNeeded.getOnClickListener() == NotificationOnClickListener.WEDDING_CHECKLIST) {
                            navigator.toWeddingChecklist();
                            ((MainMenuActivity) getActivity()).dismissNotification();
                        }
                    });
                }
                break;

            case REQ_FROM_SEARCH_CITY_ACTIVITY:
                if (data != null) {
                    // Parcels.unwrap turns the wrapped extraCity parcel back into the city object
                    // before the presenter receives it.
                    presenter.onLocationChanged(Parcels.unwrap(data.getParcelableExtra("extraCity")));
                }
                break;
        }
    }

    @Override public void onClickChangeCategories() {
        sendClickEvent(ButtonNameTag.CHANGE_CATEGORIES);
        toPersonalizedHome();
    }

    @Override public void onClickCategory(Category category) {
        // Finds the row by category name; -1 means the current feed has no row with that name, and
        // then nothing scrolls.
        int categoryIndex = controller.getCategoryPosition(category.getName());

        if(categoryIndex != -1) {
            smoothScrollToPosition(categoryIndex);
        }
    }

    @Override public void onClickFilterCategory(HomeCategory category) {
        GTMEventSender.sendClickEvent(
                getActivity(),
                ButtonNameTag.CATEGORY,
                ScreenNameTag.USER_HOME,
                inputGroup -> {
                    inputGroup.addParam(GTMEventParamKey.CATEGORY, category.getCategory().getName());
                    return inputGroup;
                });
        // The click is logged before the presenter opens the filter for that category.
        presenter.onViewFilter(category);
    }

    @Override public void onClickVendor(Vendor vendor, HomeCategory category) {
        // The PPC branch runs only for a vendor with a non-empty advertisement id, shown inside a
        // category, while the current user is not a vendor; vendor detail opens in every case. The
        // conversion filter mirrors the category: its slug, the budget slug, the city slugs of the
        // locations that have a city, and the first location's country ISO.
        if (vendor.getAdvertisementId() != null && !vendor.getAdvertisementId().isEmpty() && category != null && !presenter.isVendor()) {
            // Firebase analytic event for PPC (vendors in the category)
            AnalyticsEvent firebaseAnalyticsEvent = AnalyticsEvent.Companion.firebaseEventProperty("ppc",
                    new AnalyticProperty(BellavexAnalytics.Screen.Companion.getUserDefinedNameMap().get(getScreenName()),
                            null, // action_position
                            category.getCategory().getName() + ";" + vendor.getId(), // action_id: category name + vendor id
                            "category;vendor"), "click");
            // The action id joins category name and vendor id with a semicolon, so a category
            // named Venue and vendor 42 give Venue;42.
            bellavexAnalytics.logEvent(firebaseAnalyticsEvent);

            List<String> citySlugs = new ArrayList<String>();

            for (Location location : category.getLocations()) {
                if (location.getCity() != null) {
                    citySlugs.add(location.getCity().getSlug());
                }
            }

            PayloadConversion payloadConversion = new PayloadConversion(
                    vendor.getAdvertisementId(),
                    presenter.getUUID(),
                    guestUserSession.getGuestUuid(),
                    new ConversionMetaDiscovery("discovery",
                            new MetaFilter(category.getCategory().getSlug(),
                                    category.getBudget().getSlug().equals("all") ? null : category.getBudget().getSlug(),
                                    !citySlugs.isEmpty() ? citySlugs : null ,
                                    !category.getLocations().isEmpty() && category.getLocations().get(0).getCountry() != null
                                            ? category.getLocations().get(0).getCountry().getIso() : null
                            )
                    )
            );
            presenter.sendConversion(payloadConversion);
        }

        navigator.toVendorDetailActivity(vendor.getId());
    }

    @Override
    public void onClickViewAllVendor(HomeCategory category) {
        // Turns the category's saved choices into a search: category, every country and city found
        // in its locations, the budget unless its name is all, ordered by most popular. Here
        // getBudget must be non-null.
        VendorSearchFilter.Builder builder = new VendorSearchFilter.Builder();
        if (category.getCategory() != null) {
            builder.addCategory(category.getCategory().getId(),
                    category.getCategory().getName(),
                    category.getCategory().getSlug());
        }

        if (category.getLocations() != null && !category.getLocations().isEmpty()) {
            // A location may carry a country, a city, both or neither, and each part present is
            // added on its own.
            for (Location location : category.getLocations()) {
                if (location.getCountry() != null) {
                    builder.addCountry(location.getCountry().getId(),
                            location.getCountry().getName(),
                            location.getCountry().getSlug(),
                            location.getCountry().getIso());
                }

                if (location.getCity() != null) {
                    builder.addCity(location.getCity().getId(),
                            location.getCity().getName(),
                            location.getCity().getSlug());
                }
            }
        }
        if (!category.getBudget().getName().equals("all")) {
            builder.addBudget(category.getBudget().getId(),
                    category.getBudget().getName(),
                    category.getBudget().getSlug());
        }
        builder.order(FilterSort.mostPopular());
        navigator.toSearchResult(builder.build());
    }

    @Override
    public void onClickViewAllVendor(VendorAttributionsContent content) {
        // Same mapping for an attribution block, with the budget allowed to be absent and two
        // extra filters for payment and flexible reschedule.
        VendorSearchFilter.Builder builder = new VendorSearchFilter.Builder();
        if (content.getCategory() != null) {
            builder.addCategory(content.getCategory().getId(),
                    content.getCategory().getName(),
                    content.getCategory().getSlug());
        }

        if (content.getLocations() != null && !content.getLocations().isEmpty()) {
            for (Location location : content.getLocations()) {
                if (location.getCountry() != null) {
                    builder.addCountry(location.getCountry().getId(),
                            location.getCountry().getName(),
                            location.getCountry().getSlug(),
                            location.getCountry().getIso());
                }

                if (location.getCity() != null) {
                    builder.addCity(location.getCity().getId(),
                            location.getCity().getName(),
                            location.getCity().getSlug());
                }
            }
        }
        if (content.getBudget() != null && !content.getBudget().getName().equals("all")) {
            builder.addBudget(content.getBudget().getId(),
                    content.getBudget().getName(),
                    content.getBudget().getSlug());
        }

        // isBspay and isFlexi return Boolean objects; the null check makes null count as false
        // instead of throwing when unboxed.
        if(content.isBspay() != null && content.isBspay()) {
            builder.payment(FilterPayment.bellavexPay());
        }

        if(content.isFlexi() != null && content.isFlexi()) {
            builder.isFlexiReschedule(FilterIsFlexiReschedule.flexiOnly());
        }

        builder.order(FilterSort.mostPopular());

        navigator.toSearchResult(builder.build());
    }

    @Override public void onClickEvent(Event event) {
        navigator.toEventDetailActivity(event.getSlug(), event.getName());
    }

    @Override public void onClickRsvpEvent(Event event) {
        GTMEventSender.sendClickEvent(
                getActivity(),
                ButtonNameTag.EVENT_RSVP,
                ScreenNameTag.USER_HOME,
                inputGroup -> {
                    inputGroup.addParam(GTMEventParamKey.EVENT_ID, String.valueOf(event.getId()));
                    return inputGroup;
                });
        // logShowSignIn runs with rsvp_button only when no session exists; the presenter receives
        // the RSVP either way.
        if (!presenter.isSessionExist()) logShowSignIn("rsvp_button");
        presenter.onClickRsvpEvent(event);
    }

    @Override public void onClickLearnMore(Event event) {
        GTMEventSender.sendClickEvent(
                getActivity(),
                ButtonNameTag.EVENT_LEARN_MORE,
                ScreenNameTag.USER_HOME,
                inputGroup -> {
                    inputGroup.addParam(GTMEventParamKey.EVENT_ID, String.valueOf(event.getId()));
                    return inputGroup;
                });
        navigator.toEventDetailActivity(event.getSlug(), event.getName());
    }

    @Override
    public void onClickViewAllEvent() {
        navigator.toEventList(getActivity());
    }

    @Override public void onClickStory(Story story) {
        GTMEventSender.sendClickEvent(
                getActivity(),
                ButtonNameTag.BLOG,
                ScreenNameTag.USER_HOME,
                inputGroup -> {
                    inputGroup.addParam(GTMEventParamKey.BLOG_ID, String.valueOf(story.getId()));
                    return inputGroup;
                });
        // Opens the article at the path /blog/ followed by the story id, on the configured
        // frontend host.
        navigator.toWebViewActivity("https://" + GlobalConfig.getUserFrontendBaseUrl() + "/blog/" + story.getId(), true);
    }

    @Override public void onClickViewAllStory() {
        navigator.toBlogList(getActivity());
    }

    /**
     * Unlike onClickChangeCategories, this closes the filter sheet first and logs the click after
     * navigating.
     */
    @Override public void onClickManageCategories() {
        hideBottomSheet();
        toPersonalizedHome();
        sendClickEvent(ButtonNameTag.MANAGE_CATEGORIES);
    }

    @Override public void onClickDeal(Deal deal, String source) {
        // Tracking runs before navigation. The screen name is looked up under the literal key
        // HomeDashboardFragment, not the runtime class name.
        presenter.trackClickedProduct(deal, source);

        String discoveryScreenName = BellavexAnalytics.Screen.Companion.getViewScreenNameMap().get("HomeDashboardFragment");

        navigator.toDealDetail(discoveryScreenName, deal.getSlug(), new DealDetail(deal));
    }

    @Override public void onClickDeal(Deal deal, int source) {
        // Resolves the string resource id, so both overloads track with the same text form of the
        // source.
        this.onClickDeal(deal, getString(source));
    }

    @Override public void onDisplayedDeals(Deal deal, String source) {
        // Passes each displayed deal with its source to the presenter for impression logging.
        presenter.logDisplayedProduct(deal, source);
    }

    @Override public void onDisplayedDeals(Deal deal, int source) {
        this.onDisplayedDeals(deal, getString(source));
    }

    @Override
    public void onClickFilterCity(VendorSearchFilter filter) {
        // The city entry in the filter sheet starts at the country step; the city step follows
        // from onClickFilterCountryItem.
        presenter.onViewFilterCountry(filter);
    }

    @Override
    public void onClickFilterBudget(VendorSearchFilter filter) {
        presenter.onViewFilterBudget(filter);
    }

    @Override
    public void onClickApplyFilter(VendorSearchFilter filter) {
        presenter.onApplyFilter(filter);
    }

    @Override
    public void onClickFilterBudgetItem(VendorSearchFilter vendorSearchFilter, boolean fromAllFilters) {
        presenter.onViewFilter(vendorSearchFilter);
    }

    @Override
    public void onClickFilterBudgetClose(VendorSearchFilter vendorSearchFilter, boolean fromAllFilters) {
        presenter.onViewFilter(vendorSearchFilter);
    }

    @Override
    public void onClickFilterCountryItem(VendorSearchFilter vendorSearchFilter,
                                         VendorSearchFilter country, boolean fromAllFilters) {
        // Example: a country result that has countries selected goes on to the city step together
        // with the full filter; a result with none skips the city step and returns to
        // onViewFilter.
        if(country.hasFilterCountries()) {
            presenter.onViewFilterCity(vendorSearchFilter, country);
        } else {
            presenter.onViewFilter(country);
        }
    }

    @Override
    public void onClickFilterCountryClose(VendorSearchFilter vendorSearchFilter, boolean fromAllFilters) {
        presenter.onViewFilter(vendorSearchFilter);
    }

    @Override
    public void onClickFilterCityItem(VendorSearchFilter vendorSearchFilter, boolean isFromAllFilters) {
        presenter.onViewFilter(vendorSearchFilter);
    }

    @Override
    public void onClickFilterCityClose(VendorSearchFilter vendorSearchFilter, boolean isFromAllFilters) {
        // Closing the city sheet steps back to the country step, not to the general filter.
        presenter.onViewFilterCountry(vendorSearchFilter);
    }

    @Override
    public void onClickFilterCityApply(VendorSearchFilter vendorSearchFilter, boolean isFromAllFilters) {
        presenter.onViewFilter(vendorSearchFilter);
    }

    @Override public void onRefresh() {
        // Resets paging so the reload starts from the first page, then empties the
        // displayed-banner set so each banner counts as new in the next cycle.
        endlessScrollListener.resetState();
        presenter.onViewCreated();

        // clear the campaign logging everytime it is refreshed
        if(loggedCampaignBanner != null) {
            loggedCampaignBanner.clear();
        }
    }

    /**
     * Hands error handling to the host, which must be a BaseActivity for the cast to succeed.
     */
    @Override protected void onInternetError() {
        ((BaseActivity) getActivity()).setInternetErrorHandling(1);
    }

    /**
     * Same reload as pull-to-refresh, but the logged-banner set is kept.
     */
    @Override protected void onTryAgainPressed() {
        endlessScrollListener.resetState();
        presenter.onViewCreated();
    }

    @Override public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.USER_HOME;
    }

    @Override
    public void onHomeCitySelected(City city) {
        // Passes the city chosen in the ask-location dialog straight to the presenter.
        presenter.onHomeCitySelected(city);
    }

    @Override public void onClickViewAllDeals() {
        // Switches to the store tab only when the host is a MainMenuActivity; in any other host
        // the tap does nothing.
        if(getActivity() instanceof MainMenuActivity) {
            ((MainMenuActivity)getActivity()).toMainMenu(MainMenuActivity.MainMenuPage.STORE);
        }
    }

    @Override public void onCLickViewAllFlashDeals() {
        // Switches to the store tab and then opens the flash-deal list on top of it; both steps
        // are skipped outside MainMenuActivity.
        if(getActivity() instanceof MainMenuActivity) {
            ((MainMenuActivity)getActivity()).toMainMenu(MainMenuActivity.MainMenuPage.STORE);
            startActivity(StoreListActivityKt.storeListFlashDealIntent(getActivity()));
        }
    }

    @Override
    public void onClickFeedInfo(String id, String targetUrl) {
        // The click is logged only when an id exists, but the target URL opens either way, with
        // the in-app flag false.
        if (id != null) {
            bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseClickHomeInfo(id));
        }
        navigator.toWebViewActivity(targetUrl, false);
    }

    @Override
    public void onClickInfoV2(String id, String targetUrl) {
        if (id != null) {
            bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseClickInfoV2(id,
                    BellavexAnalytics.Screen.Companion.getScreenNameMap().get("HomeDashboardFragment")));
        }
        navigator.toWebViewActivity(targetUrl, false);
    }

    @Override
    public void onDisplayedInfoV2(String id) {
        // only log the displayed banner info once per cycle
        if(loggedCampaignBanner == null) {
            // Created on first use and emptied by onRefresh. Example: displays of ids A, B, A log
            // A and B once each; after a refresh, A logs again. Null ids are never logged.
            loggedCampaignBanner = new HashSet<>();
        }

        if(id != null && !loggedCampaignBanner.contains(id)) {
            bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseDisplayedInfoV2(id,
                    BellavexAnalytics.Screen.Companion.getScreenNameMap().get("HomeDashboardFragment")));
            loggedCampaignBanner.add(id);
        }
    }

    @Override
    public void onClickActionButtonProposition() {
        navigator.toSignUp();
    }

    @Override
    public void onClickActionButtonProducts(String url) {
        navigator.toWebViewActivity(url, false);
    }

    @Override
    public void onClickDealsAttributionItem(DealsAttribution attribution) {
        StoreAttribution storeAttribution = null;

        // Prefers the slug, and falls back to the numeric id only when the slug is null and the id
        // is not 0; with neither, no navigation happens.
        if (attribution.getSlug() != null) {
            storeAttribution = new StoreAttribution(attribution.getSlug());
        } else if (attribution.getId() != 0) {
            storeAttribution = new StoreAttribution(attribution.getId());
        }

        if (storeAttribution != null) {
            navigator.toStoreListAttribution(storeAttribution);
        }
    }

    @Override public void onDisplayedBannerChange(int position) {
        // Logs a banner position only while the fragment's menu visibility flag is set.
        if (isMenuVisible()) {
            presenter.logDisplayedBannerAtPos(position);
        }
    }

    @Override
    public void onDisplayAds(String adsId, int position) {
        // Passes the ad id with its list position to the presenter for impression logging.
        presenter.logAdsImpression(adsId, position);
    }

    @Override public void onPause() {
        super.onPause();
        // Sends the presenter's collected view tracking on every pause, after super.
        presenter.sendTrackedView();
    }

}
