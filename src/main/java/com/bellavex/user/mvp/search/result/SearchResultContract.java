/*
 * Defines the three roles of the search result screen. The View shows the paged vendor list,
 * banners, loading state and a set of filter bottom sheets, and it supplies the initial and
 * tracking filters. The Presenter takes filter changes, banner clicks and impressions, and
 * requests to open each filter sheet, and it forwards conversions and ad impressions. The
 * Interactor supplies session ids, language, the option lists for each filter, banners and one
 * paged vendor stream per filter, and it posts impressions and conversions. Each Presenter
 * onViewFilter method has a matching View sheet method and passes isInitialFetch along unchanged.
 */
package com.bellavex.user.mvp.search.result;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.bellavex.android.api.oldModel.dashboard.Budget;
import com.bellavex.android.api.oldModel.dashboard.Category;
import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.api.oldModel.dashboard.Country;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner;
import com.bellavex.android.api.payload.MetaFilter;
import com.bellavex.android.api.payload.PayloadConversion;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule;
import com.bellavex.user.mvp.search.result.model.ResultVendor;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import rx.Observable;

public interface SearchResultContract {

    interface View extends BaseView {

        void onPrepareView(String lang);

        VendorSearchFilter getInitialSearchFilter();

        VendorSearchFilter getTrackingSearchFilter();

        void updateContent(PagedList<ResultVendor> vendors);

        void updateBanners(List<HomeBanner> banners);

        void updateFilter(VendorSearchFilter filter);

        void showLoading();

        void hideLoading();

        /**
         * Ends the result list's loading rows when a page of vendors could not be loaded.
         */
        void hideResultLoading();

        void showBottomSheetFilter(VendorSearchFilter filter);

        void hideBottomSheetFilter();

        /**
         * Each filter sheet gets the current filter and the option list to show. The sort sheet
         * needs no list.
         */
        void showBottomSheetFilterCountry(VendorSearchFilter filter, List<Country> countries,
                boolean isInitialFetch);

        void hideBottomSheetFilterCountry();

        void showBottomSheetFilterCategory(VendorSearchFilter filter, List<Category> categories,
                boolean isInitialFetch);

        void hideBottomSheetFilterCategory();

        /**
         * The city sheet is the only one that gets two filters, originFilter and filter, and it
         * matches Presenter.onViewFilterCity.
         */
        void showBottomSheetFilterCity(VendorSearchFilter originFilter, VendorSearchFilter filter, List<City> cities,
                boolean isInitialFetch);

        void hideBottomSheetFilterCity();

        void showBottomSheetFilterSort(VendorSearchFilter filter, boolean isInitialFetch);

        void hideBottomSheetFilterSort();

        void showBottomSheetFilterBudget(VendorSearchFilter filter, List<Budget> budgets,
                boolean isInitialFetch);

        void hideBottomSheetFilterBudget();

    }

    interface Presenter extends BasePresenter<View> {

        void onFilterChanged(VendorSearchFilter filter);

        void onClickBanner(HomeBanner banner);

        void onDisplayedBanner(int position);

        String getUUID();

        String getGuestUUID();

        Boolean isVendor();

        void onViewFilter(VendorSearchFilter filter);

        void onViewFilterCountry(VendorSearchFilter filter, boolean isInitialFetch);

        void onViewFilterCategory(VendorSearchFilter filter, boolean isInitialFetch);

        /**
         * Takes the same two filters that View.showBottomSheetFilterCity receives.
         */
        void onViewFilterCity(VendorSearchFilter originFilter, VendorSearchFilter filter, boolean isInitialFetch);

        void onViewFilterSort(VendorSearchFilter filter, boolean isInitialFetch);

        void onViewFilterBudget(VendorSearchFilter filter, boolean isInitialFetch);

        void logFlexiRescheduleAnalytics(FilterIsFlexiReschedule filterIsFlexiReschedule);

        void sendConversion(PayloadConversion filter);

        void sendAdsImpression(String id, int position);
    }

    interface Interactor {

        String getUUID();

        String getLanguage();

        String getGuestUUID();

        Boolean isVendor();

        /**
         * The filter option lists come back as RxJava 1 Observables, but banners and the vendor
         * list conversion use RxJava 2 Single and Completable. Subscribers must use the library
         * that matches each return type.
         */
        Observable<List<Country>> getCountries();

        /**
         * Cities are requested for one given country.
         */
        Observable<List<City>> getCities(Country country);

        Observable<List<Category>> getCategories();

        Observable<List<Budget>> getBudgets();

        Single<List<HomeBanner>> getBanners();

        /**
         * Each call builds a new paged stream for the given filter. onLoadFailed runs when a page
         * fails to load.
         */
        LiveData<PagedList<ResultVendor>> createDataSource(VendorSearchFilter filter, Runnable onLoadFailed);

        void postBannerImpression(HomeBanner banner);

        void postBannerClickConversion(HomeBanner banner);

        /**
         * This is the only post method that returns something, a Completable, so the caller sees
         * when it completes or fails. The other post methods return void.
         */
        Completable postVendorListConversion(PayloadConversion filter);

        /**
         * Impressions are reported together with the page the vendor came from and the meta
         * filter.
         */
        void postVendorListImpression(String id, int page, MetaFilter metaFilter);
    }

}
