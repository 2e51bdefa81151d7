/*
 * Shows the vendor search screen as a two-column grid of filter controls and categories, and acts
 * as the passive view of an injected presenter. When the view is created it processes annotations,
 * attaches itself to the presenter and calls presenter.onViewCreated. The presenter then drives
 * the screen through the View contract methods, such as initializeView,
 * showVendorFilterWithSelectedFilter and showVendorCategoriesList. Filter taps from the adapter
 * open one of four bottom sheets, filled from lists the presenter holds after converting them to
 * dashboard models, and the sheets' selections go back to the presenter. Searches and category
 * taps navigate to search results with a VendorSearchFilter, while slugs and the deep-link flag
 * come from the fragment arguments.
 */
package com.bellavex.user.mvp.vendorssearch;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.api.oldModel.BudgetModel;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.dashboard.Budget;
import com.bellavex.android.api.oldModel.dashboard.Category;
import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.api.oldModel.dashboard.Country;
import com.bellavex.android.api.oldModel.library.popup.TargetFilterModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.search.VendorSearchAdapter;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.fragment.base.BaseFragment;
import com.bellavex.user.library.popup.ConfigurablePopUpDestination;
import com.bellavex.user.mvp.search.filter.budget.SearchFilterBudgetBottomSheetFragment;
import com.bellavex.user.mvp.search.filter.category.SearchFilterCategoryBottomSheetFragment;
import com.bellavex.user.mvp.search.filter.city.SearchFilterCityBottomSheetFragment;
import com.bellavex.user.mvp.search.filter.country.SearchFilterCountryBottomSheetFragment;
import com.bellavex.user.mvp.search.result.model.FilterBudget;
import com.bellavex.user.mvp.search.result.model.FilterCategory;
import com.bellavex.user.mvp.search.result.model.FilterCity;
import com.bellavex.user.mvp.search.result.model.FilterCountry;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.bellavex.user.utils.DefaultSearchParameterFactory;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

/**
 * <p>
 * A fragment for showing the vendor search page/screen. Handles view and representation layer.
 *
 */
public class VendorSearchFragment extends BaseFragment implements VendorSearchContract.View,
    VendorSearchAdapter.Listener, ConfigurablePopUpDestination,
    SearchFilterCategoryBottomSheetFragment.Listener,
    SearchFilterCountryBottomSheetFragment.Listener,
    SearchFilterCityBottomSheetFragment.Listener,
    SearchFilterBudgetBottomSheetFragment.Listener {

  public static final String SCREEN_NAME = "Vendor-List";
  /**
   * Boolean argument that opens results directly, but only when the screen was also entered
   * through a deep link.
   */
  public static final String OPEN_SEARCH_RESULT_KEY = "openSearchResult";
  /**
   * Argument key used as the budget slug when "budgetSlug" is missing or empty.
   */
  public static final String BUDGET_QUERY = "budget";
  /**
   * Same argument key that getFilterSlug reads, so getFilter and getFilterSlug return the same
   * value, except that getFilter gives "" instead of null when the key is absent.
   */
  public static final String FILTER_EXTRAS_KEY = "filter";

  @Inject VendorSearchContract.Presenter presenter;

  @InjectView(R.id.recyclerViewVendorSearch) RecyclerView recyclerViewVendorSearch;
  @Inject VendorSearchAdapter adapter;
  @Inject BellavexAnnotation bellavexAnnotation;
  @Inject Navigator navigator;
  @Inject Progress progress;

  /**
   * Set by initializeDataFromDeepLinking and cleared after the first automatic search, so the jump
   * to results happens at most once per deep link.
   */
  private boolean isFromDeepLinks;

  /**
   * Each bottom sheet field is replaced by a new instance every time its filter is opened.
   */
  private SearchFilterCategoryBottomSheetFragment bottomSheetFilterCategory;
  private SearchFilterCountryBottomSheetFragment bottomSheetFilterCountry;
  private SearchFilterCityBottomSheetFragment bottomSheetFilterCity;
  private SearchFilterBudgetBottomSheetFragment bottomSheetFilterBudget;

  /**
   * The extras become the arguments; the slug getters below call getArguments() without a null
   * check, and only isFromDeepLinks() guards against null.
   */
  public static VendorSearchFragment newInstance(Bundle extras) {
    VendorSearchFragment vendorsSearch = new VendorSearchFragment();
    vendorsSearch.setArguments(extras);
    return vendorsSearch;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_vendors_search, container, false);
  }

  /**
   * Annotation processing and attachView run before presenter.onViewCreated, so the presenter is
   * already bound to this view when it begins.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bellavexAnnotation.process(this);
    initializePresenter();
    presenter.onViewCreated();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onViewResumed();
  }

  @Override public void onDestroyView() {
    // The presenter is told before super.onDestroyView, while the view hierarchy still exists.
    presenter.onViewDestroyed();
    super.onDestroyView();
  }

  @Override protected void initializeDataFromDeepLinking(Uri data) {
    isFromDeepLinks = true;
  }

  @Override public void initializePresenter() {
    presenter.attachView(this);
  }

  @Override public void initializeView() {
    adapter.setListener(this);

    // With two spans, a full-width item takes the whole row; for example, a view-type-0 item at
    // position 0 fills row one, and the next two items of any other type share row two.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override public int getSpanSize(int position) {
        // items of view type 0 span both columns
        return adapter.getItemViewType(position) == 0 ? 2 : 1;
      }
    });

    recyclerViewVendorSearch.setLayoutManager(gridLayoutManager);
    recyclerViewVendorSearch.setAdapter(adapter);
  }

  /**
   * Both conditions must hold: entry through a deep link and openSearchResult=true in the
   * arguments; null arguments give false.
   */
  @Override public boolean isFromDeepLinks() {
    return isFromDeepLinks && getArguments() != null && getArguments().getBoolean(
        OPEN_SEARCH_RESULT_KEY, false);
  }

  @Override public String getCategorySlug() {
    return getArguments().getString("categorySlug");
  }

  @Override public String getCountrySlug() {
    return getArguments().getString("countrySlug");
  }

  @Override public String getCitySlug() {
    return getArguments().getString("citySlug");
  }

  @Override public String getBudgetSlug() {
    // TextUtils.isEmpty treats null and "" alike, so budgetSlug="" with budget="x" returns "x"; if
    // both are missing, the result is null.
    if (!TextUtils.isEmpty(getArguments().getString("budgetSlug"))) {
      return getArguments().getString("budgetSlug");
    }
    return getArguments().getString(BUDGET_QUERY);
  }

  @Override public String getFilterSlug() {
    return getArguments().getString("filter");
  }

  @Override public String getSortSlug() {
    return getArguments().getString("sort");
  }

  @Override public String getFilter() {
    return getArguments().getString(FILTER_EXTRAS_KEY, "");
  }

  @Override public void showVendorFilterWithSelectedFilter(VendorSearchFilter vendorSearchFilter) {
    adapter.setFilter(vendorSearchFilter);
    // On a deep-link entry the filter is searched at once and the flag is cleared, so later calls
    // only update the adapter.
    if (isFromDeepLinks()) {
      onClickSearch(vendorSearchFilter);
      isFromDeepLinks = false;
    }

    recyclerViewVendorSearch.setVisibility(View.VISIBLE);
  }

  @Override public void showVendorCategoriesList(List<CategoryModel> categoryItems) {
    // Inserts the default category at index 0 of the caller's list, which changes that list and
    // needs it to be mutable.
    categoryItems.add(0, DefaultSearchParameterFactory.createDefaultCategory());

    adapter.setItems(categoryItems);
    adapter.notifyDataSetChanged();

    recyclerViewVendorSearch.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    // The isShowing checks make repeated hide or show calls harmless.
    if (progress.isShowing()) {
      progress.dismiss();
    }
  }

  @Override public void showLoading() {
    if (!progress.isShowing()) {
      progress.show();
    }
  }

  /**
   * A non-null "filter" parcel becomes a VendorSearchFilter and opens results. Without it, the
   * screen falls back to the "all-categories" entry of the presenter's category list. If that slug
   * is absent, nothing happens.
   */
  @Override public void onDataReceived(Bundle data) {
    TargetFilterModel filterModel =
        Parcels.unwrap(data.getParcelable("filter"));

    List<CategoryModel> categoryItems = presenter.getCategories();

    CategoryModel category = null;
    // Linear scan where the first match wins; every item's slug is dereferenced, so a null slug
    // before the match would throw.
    for (int index = 0; index < categoryItems.size(); index++) {
      if (categoryItems.get(index).getSlug().equals("all-categories")) {
        category = categoryItems.get(index);
        break;
      }
    }

    if (filterModel != null) {
      VendorSearchFilter vendorSearchFilter;
      FilterCategory filterCategory = null;
      FilterCountry filterCountry = null;
      FilterCity filterCity = null;
      FilterBudget filterBudget = null;

      // Each part of the popup model is copied only when present; absent parts stay null.
      if (filterModel.getCategory() != null) {
        filterCategory =
            new FilterCategory(filterModel.getCategory().getId(), filterModel.getCategory().getName(),
                filterModel.getCategory().getSlug());
      }

      if (filterModel.getCountry() != null) {
        filterCountry =
            new FilterCountry(filterModel.getCountry().getId(), filterModel.getCountry().getName(),
                filterModel.getCountry().getSlug(), filterModel.getCountry().getIso());
      }

      if (filterModel.getCity() != null) {
        filterCity =
            new FilterCity(filterModel.getCity().getId(), filterModel.getCity().getName(),
                filterModel.getCity().getSlug());
      }

      if (filterModel.getBudget() != null) {
        filterBudget =
            new FilterBudget(filterModel.getBudget().getId(), filterModel.getBudget().getName(),
                filterModel.getBudget().getSlug());
      }

      // The builder receives null for any category, country, city or budget the popup model did
      // not carry.
      vendorSearchFilter = new VendorSearchFilter.Builder().addCategory(filterCategory)
          .addCountry(filterCountry)
          .addCity(filterCity)
          .addBudget(filterBudget)
          .build();

      navigator.toSearchResult(vendorSearchFilter);
    } else {
      if (category != null) {
        onClickCategory(category);
      }
    }
  }

  @Override public void onClickCategory(CategoryModel category) {
    navigator.toSearchResult(presenter.filterFromCategory(category));
  }

  @Override public void onClickCategoryFilter(VendorSearchFilter filter) {
    // Only the first selected category is passed on, so at most one entry is marked checked.
    FilterCategory filterCategory =
        filter.hasFilterCategories() ? filter.getFilterCategories().get(0) : null;
    bottomSheetFilterCategory = SearchFilterCategoryBottomSheetFragment.newInstance(filter,
        toCategories(presenter.getCategories(), filterCategory), false);
    bottomSheetFilterCategory.setListener(this);
    bottomSheetFilterCategory.show(getActivity().getSupportFragmentManager(),
        bottomSheetFilterCategory.getTag());
  }

  private List<Category> toCategories(List<CategoryModel> categoryItems,
      FilterCategory filterCategory) {
    List<Category> categories = new ArrayList<>();
    for (CategoryModel newCategory : categoryItems) {
      // Matches by id; with no selected category, every entry is unchecked.
      boolean isChecked =
          filterCategory != null && newCategory.getId() == filterCategory.getId();
      categories.add(
          new Category(newCategory.getId(), newCategory.getName(), newCategory.getSlug(),
              isChecked));
    }

    return categories;
  }

  /**
   * The close flag is ignored; each item selection goes straight to the presenter.
   */
  @Override public void onClickFilterCategoryItem(VendorSearchFilter mFilter, boolean close) {
    presenter.onSelectedCategoryChanged(mFilter);
  }

  /**
   * Closing the sheet triggers nothing here; selections already reached the presenter through the
   * item callback.
   */
  @Override public void onClickFilterCategoryClose(VendorSearchFilter mFilter, boolean close) {

  }

  @Override public void onClickLocationFilter(VendorSearchFilter filter) {
    bottomSheetFilterCountry = SearchFilterCountryBottomSheetFragment.newInstance(filter,
        toCountries(presenter.getCountries()), false, true);
    bottomSheetFilterCountry.setListener(this);
    bottomSheetFilterCountry.show(getActivity().getSupportFragmentManager(),
        bottomSheetFilterCountry.getTag());
  }

  /**
   * The model's nicename is used as the display name, the same field the interactor sorts
   * countries by.
   */
  private List<Country> toCountries(List<CountryModel> countryItems) {
    List<Country> countries = new ArrayList<>();
    for (CountryModel newCountry : countryItems) {
      countries.add(
          new Country(newCountry.getId(), newCountry.getNicename(), newCountry.getSlug(),
              newCountry.getIso()));
    }

    return countries;
  }

  @Override
  public void onClickFilterCountryItem(VendorSearchFilter mFilter, VendorSearchFilter mDetail,
      boolean close) {
    presenter.onCountryFilterSelected(mFilter, mDetail);
  }

  @Override public void onClickFilterCountryClose(VendorSearchFilter mFilter, boolean close) {

  }

  @Override
  public void onClickFilterCityItem(VendorSearchFilter mFilterCityParent, boolean isChecked) {
    // The item tap and the apply action both forward the city selection to the same presenter
    // method, ignoring isChecked and enableAllCity.
    presenter.onCityFilterSelected(mFilterCityParent);
  }

  @Override
  public void onClickFilterCityApply(VendorSearchFilter parentRootFilter, boolean enableAllCity) {
    presenter.onCityFilterSelected(parentRootFilter);
  }

  @Override public void onClickFilterCityClose(VendorSearchFilter mFilter, boolean close) {

  }

  @Override public void onClickBudgetFilter(VendorSearchFilter mFilter) {
    bottomSheetFilterBudget =
        SearchFilterBudgetBottomSheetFragment.newInstance(mFilter, toBudgets(presenter.getBudgets()),
            false);
    bottomSheetFilterBudget.setListener(this);
    bottomSheetFilterBudget.show(getActivity().getSupportFragmentManager(),
        bottomSheetFilterBudget.getTag());
  }

  private List<Budget> toBudgets(List<BudgetModel> budgetItems) {
    List<Budget> budgets = new ArrayList<>();
    for (BudgetModel budgetModel : budgetItems) {
      // A NumberFormatException while building one budget drops only that entry; the others keep
      // their order.
      try {
        budgets.add(
            new Budget(budgetModel.getId(), budgetModel.filterName(), budgetModel.getSlug()));
      } catch (NumberFormatException e) {
        // budgets that fail to parse are skipped
      }
    }

    return budgets;
  }

  @Override public void onCheckChangedBellavexPay(VendorSearchFilter mFilter) {
    presenter.onBsPayFilterCheckBoxChanged(mFilter);
  }

  @Override public void onCheckChangedIsFlexiReschedule(VendorSearchFilter mFilter) {
    presenter.onFlexiRescheduleCheckBoxChanged(mFilter);
  }

  @Override public void onClickFilterBudgetItem(VendorSearchFilter mFilter, boolean close) {
    presenter.onSelectedBudgetChanged(mFilter);
  }

  @Override public void onClickFilterBudgetClose(VendorSearchFilter mFilter, boolean close) {

  }

  /**
   * Also used by the deep-link path in showVendorFilterWithSelectedFilter.
   */
  @Override public void onClickSearch(VendorSearchFilter mFilter) {
    navigator.toSearchResult(mFilter);
  }

  @Override public void showBottomSheetFilterCity(VendorSearchFilter parentFilter,
      VendorSearchFilter childFilter, List<City> cities, boolean enableRoot) {
    // Any exception while creating or showing the city sheet is caught and printed, leaving the
    // screen without the sheet.
    try {
      bottomSheetFilterCity =
          SearchFilterCityBottomSheetFragment.newInstance(parentFilter, childFilter, cities, true,
              enableRoot);
      bottomSheetFilterCity.setListener(this);
      bottomSheetFilterCity.show(getActivity().getSupportFragmentManager(),
          bottomSheetFilterCity.getTag());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
