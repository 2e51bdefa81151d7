/*
 * Drives the vendor search result screen. It feeds paged results and banners to the view, opens
 * each filter sheet once its options have loaded, and reports ad, banner and conversion events
 * through the interactor. Every new filter swaps the observed result source through
 * observeDataSource, which keeps only the latest observer attached. Ad and banner impressions are
 * posted once per key, remembered in displayedAds and displayedBanner. displayedAds resets on each
 * filter change, while displayedBanner is never cleared here. attachView has to run before
 * onViewCreated or any other method that uses the view, since those methods call view without a
 * null check.
 */
package com.bellavex.user.mvp.search.result;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bellavex.android.api.oldModel.dashboard.Country;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner;
import com.bellavex.android.api.payload.MetaFilter;
import com.bellavex.android.api.payload.PayloadConversion;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.mvp.search.result.model.FilterCity;
import com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.google.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchResultPresenter implements SearchResultContract.Presenter {

    @Inject
    SearchResultContract.Interactor interactor;

    @Inject
    BellavexAnalytics bellavexAnalytics;

    private SearchResultContract.View view;

    /**
     * Vendor slugs whose ad impression has already been posted under the current filter.
     */
    private HashSet<String> displayedAds = new HashSet<>();
    /**
     * Banner ids, as strings, whose impression has been posted. This set is never cleared here, so
     * each banner is reported at most once per presenter.
     */
    private HashSet<String> displayedBanner = new HashSet<>();
    /**
     * The banner list last received. onDisplayedBanner indexes into it, so its positions must
     * match the list last passed to view.updateBanners.
     */
    private List<HomeBanner> banners = new ArrayList<>();

    /**
     * Collects the banner and conversion subscriptions so onViewStopped can cancel them together.
     * clear() leaves the container usable, so later adds still work.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Removes the observer of the data source observed last, or null before the first one.
     */
    private Runnable removeDataSourceObserver;

    /**
     * Detaches the previous observer before attaching the new one, so only one result stream
     * updates the view at a time. observeForever ignores lifecycle, so the stored remover is the
     * only thing that detaches the observer. Example: on a second filter change, the remover from
     * the first source runs first, and then a remover for the new source is stored.
     */
    private <T> void observeDataSource(LiveData<T> dataSource, Observer<T> observer) {
        if (removeDataSourceObserver != null) {
            removeDataSourceObserver.run();
        }
        dataSource.observeForever(observer);
        removeDataSourceObserver = () -> dataSource.removeObserver(observer);
    }

    @Override
    public void attachView(SearchResultContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        view.onPrepareView(interactor.getLanguage());
        final VendorSearchFilter searchFilter;
        // Without an initial filter from the view, a filter built with the builder's defaults is
        // used.
        if (view.getInitialSearchFilter() == null) {
            searchFilter = new VendorSearchFilter.Builder().build();
        } else {
            searchFilter = view.getInitialSearchFilter();
        }

        // Each new paged list also pushes its filter back to the view, so the shown filter matches
        // the results it produced. view::hideResultLoading is handed to the interactor as a
        // callback.
        observeDataSource(interactor.createDataSource(searchFilter, view::hideResultLoading), pagedList -> {
            view.updateFilter(searchFilter);
            view.updateContent(pagedList);
        });

        // Banners are stored before the view gets them, so onDisplayedBanner can find them. The
        // first banner's impression is posted as soon as a non-empty list arrives. An empty list
        // posts nothing, and errors are only printed.
        disposables.add(interactor.getBanners().subscribe(homeBanners -> {
            banners = homeBanners;
            view.updateBanners(homeBanners);
            if (homeBanners.size() > 0) {
                onDisplayedBanner(0);
            }
        }, Throwable::printStackTrace));
    }

    @Override
    public void onViewResumed() {
    }

    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewStopped() {
        // Cancels only the subscriptions that were added to disposables.
        disposables.clear();
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onFilterChanged(VendorSearchFilter vendorSearchFilter) {
        // Cleared so that ads already seen under the old filter are reported again in the new
        // result list.
        displayedAds.clear();
        observeDataSource(interactor.createDataSource(vendorSearchFilter, view::hideResultLoading), pagedList -> {
            view.updateFilter(vendorSearchFilter);
            view.updateContent(pagedList);
        });
    }

    @Override
    public void onViewFilter(VendorSearchFilter vendorSearchFilter) {
        view.showBottomSheetFilter(vendorSearchFilter);
    }

    @Override
    public void onViewFilterCountry(VendorSearchFilter vendorSearchFilter, boolean hasNonSilentUpdate) {
        // The list is fetched on the io scheduler and delivered on the main thread, where the view
        // is touched. The loading indicator is hidden in both the success and the error branch.
        view.showLoading();
        interactor.getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countries -> {
                    view.hideLoading();
                    view.showBottomSheetFilterCountry(vendorSearchFilter, countries, hasNonSilentUpdate);
                }, throwable -> {
                    view.hideLoading();
                    throwable.printStackTrace();
                });
    }

    @Override
    public void onViewFilterCity(VendorSearchFilter vendorSearchFilter, VendorSearchFilter searchFilter, boolean hasNonSilentUpdate) {
        view.showLoading();
        // Only the first selected country is used to fetch cities, so searchFilter must hold at
        // least one country or get(0) throws.
        Country country = new Country(
                searchFilter.getFilterCountries().get(0).getId(),
                searchFilter.getFilterCountries().get(0).getName(),
                searchFilter.getFilterCountries().get(0).getSlug(),
                null
        );
        interactor.getCities(country)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cities -> {
                    view.hideLoading();
                    view.showBottomSheetFilterCity(vendorSearchFilter, searchFilter, cities, hasNonSilentUpdate);
                }, throwable -> {
                    view.hideLoading();
                    throwable.printStackTrace();
                });
    }

    @Override
    public void onViewFilterCategory(VendorSearchFilter vendorSearchFilter, boolean hasNonSilentUpdate) {
        view.showLoading();
        interactor.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categories -> {
                    view.hideLoading();
                    view.showBottomSheetFilterCategory(vendorSearchFilter, categories, hasNonSilentUpdate);
                }, throwable -> {
                    view.hideLoading();
                    throwable.printStackTrace();
                });
    }

    @Override
    public void onViewFilterBudget(VendorSearchFilter vendorSearchFilter, boolean hasNonSilentUpdate) {
        view.showLoading();
        interactor.getBudgets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(budgets -> {
                    view.hideLoading();
                    view.showBottomSheetFilterBudget(vendorSearchFilter, budgets, hasNonSilentUpdate);
                }, throwable -> {
                    view.hideLoading();
                    throwable.printStackTrace();
                });
    }

    @Override
    public void onViewFilterSort(VendorSearchFilter vendorSearchFilter, boolean hasNonSilentUpdate) {
        // Sort options need nothing loaded, so the sheet opens directly without a loading
        // indicator.
        view.showBottomSheetFilterSort(vendorSearchFilter, hasNonSilentUpdate);
    }

    @Override
    public void logFlexiRescheduleAnalytics(FilterIsFlexiReschedule rescheduleToggle) {
        // Logs only when the toggle exists and flexi-only is on. A null toggle, or one that is
        // off, logs nothing.
        if(rescheduleToggle!=null&&rescheduleToggle.isFlexiOnly())
        bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseToggleFlexiRescheduleFilter(
                "vendor", "vendor_listing"));
    }

    @Override
    public void sendConversion(PayloadConversion payloadConversion) {
        // The completion handler does nothing, and errors are only printed.
        disposables.add(interactor.postVendorListConversion(payloadConversion)
                .subscribe(() -> {
                }, Throwable::printStackTrace));
    }

    @Override
    public String getUUID() {
        return interactor.getUUID();
    }

    @Override
    public String getGuestUUID() {
        return interactor.getGuestUUID();
    }

    @Override
    public Boolean isVendor() {
        return interactor.isVendor();
    }

    @Override
    public void sendAdsImpression(String vendorSlug, int position) {
        // Builds the tracking metadata from the view's tracking filter: the first category's slug,
        // the first country's ISO code, the first budget's slug, and every city slug. A null or
        // empty list leaves its value null; for cities it leaves an empty list.
        VendorSearchFilter searchFilter = view.getTrackingSearchFilter();
        String categorySlug = null;
        String budgetId = null;
        String countryIso = null;
        List<String> cityIds = new ArrayList<>();

        if (searchFilter.getFilterCategories() != null && searchFilter.getFilterCategories().size() > 0) {
            categorySlug = searchFilter.getFilterCategories().get(0).getSlug();
        }
        if (searchFilter.getFilterCountries() != null && searchFilter.getFilterCountries().size() > 0) {
            countryIso = searchFilter.getFilterCountries().get(0).getIso();
        }
        if (searchFilter.getFilterBudgets() != null && searchFilter.getFilterBudgets().size() > 0) {
            budgetId = searchFilter.getFilterBudgets().get(0).getSlug();
        }
        if (searchFilter.getFilterCities() != null) {
            for (FilterCity filterCity : searchFilter.getFilterCities()) {
                cityIds.add(filterCity.getSlug());
            }
        }

        // Only the first impression of each vendor slug under the current filter is posted.
        // Example: if the same slug is seen at position 3 and then at position 10, it is reported
        // once, with position 3.
        if (!displayedAds.contains(vendorSlug)) {
            displayedAds.add(vendorSlug);
            interactor.postVendorListImpression(vendorSlug, position, new MetaFilter(categorySlug, budgetId, cityIds, countryIso));
        }
    }

    @Override
    public void onClickBanner(HomeBanner homeBanner) {
        interactor.postBannerClickConversion(homeBanner);
    }

    @Override
    public void onDisplayedBanner(int position) {
        // Banners are deduplicated by their id as a string. position must be a valid index into
        // banners.
        String bannerId = String.valueOf(banners.get(position).getId());

        if (!displayedBanner.contains(bannerId)) {
            displayedBanner.add(bannerId);
            interactor.postBannerImpression(banners.get(position));
        }
    }
}
