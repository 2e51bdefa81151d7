/*
 * Drives the vendor search filter screen. It loads countries, categories, budgets and the user's
 * location in the background, then builds a starting VendorSearchFilter either from the view's
 * deep link slugs or from the location's country. It fills in the city once a country's cities
 * arrive through onCitiesDataReady. Later user picks each replace the held filter and push it back
 * to the view. attachView must come first, and onInitialDataReady must run before
 * onCitiesDataReady, because the latter edits the filter built there.
 */
package com.bellavex.user.mvp.vendorssearch;

import android.text.TextUtils;

import com.bellavex.android.api.oldModel.BudgetModel;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.FilterDataCollection;
import com.bellavex.android.api.oldModel.GeoLocationModel;
import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.api.oldModel.dashboard.Country;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.mvp.search.result.model.FilterBudget;
import com.bellavex.user.mvp.search.result.model.FilterCategory;
import com.bellavex.user.mvp.search.result.model.FilterCity;
import com.bellavex.user.mvp.search.result.model.FilterCountry;
import com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule;
import com.bellavex.user.mvp.search.result.model.FilterPayment;
import com.bellavex.user.mvp.search.result.model.FilterSort;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.bellavex.user.utils.DefaultSearchParameterFactory;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VendorSearchPresenter implements VendorSearchContract.Presenter {

    /**
     * Set by attachView; every callback below dereferences it without a null check, so it must be
     * attached before onViewCreated.
     */
    private VendorSearchContract.View view;
    @Inject VendorSearchContract.Interactor interactor;

    /**
     * Filled only by onCitiesDataReady, so it stays null until a country's cities have been
     * fetched; the lookup helpers treat a null list as "use the default".
     */
    private List<City> cities;
    private List<CountryModel> countries;
    private List<CategoryModel> categories;
    private List<BudgetModel> budgets;
    /**
     * Its country seeds the filter on the app path, and its city string picks the city once cities
     * arrive.
     */
    private GeoLocationModel currentUserLocation;

    /**
     * Replaced by each selection callback, but onCitiesDataReady edits it in place, so it must
     * already exist when cities arrive.
     */
    private VendorSearchFilter filter;
    /**
     * Kept only so onViewDestroyed can cancel the initial load.
     */
    private Subscription initialDataSubscription;

    @Inject
    BellavexAnalytics bellavexAnalytics;

    @Override public void attachView(VendorSearchContract.View view) {
        this.view = view;
    }

    @Override public void onViewCreated() {
        view.initializeView();
        // The load runs on the io scheduler and hands its result to onInitialDataReady on the main
        // thread; a failure is only printed, leaving the view in its loading state.
        initialDataSubscription = interactor.getVendorsSearchInitialData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInitialDataReady, Throwable::printStackTrace);
    }

    @Override public void onViewStarted() {

    }

    @Override public void onViewResumed() {

    }

    @Override public void onViewStopped() {

    }

    @Override
    public void onViewDestroyed() {
        if (initialDataSubscription != null) {
            initialDataSubscription.unsubscribe();
        }
    }

    @Override
    public void onSelectedCategoryChanged(VendorSearchFilter filter) {
        this.filter = filter;
        view.showVendorFilterWithSelectedFilter(filter);
    }

    @Override
    public void onSelectedBudgetChanged(VendorSearchFilter filter) {
        this.filter = filter;
        view.showVendorFilterWithSelectedFilter(filter);
    }

    @Override
    public void onBsPayFilterCheckBoxChanged(VendorSearchFilter filter) {
        this.filter = filter;
        view.showVendorFilterWithSelectedFilter(filter);
    }

    @Override
    public void onFlexiRescheduleCheckBoxChanged(VendorSearchFilter filter) {
        this.filter = filter;
        view.showVendorFilterWithSelectedFilter(filter);

        // The event is logged only when the filter is switched to flexi only, not when it is
        // turned off.
        if(filter.getFilterIsFlexiReschedule() != null && filter.getFilterIsFlexiReschedule().isFlexiOnly()) {
            bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseToggleFlexiRescheduleFilter("vendor", "vendor_tab"));
        }

    }

    @Override
    public void onInitialDataReady(FilterDataCollection filterDataCollection) {
        countries = filterDataCollection.getCountryModels();
        categories = filterDataCollection.getCategoryModels();
        budgets = filterDataCollection.getBudgetModels();
        currentUserLocation = filterDataCollection.getGeoLocationModel();
        VendorSearchFilter.Builder filterBuilder = new VendorSearchFilter.Builder();

        // Deep link slugs each fall back to a default value when they match nothing in the loaded
        // lists.
        if (view.isFromDeepLinks()) {  //From Deep Links

            if (!TextUtils.isEmpty(view.getCategorySlug())) { //1. Category
                filterBuilder.addCategory(getFilterCategory(view.getCategorySlug(), categories));
            }
            if (!TextUtils.isEmpty(view.getCountrySlug())) { //2. Country
                filterBuilder.addCountry(getFilterCountry(view.getCountrySlug(), countries));
            }
            if (!TextUtils.isEmpty(view.getCitySlug())) { //3. City
                // At this point cities is normally still null, so the city resolves to the default
                // here; onCitiesDataReady resolves the slug again once cities arrive.
                filterBuilder.addCity(getFilterCity(view.getCitySlug(), cities));
            }
            if (!TextUtils.isEmpty(view.getBudgetSlug())) { //4. Budget
                filterBuilder.addBudget(getFilterBudget(view.getBudgetSlug(), budgets));
            }
            // For example "recommendation" sets the most popular order; any other slug leaves the
            // order unset.
            if (!TextUtils.isEmpty(view.getSortSlug())) { //5. Sort
                String sortBy = view.getSortSlug();
                if (sortBy.equals("featured")) {
                    filterBuilder.order(FilterSort.featured());
                } else if (sortBy.equals("recommendation")) {
                    filterBuilder.order(FilterSort.mostPopular());
                } else if (sortBy.equals("rates")) {
                    filterBuilder.order(FilterSort.highestRating());
                }
            }
            if (!TextUtils.isEmpty(view.getFilterSlug())) { //6. Filter
                String filterBy = view.getFilterSlug();
                // For example "bspay,flexi" splits into ["bspay", "flexi"] and sets both. Tokens
                // are compared exactly, so "bspay, flexi" matches only bspay.
                List<String> filterList = Arrays.asList(filterBy.split(","));
                if (filterList.contains("bspay")) {
                    filterBuilder.payment(FilterPayment.bellavexPay());
                }
                if (filterList.contains("flexi")) {
                    filterBuilder.isFlexiReschedule(FilterIsFlexiReschedule.flexiOnly());
                }
            }
        } else { //From App

            // With no location country, the filter starts with no country at all.
            if (currentUserLocation.getCountry() != null) {
                filterBuilder.addCountry(getFilterCountry(currentUserLocation.getCountry()
                        .getData().getSlug(), countries));
            }
        }
        filter = filterBuilder.build();

        // Both branches show the same thing. Without any country neither runs, and the view only
        // has its loading state hidden.
        if (filter.hasFilterCountries()
                && filter.getFilterCountries()
                    .get(0)
                    .getSlug()
                    .equalsIgnoreCase(DefaultSearchParameterFactory.createDefaultCountry().getSlug())) {
            view.showVendorFilterWithSelectedFilter(filter);
            view.showVendorCategoriesList(categories);
        } else if (filter.hasFilterCountries()) { //SET COUNTRY
            view.showVendorFilterWithSelectedFilter(filter);
            view.showVendorCategoriesList(categories);
        }
        view.hideLoading();
    }

    @Override public void onCitiesDataReady(List<City> cities) {
        this.cities = cities;

        // On the deep link path the city is reset only when a city slug was given; otherwise the
        // filter keeps its current city.
        if (view.isFromDeepLinks()) { //From Deep Link, only if need to set city
            if (!TextUtils.isEmpty(view.getCitySlug())) {
                filter.setFilterCity(getFilterCity(view.getCitySlug(), cities));
            }
        } else { //From App
            // The location's city string is matched against city names first, as getCityModels
            // does, and then against city slugs.
            City locationCity = cities != null
                    ? getSelectedCityBasedOnLocation(currentUserLocation.getCity(), cities) : null;
            // The fallback treats the location's city string as a slug and yields the default city
            // when nothing matches.
            filter.setFilterCity(locationCity != null
                    ? new FilterCity(locationCity.getId(), locationCity.getName(), locationCity.getSlug())
                    : getFilterCity(currentUserLocation.getCity(), cities));
        }

        view.showVendorFilterWithSelectedFilter(filter);
        view.showVendorCategoriesList(categories);
        view.hideLoading();
    }

    @Override public void fetchCities(FilterCountry filterCountry) {
        // The interactor takes a Country, so the filter's country fields are copied into one; the
        // result is handled by onCitiesDataReady on the main thread.
        Country country = new Country(filterCountry.getId(), filterCountry.getName(),
                filterCountry.getSlug(), filterCountry.getIso());
        interactor.getCities(country)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCitiesDataReady, Throwable::printStackTrace);
    }

    @Override public List<CategoryModel> getCategories() {
        // Returns a copy, so callers cannot change the presenter's list.
        return new ArrayList<>(categories);
    }

    @Override public List<CountryModel> getCountries() {
        return new ArrayList<>(countries);
    }

    @Override public List<City> getCityModels() {
        // The location's city is put in front without being removed from its place. For example,
        // with cities [Jakarta, Bandung] and location "bandung", the result is [Bandung, Jakarta,
        // Bandung].
        List<City> cityList = new ArrayList<>(cities);
        if (currentUserLocation != null && currentUserLocation.getCity() != null) {
            City currentCity = getSelectedCityBasedOnLocation(currentUserLocation.getCity(), cities);
            if (currentCity != null) {
                cityList.add(0, currentCity);
            }
        }
        return cityList;
    }

    @Override public List<BudgetModel> getBudgets() {
        // Unlike the getters above, this returns the held list itself.
        return budgets;
    }

    /**
     * Switching the country takes effect in filter at once, before any cities are loaded.
     */
    @Override public void onCountryFilterSelected(VendorSearchFilter previousFilter, VendorSearchFilter newFilter) {
        view.showLoading();
        filter = newFilter;
        // new country has been selected, need to fetch city again
        if (newFilter.hasFilterCountries()) {
            Country country = new Country(newFilter.getFilterCountries().get(0).getId(),
                    newFilter.getFilterCountries().get(0).getName(),
                    newFilter.getFilterCountries().get(0).getSlug(),
                    newFilter.getFilterCountries().get(0).getIso());
            interactor.getCities(country)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cities -> {
                        view.hideLoading();
                        view.showBottomSheetFilterCity(previousFilter, newFilter, cities, false);
                        view.showVendorFilterWithSelectedFilter(newFilter);
                    }, throwable -> {
                        throwable.printStackTrace();
                        view.hideLoading();
                    });
        } else {
            // With no country selected there are no cities to fetch, so the filter is shown as is.
            view.hideLoading();
            view.showVendorFilterWithSelectedFilter(newFilter);
        }
    }

    @Override public void onCityFilterSelected(VendorSearchFilter vendorSearchFilter) {
        filter = vendorSearchFilter;
        view.showVendorFilterWithSelectedFilter(vendorSearchFilter);
    }

    @Override public VendorSearchFilter filterFromCategory(CategoryModel categoryModel) {
        // Id 0 stands for the default category and gives a filter with no category set.
        if (categoryModel.getId() == 0) { // handle default category
            return new VendorSearchFilter.Builder().build();
        }
        return new VendorSearchFilter.Builder()
                .addCategory(categoryModel.getId(), categoryModel.getName(),
                        categoryModel.getSlug())
                .build();
    }

    /**
     * Each lookup returns the first case-insensitive slug match; a null list or no match gives the
     * factory's default value.
     */
    private FilterCategory getFilterCategory(String slug, List<CategoryModel> categories) {
        if (categories == null) return DefaultSearchParameterFactory.createDefaultFilterCategory();
        for (CategoryModel category : categories) {
            if (category.getSlug().equalsIgnoreCase(slug)) {
                return new FilterCategory(category.getId(), category.getName(), category.getSlug());
            }
        }
        return DefaultSearchParameterFactory.createDefaultFilterCategory();
    }

    private FilterCountry getFilterCountry(String slug, List<CountryModel> countries) {

        if (countries == null) return DefaultSearchParameterFactory.createDefaultFilterCountry();
        for (CountryModel country : countries) {
            if (country.getSlug().equalsIgnoreCase(slug)) {
                return new FilterCountry(country.getId(), country.getName(), country.getSlug(),
                        country.getIso());
            }
        }
        return DefaultSearchParameterFactory.createDefaultFilterCountry();
    }

    private FilterCity getFilterCity(String slug, List<City> cities) {

        if (cities == null) return DefaultSearchParameterFactory.createDefaultFilterCity();
        for (City city : cities) {
            if (city.getSlug().equalsIgnoreCase(slug)) {
                return new FilterCity(city.getId(), city.getName(), city.getSlug());
            }
        }
        return DefaultSearchParameterFactory.createDefaultFilterCity();
    }

    private FilterBudget getFilterBudget(String slug, List<BudgetModel> budgets) {

        if (budgets == null) return DefaultSearchParameterFactory.createDefaultFilterBudget();
        for (BudgetModel budget : budgets) {
            if (budget.getSlug().equalsIgnoreCase(slug)) {
                return new FilterBudget(budget.getId(), budget.filterName(), budget.getSlug());
            }
        }
        return DefaultSearchParameterFactory.createDefaultFilterBudget();
    }

    /**
     * Matches on the display name, case-insensitively, and returns the first hit or null. The list
     * must not be null, which the caller in onCitiesDataReady checks but getCityModels does not.
     */
    private City getSelectedCityBasedOnLocation(String currentCityLocation, List<City> cityModels) {
        for (City city : cityModels) {
            if (city.getName().equalsIgnoreCase(currentCityLocation)) {
                return city;
            }
        }
        return null;
    }
}
