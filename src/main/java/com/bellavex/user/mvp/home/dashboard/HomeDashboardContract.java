/*
 * Declares the home dashboard contract as three nested interfaces. The screen implements View to
 * render content, navigate and show dialogs. The Presenter builds on BasePresenter and receives
 * user actions and lookups. The Interactor supplies data and tracking calls. Only signatures
 * appear here, so call order and threading are decided by the implementations. The Interactor
 * mixes RxJava 1 (rx.*) and RxJava 2 (io.reactivex.*) types, so each caller must subscribe with
 * the library matching that method's return type.
 */
package com.bellavex.user.mvp.home.dashboard;

import com.bellavex.android.api.model.ChecklistMeta;
import com.bellavex.android.api.model.Page;
import com.bellavex.android.api.model.Pagination;
import com.bellavex.android.api.model.Reward;
import com.bellavex.android.api.model.WeddingChecklistSection;
import com.bellavex.android.api.model.survey.Survey;
import com.bellavex.android.api.model.survey.SurveyResult;
import com.bellavex.android.api.oldModel.GeoLocationModel;
import com.bellavex.android.api.oldModel.SavedVendorCollection;
import com.bellavex.android.api.oldModel.UpdateCategoryPayload;
import com.bellavex.android.api.oldModel.dashboard.Budget;
import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.api.oldModel.dashboard.Country;
import com.bellavex.android.api.oldModel.dashboard.WeddingDetailItem;
import com.bellavex.android.api.oldModel.deal.Deal;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Event;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeCategory;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeContent;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeDiscovery;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeFeed;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeUser;
import com.bellavex.android.api.oldModel.payloadBody.WeddingDetailsPayload;
import com.bellavex.android.api.payload.PayloadConversion;
import com.bellavex.android.api.payload.PayloadImpression;
import com.bellavex.android.api.payload.SubmitSurveyPayload;
import com.bellavex.android.api.payload.tracking.PayloadTrackingView;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;

import io.reactivex.Completable;

import java.util.List;

import javax.annotation.Nullable;

import org.javatuples.Pair;

import rx.Observable;
import rx.Single;

public interface HomeDashboardContract {

    /**
     * showProgress/hideProgress and showBottomSheet/hideBottomSheet form show/hide pairs, while
     * the current-location prompt has separate show, dismiss and destroy steps.
     */
    interface View extends BaseView {
        void toEditWeddingDetails();

        void showError();

        void showHideCategoryDialog(HomeCategory category);

        void showProgress();

        void hideProgress();

        /**
         * The whole HomeFeed is passed at once rather than one section at a time.
         */
        void updateContent(HomeFeed homeFeed);

        void hideLoading();

        void toFreeEventRegistrationActivity(Event event);

        void toWebViewActivity(String url);

        void toPersonalizedHome();

        void fetchPopupDashboard();

        /**
         * The tutorial runs in two phases; the Presenter's onTutorialFinish and the Interactor's
         * hasViewTutorial/setHasViewTutorial cover its end and whether it was already seen.
         */
        void startTutorialPhase1();

        void startTutorialPhase2();

        void showBottomSheet(VendorSearchFilter vendorSearchFilter);

        /**
         * Each filter picker receives the filter being edited plus the options to list. The city
         * picker also gets the filter that holds the chosen country.
         */
        void showBottomSheetFilterCountry(VendorSearchFilter vendorFilterPayload, List<Country> countries);

        void showBottomSheetFilterCity(VendorSearchFilter vendorSearchFilter, VendorSearchFilter countryFilter, List<City> cities);

        void showBottomSheetFilterBudget(VendorSearchFilter vendorSearchFilter, List<Budget> budgets);

        void hideBottomSheet();

        /**
         * The three strings follow the usual analytics category/action/label split.
         */
        void sendBudgetEventTracking(String eventCategory, String eventAction, String eventLabel);

        void scrollToTop();

        void showEventVendorRsvpDialog();

        void showAskCurrentLocation();

        void dismissAskCurrentLocation();

        void destroyAskCurrentLocation();

        void openSurvey(Survey survey);

        /**
         * This takes a plain URL string, whereas openSurvey takes a Survey model.
         */
        void openSurveyForm(String weddingPlannerFullSurveyUrl);

        void openChecklist();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The page number lets the feed be fetched page by page.
         */
        void loadFeeds(int page);

        void logDisplayedBannerAtPos(int position);

        void logDisplayedProduct(Deal deal, String source);

        /**
         * An ad impression is identified by its uuid together with its list position.
         */
        void logAdsImpression(String uuid, int position);

        void onClickRsvpEvent(Event item);

        void onViewFilter(HomeCategory homeCategory);

        /**
         * This overload takes an existing search filter, while the one above starts from a
         * HomeCategory.
         */
        void onViewFilter(VendorSearchFilter vendorSearchFilterPayload);

        void onViewFilterCountry(VendorSearchFilter vendorSearchFilterPayload);

        /**
         * Both the previous and the updated filter are passed, so a city change can be compared
         * against the old selection.
         */
        void onViewFilterCity(VendorSearchFilter oldFilter, VendorSearchFilter newFilter);

        void onViewFilterBudget(VendorSearchFilter filter);

        void onApplyFilter(VendorSearchFilter vendorSearchFilter);

        void onClickHideCategory(HomeCategory category);

        void removeFeed(HomeCategory category);

        void updateFeed(HomeCategory category);

        void onHomeCitySelected(City city);

        void onLocationChanged(City city);

        void onTutorialFinish();

        /**
         * The boxed Boolean can be null, unlike the Interactor's primitive isVendor.
         */
        Boolean isVendor();

        String currentCity();

        void trackClickedBanner(HomeBanner banner);

        void trackClickedProduct(Deal deal, String source);

        boolean isWeddingChecklistExist();

        /**
         * Returns an int rather than a boolean, unlike isWeddingChecklistExist.
         */
        int isWeddingPointsExist();

        String getUUID();

        boolean hasViewWPTAbout();

        void setHasViewWPTAbout(boolean hasViewWPTAbout);

        boolean hasSessionChanged();

        boolean isSessionExist();

        void onAskCurrentLocationDismissed();

        void checkSurvey();

        /**
         * The score arrives as a bare int, while the Interactor's postSurvey takes a full
         * SubmitSurveyPayload.
         */
        void submitSurvey(int score);

        void sendSurveyView();

        void sendTrackedView();

        /**
         * It takes the same PayloadConversion type that Interactor.postDiscoveryConversion sends.
         */
        void sendConversion(PayloadConversion payloadConversion);

        void getMetaChecklist();
    }

    /**
     * Most calls return reactive types, while the plain getters and setters for tutorial, location
     * and about flags return immediately.
     */
    interface Interactor {
        Observable<HomeDiscovery> getCategories();

        /**
         * This is written as rx.Completable because the imported Completable is the io.reactivex
         * one.
         */
        rx.Completable editWeddingDetails(WeddingDetailsPayload weddingDetailsPayload);

        Observable<List<HomeContent>> getContents(String type, int page);

        /**
         * The guest variant takes a guest uuid instead of a content type; getGuestUUID below
         * supplies one.
         */
        Observable<List<HomeContent>> getUnAuthContents(int page, String uuidGuest);

        Observable<HomeCategory> getCategory(String categoryKey, @Nullable String parentCategoryKey, String city, @Nullable String countryId);

        Observable<List<HomeBanner>> getBanners();

        Observable<GeoLocationModel> getUserCountry();

        Observable<List<Country>> getCountries();

        Observable<List<City>> getCities(Country selectedCountry);

        /**
         * Returns void, so the caller gets no completion or error signal from this impression
         * post.
         */
        void postDiscoveryImpression(PayloadImpression discover);

        Observable<SavedVendorCollection> getSavedVendors();

        /**
         * A javatuples Pair delivers the user and the requested contents page in a single
         * emission.
         */
        Observable<Pair<HomeUser, List<HomeContent>>> getUserAndContents(String accessToken, int page);

        /**
         * With Observable<Void> the caller can only wait for completion or error.
         */
        Observable<Void> updateCategory(UpdateCategoryPayload updateCategoryPayload);

        Completable postDiscoveryConversion(PayloadConversion payloadConversion);

        Completable batchSendUntrackedItem(List<PayloadTrackingView> payload);

        Observable<List<Budget>> getBudgets();

        /**
         * This is an rx.Single, the RxJava 1 type, unlike the io.reactivex.Single methods below.
         */
        Single<Boolean> askCurrentLocation();

        Completable postBannerImpressions(HomeBanner banner);

        Completable postBannerConversion(HomeBanner banner);

        Completable trackClickedProduct(PayloadTrackingView data);

        Single<WeddingDetailItem> getWeddingDetails();

        boolean hasViewTutorial();

        void setHasViewTutorial(boolean hasViewTutorial);

        String getGuestUUID();

        String getUUID();

        boolean isVendor();

        boolean isSessionExist();

        boolean hasViewWPTAbout();

        void setHasViewWPTAbout(boolean hasViewWPTAbout);

        void setAskCurrentLocation(boolean isAsked);

        /**
         * The io.reactivex package is written out because the imported Single is rx.Single.
         */
        io.reactivex.Single<Reward> getWeddingPoints();

        Completable postSurveyView();

        io.reactivex.Single<Survey> getSurvey();

        io.reactivex.Single<SurveyResult> postSurvey(SubmitSurveyPayload surveyPayload);

        /**
         * The Page bundles the checklist sections with their pagination and checklist metadata.
         */
        io.reactivex.Single<Page<WeddingChecklistSection, Pagination, ChecklistMeta>> getWeddingSectionList();
    }
}
