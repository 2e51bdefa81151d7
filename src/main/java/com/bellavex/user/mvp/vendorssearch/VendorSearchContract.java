/*
 * Groups the three interfaces of the vendor search screen. Interactor returns rx Observables for
 * the initial filter data and for the cities of a Country. Presenter declares handlers that take
 * those same results, plus filter changes that are each passed as a VendorSearchFilter. View
 * declares display and loading calls, along with getters for the slug strings and the deep-link
 * flag that a presenter can read.
 */
package com.bellavex.user.mvp.vendorssearch;

import com.bellavex.android.api.oldModel.BudgetModel;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.FilterDataCollection;
import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.api.oldModel.dashboard.Country;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.user.mvp.search.result.model.FilterCountry;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;

import java.util.List;

import rx.Observable;

public class VendorSearchContract {
  public interface Interactor {
    Observable<FilterDataCollection> getVendorsSearchInitialData();

    Observable<List<City>> getCities(Country country);
  }

  public interface View extends BaseView {
    void initializeView();

    void showVendorCategoriesList(List<CategoryModel> categoryList);

    /**
     * Takes the filter for the chosen country, the filter selected before it, the cities to list,
     * and whether the adapter data should be built again.
     */
    void showBottomSheetFilterCity(VendorSearchFilter countryFilter,
        VendorSearchFilter selectedCountryPriorFilter,
        List<City> cityDataCollection, boolean reInitializeAdapterData);

    void showVendorFilterWithSelectedFilter(VendorSearchFilter selectedFilter);

    void showLoading();

    void hideLoading();

    String getCountrySlug();

    String getCitySlug();

    String getFilterSlug();

    String getBudgetSlug();

    String getCategorySlug();

    String getFilter();

    String getSortSlug();

    boolean isFromDeepLinks();
  }

  public interface Presenter extends BasePresenter<View> {
    /**
     * Takes the FilterDataCollection that Interactor.getVendorsSearchInitialData emits, as
     * onCitiesDataReady takes the List<City> from Interactor.getCities.
     */
    void onInitialDataReady(FilterDataCollection filterData);

    void onCitiesDataReady(List<City> cityData);

    /**
     * Takes a FilterCountry while Interactor.getCities takes a Country, so an implementation has
     * to map one to the other before querying.
     */
    void fetchCities(FilterCountry country);

    void onSelectedCategoryChanged(VendorSearchFilter vendorSearchFilter);

    void onSelectedBudgetChanged(VendorSearchFilter vendorSearchFilter);

    void onCityFilterSelected(VendorSearchFilter vendorSearchFilter);

    void onCountryFilterSelected(VendorSearchFilter vendorSearchFilter,
        VendorSearchFilter selectedCountryPriorFilter);

    void onFlexiRescheduleCheckBoxChanged(VendorSearchFilter isChecked);

    void onBsPayFilterCheckBoxChanged(VendorSearchFilter isChecked);

    VendorSearchFilter filterFromCategory(CategoryModel selectedCategory);

    List<CategoryModel> getCategories();

    List<BudgetModel> getBudgets();

    List<CountryModel> getCountries();

    List<City> getCityModels();
  }
}
