/*
 * Shows a paged list of vendor search results under a banner header and a horizontal strip of
 * filter chips, acting as the view side of a presenter contract. The presenter is attached in
 * onViewCreated, and its callbacks build the Epoxy controllers in onPrepareView before filters,
 * vendor pages and banners arrive through updateFilter, updateContent and updateBanners. Filter
 * bottom sheets report choices back through listener callbacks, which are forwarded to the
 * presenter either to reopen the main filter sheet or to apply the new filter. Clicks on ad-backed
 * results open the vendor detail screen and also send a conversion payload built from the current
 * filter, while onResume logs a screen view built from the tracking filter.
 */
package com.bellavex.user.mvp.search.result;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.android.api.oldModel.dashboard.Budget;
import com.bellavex.android.api.oldModel.dashboard.Category;
import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.api.oldModel.dashboard.Country;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeBanner;
import com.bellavex.android.api.payload.ConversionMetaVendorList;
import com.bellavex.android.api.payload.MetaFilter;
import com.bellavex.android.api.payload.PayloadConversion;
import com.bellavex.tools.display.ScreenUtils;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.deeplinking.RedirectPage;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.fragment.base.BaseFragment;
import com.bellavex.user.ktx.analytics.AnalyticProperty;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.library.configpopup.ConfigPopUp;
import com.bellavex.user.library.configpopup.ConfigPopupPageName;
import com.bellavex.user.mvp.search.filter.SearchFilterBottomSheetFragment;
import com.bellavex.user.mvp.search.filter.budget.SearchFilterBudgetBottomSheetFragment;
import com.bellavex.user.mvp.search.filter.category.SearchFilterCategoryBottomSheetFragment;
import com.bellavex.user.mvp.search.filter.city.SearchFilterCityBottomSheetFragment;
import com.bellavex.user.mvp.search.filter.country.SearchFilterCountryBottomSheetFragment;
import com.bellavex.user.mvp.search.filter.sort.SearchFilterSortBottomSheetFragment;
import com.bellavex.user.mvp.search.result.model.FilterCity;
import com.bellavex.user.mvp.search.result.model.FilterCountry;
import com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule;
import com.bellavex.user.mvp.search.result.model.FilterPayment;
import com.bellavex.user.mvp.search.result.model.Project;
import com.bellavex.user.mvp.search.result.model.ResultVendor;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.bellavex.user.mvp.search.result.view.filter.SearchFilterAdapter;
import com.bellavex.user.mvp.search.result.view.filter.SearchResultFilterDivider;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.GTMEventSender;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.text.WordUtils;
import org.parceler.Parcels;
import org.roboguice.shaded.goole.common.base.Joiner;

import roboguice.inject.InjectView;

/**
 * Implements every sheet, controller and contract listener so that each bottom sheet, both Epoxy
 * controllers and the presenter call back into this one instance; each sheet is handed this as its
 * listener when it is shown.
 */
public class SearchResultFragment extends BaseFragment implements SearchResultContract.View, SearchResultController.Listener, SearchFilterBottomSheetFragment.Listener, SearchFilterCountryBottomSheetFragment.Listener, SearchFilterCityBottomSheetFragment.Listener, SearchFilterCategoryBottomSheetFragment.Listener, SearchFilterSortBottomSheetFragment.Listener, SearchFilterBudgetBottomSheetFragment.Listener, SearchResultHeaderController.Listener {

    /**
     * Key shared by newInstance, which stores the wrapped filter, and getInitialSearchFilter,
     * which reads it back; both must use the same key.
     */
    private static final String EXTRA_SEARCH_FILTER = "extraSearchFilter";
    /**
     * Attached in initializePresenter, which must run before presenter.onViewCreated so that the
     * presenter has a view to call back into.
     */
    @Inject
    SearchResultContract.Presenter presenter;
    /**
     * Shared loading dialog; showLoading and hideLoading check isShowing first, so repeated calls
     * of either have no extra effect.
     */
    @Inject
    Progress progress;
    @Inject
    Navigator navigator;
    /**
     * Vertical list of vendor results, driven by controller once setupView has run.
     */
    @InjectView(R.id.recyclerViewSearchResult)
    EpoxyRecyclerView recyclerViewSearchResult;
    /**
     * Vertical banner list above the results, driven by headerController.
     */
    @InjectView(R.id.ervBanner)
    EpoxyRecyclerView recyclerViewHeader;
    /**
     * Created only in setupController during onPrepareView; updateContent and hideResultLoading
     * dereference it, so they must not be called before that.
     */
    private SearchResultController controller;
    private SearchResultHeaderController headerController;
    /**
     * Each sheet field keeps the most recently shown instance so that the matching hide method can
     * dismiss it; showing a new sheet replaces the reference.
     */
    private SearchFilterBottomSheetFragment bottomSheetFilter;
    private SearchFilterCountryBottomSheetFragment bottomSheetFilterCountry;
    private SearchFilterCityBottomSheetFragment bottomSheetFilterCity;
    private SearchFilterCategoryBottomSheetFragment bottomSheetFilterCategory;
    private SearchFilterSortBottomSheetFragment bottomSheetFilterSort;
    private SearchFilterBudgetBottomSheetFragment bottomSheetFilterBudget;

    /**
     * Filter read by the click handlers to build conversion payloads; it starts empty and is
     * replaced in updateFilter.
     */
    private VendorSearchFilter filterForConversion = new VendorSearchFilter();
    /**
     * Filter read by onResume and getTrackingSearchFilter; set from the arguments in
     * getInitialSearchFilter and replaced in updateFilter, after which both filter fields point at
     * the same object.
     */
    private VendorSearchFilter filterForTracking = new VendorSearchFilter();

    @Inject
    BellavexAnalytics bellavexAnalytics;

    /**
     * Config pop-up loaded for the vendor list page in fetchPopUp and dismissed in onDestroy.
     */
    @Inject
    private ConfigPopUp mConfigPopUp;

    /**
     * Wraps the filter with Parceler and stores it in the arguments bundle, so the filter comes
     * back through getInitialSearchFilter even after the fragment is recreated.
     */
    public static SearchResultFragment newInstance(VendorSearchFilter vendorSearchFilter) {

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SEARCH_FILTER, Parcels.wrap(vendorSearchFilter));

        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Logs a screen view where eventName lists which filter kinds are present and eventParams
     * lists their values, always in the order country, city, category, budget.
     */
    @Override
    public void onResume() {
        super.onResume();

        // City slugs that are null are skipped; with no cities the joined string is empty, which
        // the city branch below treats as absent.
        List<String> cityNames = new ArrayList<>();
        if (filterForTracking.getFilterCities() != null) {
            for (FilterCity city : filterForTracking.getFilterCities()) {
                if (city.getSlug() != null) {
                    cityNames.add(city.getSlug());
                }
            }
        }
        String filterCity = Joiner.on(",").join(cityNames);
        // Only the first category, budget and country are reported, even if the filter holds
        // several.
        String filterCategory = filterForTracking.getFilterCategories() != null && !filterForTracking.getFilterCategories().isEmpty() ? filterForTracking.getFilterCategories().get(0).getSlug() : null;
        String filterBudget = filterForTracking.getFilterBudgets() != null && !filterForTracking.getFilterBudgets().isEmpty() ? filterForTracking.getFilterBudgets().get(0).getSlug() : null;
        String filterCountry = filterForTracking.getFilterCountries() != null && !filterForTracking.getFilterCountries().isEmpty() ? filterForTracking.getFilterCountries().get(0).getIso() : null;

        StringBuilder eventName = new StringBuilder();
        StringBuilder eventParams = new StringBuilder();

        // Country is the only part written without a leading separator, so both strings start with
        // a semicolon when no country is set. Example: country iso XX and city slugs a and b give
        // name country;city and params XX;a,b, while category c alone gives name ;category and
        // params ;c.
        if (filterCountry != null) {

            // A value equal to the text null is left out of the params while its kind is still
            // appended to the name.
            if (!filterCountry.equals("null")) {
                eventParams.append(filterCountry);
            }

            eventName.append("country");

        }


        // filterCity comes from Joiner and is never null, so the empty check is what decides
        // whether any city was present.
        if (filterCity != null && !filterCity.equals("")) {
            if (!filterCity.equals("null")) {

                eventParams.append(";");
                eventParams.append(filterCity);

            }

            eventName.append(";city");

        }

        if (filterCategory != null) {

            if (!filterCategory.equals("null")) {

                eventParams.append(";");
                eventParams.append(filterCategory);
            }

            eventName.append(";category");
        }

        if (filterBudget != null) {

            if (!filterBudget.equals("null")) {
                eventParams.append(";");
                eventParams.append(filterBudget);
            }

            eventName.append(";budget");

        }


        // The screen name is looked up under the key SearchResultFragment, and the joined params
        // and names go out in a single screen view event.
        String screenName = BellavexAnalytics.Screen.Companion.getScreenNameMap().get("SearchResultFragment");

        String eventNames = eventName.toString();
        String eventsParam = eventParams.toString();

        bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseScreenView(screenName, eventsParam, null, eventNames));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; the lists are wired later in onPrepareView.
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attaching first matters because presenter.onViewCreated may immediately call view
        // methods such as onPrepareView.
        initializePresenter();
        presenter.onViewCreated();
    }

    @Override
    public void initializePresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onPrepareView(String advertisementId) {
        // The controllers must exist before setupView hands them to the recycler views, and the
        // advertisement id is passed to the results controller.
        setupController(advertisementId);
        setupView();
        fetchPopUp();
    }

    @Override
    public void onDestroy() {
        // Dismisses the pop-up before the fragment is torn down so it does not outlive this
        // screen.
        mConfigPopUp.dismiss();
        super.onDestroy();
    }

    private void fetchPopUp() {
        // requireActivity throws if the fragment is not attached when the pop-up is requested.
        mConfigPopUp.loadAndShow(ConfigPopupPageName.vendor_list, requireActivity());
    }

    @Override
    public void updateFilter(VendorSearchFilter vendorSearchFilter) {

        // Both filter fields take the same object, so later tracking and conversions reflect the
        // filter shown on screen.
        filterForTracking = vendorSearchFilter;
        filterForConversion = vendorSearchFilter;

        // These views are looked up in the host activity rather than in this fragment's layout, so
        // the activity layout must contain these ids.
        TextView textViewTitle = getActivity().findViewById(R.id.textViewTitle);
        TextView textViewFilter = getActivity().findViewById(R.id.textViewFilter);
        RecyclerView recyclerViewFilter = getActivity().findViewById(R.id.recyclerViewFilter);

        // Default title category is the all-vendors string with every word capitalized; a chosen
        // category uses its first name with only first letters raised and the rest left as given.
        String category = WordUtils.capitalizeFully(getString(R.string.search_result_all_vendors));

        if (vendorSearchFilter.hasFilterCategories()) {

            category = WordUtils.capitalize(vendorSearchFilter.getFilterCategories().get(0).getName());

        }

        // Title combines the category with the text from getLocationString in the format string
        // from resources.
        textViewTitle.setText(String.format(getString(R.string.search_result_category_location), category, getLocationString(vendorSearchFilter.getFilterCountries(), vendorSearchFilter.getFilterCities())));
        textViewFilter.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_filter), null, null, null);
        textViewFilter.setCompoundDrawablePadding(ScreenUtils.convertDIPToPixels(getActivity(), 5));
        // With filters active the label shows their count, such as 3 active filters giving the
        // plural string with 3; with none it shows the plain filter label.
        textViewFilter.setText(vendorSearchFilter.getFilters().size() > 0 ? getString(R.string.search_result_filters, vendorSearchFilter.getFilters().size()) : getString(R.string.search_result_filter));
        // The listener captures this call's filter, and each update replaces it with a new one.
        textViewFilter.setOnClickListener(view -> onClickAllFilter(vendorSearchFilter));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // setClipToOutline exists only from API level 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerViewFilter.setClipToOutline(true);
        }
        recyclerViewFilter.setLayoutManager(layoutManager);
        // updateFilter can run many times on the same view, so the divider is added only once;
        // otherwise dividers would stack up.
        if (recyclerViewFilter.getItemDecorationCount() == 0) {
            recyclerViewFilter.addItemDecoration(new SearchResultFilterDivider(getActivity(), 5));
        }

        // A fresh adapter is built for every update, and chip positions from it are routed to
        // onClickFilter together with this filter.
        SearchFilterAdapter adapter = new SearchFilterAdapter(vendorSearchFilter);
        adapter.setListener(position -> onClickFilter(position, vendorSearchFilter));
        recyclerViewFilter.setAdapter(adapter);

        // Removes the scroll listener from the previous update so only the one bound to the
        // current filter and layout manager remains.
        recyclerViewFilter.clearOnScrollListeners();
        recyclerViewFilter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the first chip is fully visible the label shows its text and padding; once
                // scrolled away only the icon stays. This runs only when the scroll state changes.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    textViewFilter.setText(vendorSearchFilter.getFilters().size() > 0 ? getString(R.string.search_result_filters, vendorSearchFilter.getFilters().size()) : getString(R.string.search_result_filter));
                    textViewFilter.setCompoundDrawablePadding(ScreenUtils.convertDIPToPixels(getActivity(), 5));
                } else {
                    textViewFilter.setText("");
                    textViewFilter.setCompoundDrawablePadding(0);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Cities take precedence over countries. One city north bay gives North Bay, two give North
     * Bay & South Bay, and four give North Bay +3. With countries only, the result is the
     * all-cities string followed by the first country name, and with neither it is the all-cities
     * and all-countries strings.
     */
    private String getLocationString(List<FilterCountry> filterCountries, List<FilterCity> filterCities) {

        if (filterCountries != null && !filterCountries.isEmpty() || filterCities != null && !filterCities.isEmpty()) {

            if (filterCities != null && !filterCities.isEmpty()) {

                if (filterCities.size() == 1) {
                    return WordUtils.capitalizeFully(filterCities.get(0).getName());

                } else if (filterCities.size() == 2) {

                    return WordUtils.capitalizeFully(String.format("%s & %s", filterCities.get(0).getName(), filterCities.get(1).getName()));

                } else {

                    return WordUtils.capitalizeFully(String.format("%s +%d", filterCities.get(0).getName(), filterCities.size() - 1));

                }
            } else {

                // Only reached when cities are empty, so filterCountries is non-empty here by the
                // outer check; the whole string is capitalized again.
                return WordUtils.capitalizeFully(String.format("%s, %s", WordUtils.capitalizeFully(getString(R.string.search_result_all_cities)), WordUtils.capitalizeFully(filterCountries.get(0).getName())));

            }
        } else {

            return String.format("%s, %s", WordUtils.capitalizeFully(getString(R.string.search_result_all_cities)), WordUtils.capitalizeFully(getString(R.string.search_result_all_countries)));

        }
    }

    @Override
    public void updateContent(PagedList<ResultVendor> vendors) {
        // Hands the paged list to the Epoxy controller, which renders pages as they load.
        controller.submitList(vendors);
    }

    @Override
    public VendorSearchFilter getInitialSearchFilter() {
        // Reads the filter stored by newInstance and records it as the tracking filter;
        // requireArguments throws if the fragment was built without arguments.
        filterForTracking = Parcels.unwrap(requireArguments().getParcelable(EXTRA_SEARCH_FILTER));
        return Parcels.unwrap(requireArguments().getParcelable(EXTRA_SEARCH_FILTER));
    }

    @Override
    public VendorSearchFilter getTrackingSearchFilter() {
        return filterForTracking;
    }

    @Override
    public void updateBanners(List<HomeBanner> banners) {
        // Banners go to the header controller, whose clicks and page changes come back through
        // onClickBanner and onDisplayedBannerChange.
        headerController.setData(banners);
    }

    @Override
    public void showBottomSheetFilter(VendorSearchFilter vendorSearchFilter) {
        // A new sheet is built on each call and shown on the activity's fragment manager, with
        // this fragment as the receiver of its choices.
        bottomSheetFilter = SearchFilterBottomSheetFragment.newInstance(vendorSearchFilter);
        bottomSheetFilter.setListener(this);
        bottomSheetFilter.show(requireActivity().getSupportFragmentManager(), bottomSheetFilter.getTag());
    }

    @Override
    public void hideBottomSheetFilter() {
        // Guarded by null and isAdded, so calling it before any show or after the sheet has closed
        // does nothing.
        if (bottomSheetFilter != null && bottomSheetFilter.isAdded()) {
            bottomSheetFilter.dismiss();
        }
    }

    @Override
    public void showBottomSheetFilterCountry(VendorSearchFilter vendorSearchFilter, List<Country> countries, boolean isShowCloseButton) {
        // isShowCloseButton is passed into the sheet and comes back through
        // onClickFilterCountryItem and onClickFilterCountryClose to decide where the flow returns.
        bottomSheetFilterCountry = SearchFilterCountryBottomSheetFragment.newInstance(vendorSearchFilter, countries, isShowCloseButton, true);
        bottomSheetFilterCountry.setListener(this);
        bottomSheetFilterCountry.show(requireActivity().getSupportFragmentManager(), bottomSheetFilterCountry.getTag());
    }

    @Override
    public void hideBottomSheetFilterCountry() {
        if (bottomSheetFilterCountry != null && bottomSheetFilterCountry.isAdded()) {
            bottomSheetFilterCountry.dismiss();
        }
    }

    @Override
    public void showBottomSheetFilterCity(VendorSearchFilter vendorSearchFilter, VendorSearchFilter filterCountry, List<City> cities, boolean isMainPage) {
        // The city sheet receives both the full filter and the filter that holds the chosen
        // country.
        bottomSheetFilterCity = SearchFilterCityBottomSheetFragment.newInstance(vendorSearchFilter, filterCountry, cities, true, isMainPage);
        bottomSheetFilterCity.setListener(this);
        bottomSheetFilterCity.show(requireActivity().getSupportFragmentManager(), bottomSheetFilterCity.getTag());
    }

    @Override
    public void hideBottomSheetFilterCity() {
        if (bottomSheetFilterCity != null && bottomSheetFilterCity.isAdded()) {
            bottomSheetFilterCity.dismiss();
        }
    }

    @Override
    public void showBottomSheetFilterCategory(VendorSearchFilter vendorSearchFilter, List<Category> categories, boolean isMainPage) {
        // isMainPage is passed on to the sheet; the shown isView callbacks use true to return to
        // the main sheet and false to apply directly.
        bottomSheetFilterCategory = SearchFilterCategoryBottomSheetFragment.newInstance(vendorSearchFilter, categories, isMainPage);
        bottomSheetFilterCategory.setListener(this);
        bottomSheetFilterCategory.show(requireActivity().getSupportFragmentManager(), bottomSheetFilterCategory.getTag());
    }

    @Override
    public void hideBottomSheetFilterCategory() {
        if (bottomSheetFilterCategory != null && bottomSheetFilterCategory.isAdded()) {
            bottomSheetFilterCategory.dismiss();
        }
    }

    @Override
    public void showBottomSheetFilterBudget(VendorSearchFilter vendorSearchFilter, List<Budget> budgets, boolean isMainPage) {
        bottomSheetFilterBudget = SearchFilterBudgetBottomSheetFragment.newInstance(vendorSearchFilter, budgets, isMainPage);
        bottomSheetFilterBudget.setListener(this);
        bottomSheetFilterBudget.show(requireActivity().getSupportFragmentManager(), bottomSheetFilterBudget.getTag());
    }

    @Override
    public void hideBottomSheetFilterBudget() {
        if (bottomSheetFilterBudget != null && bottomSheetFilterBudget.isAdded()) {
            bottomSheetFilterBudget.dismiss();
        }
    }

    @Override
    public void showBottomSheetFilterSort(VendorSearchFilter vendorSearchFilter, boolean isMainPage) {
        bottomSheetFilterSort = SearchFilterSortBottomSheetFragment.newInstance(vendorSearchFilter, isMainPage);
        bottomSheetFilterSort.setListener(this);
        bottomSheetFilterSort.show(requireActivity().getSupportFragmentManager(), bottomSheetFilterSort.getTag());
    }

    @Override
    public void hideBottomSheetFilterSort() {
        if (bottomSheetFilterSort != null && bottomSheetFilterSort.isAdded()) {
            bottomSheetFilterSort.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Skips show when already visible, so nested loading calls do not reopen the dialog.
        if (!progress.isShowing()) {
            progress.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    public void hideResultLoading() {
        // Hides the loading row inside the results list, separate from the progress dialog.
        controller.hideLoading();
    }

    private void setupController(String advertisementId) {
        controller = new SearchResultController(getActivity(), advertisementId);
        controller.setListener(this);
        // The header controller takes this fragment as its listener for banner clicks and page
        // changes.
        headerController = new SearchResultHeaderController(this);
    }

    private void setupView() {
        recyclerViewSearchResult.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Objects.requireNonNull throws if the fragment is detached; the divider gets the
        // arguments 0 and 20.
        recyclerViewSearchResult.addItemDecoration(new SearchResultDivider(Objects.requireNonNull(getActivity()), 0, 20));
        recyclerViewSearchResult.setController(controller);
        recyclerViewHeader.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerViewHeader.setController(headerController);
    }

    @Override
    public void onClickAllFilter(VendorSearchFilter vendorSearchFilter) {
        // Opened from the filter label in the title bar set up in updateFilter.
        showBottomSheetFilter(vendorSearchFilter);
    }

    @Override
    public void onClickFilter(int position, VendorSearchFilter vendorSearchFilter) {
        // Positions follow the chip order in SearchFilterAdapter; false is passed here, whereas
        // callbacks from the main filter sheet pass true.
        switch (position) {
            case 0: // filter budget
                presenter.onViewFilterBudget(vendorSearchFilter, false);
                break;
            case 1: // filter category
                presenter.onViewFilterCategory(vendorSearchFilter, false);
                break;
            case 2: // filter city
                // With no country, or more than one, the city picker is skipped and the full filter
                // sheet opens instead.
                if (!vendorSearchFilter.hasFilterCountries() || vendorSearchFilter.getFilterCountries().size() > 1) {
                    showBottomSheetFilter(vendorSearchFilter);
                } else {
                    presenter.onViewFilterCity(vendorSearchFilter, vendorSearchFilter, false);
                }
                break;
            case 3: // filter country
                presenter.onViewFilterCountry(vendorSearchFilter, false);
                break;
            // Positions 4 and 10 both open the full filter sheet; any other unlisted position does
            // nothing.
            case 4:
            case 10:
                showBottomSheetFilter(vendorSearchFilter);
                break;
            case 5: // sort by
                presenter.onViewFilterSort(vendorSearchFilter, false);
                break;
        }
    }

    @Override
    public void onClickVendor(ResultVendor vendor) {
        // Navigation always happens first; the conversion is sent only for results with a
        // non-empty advertisement id, a filter present and a user the presenter does not report as
        // a vendor.
        navigator.toVendorDetailActivity(vendor.getId());
        if (vendor.getAdvertisementId() != null && !vendor.getAdvertisementId().isEmpty() && filterForConversion != null && !presenter.isVendor()) {
            List<String> cityNames = new ArrayList<>();
            if (filterForConversion.getFilterCities() != null) {
                for (FilterCity city : filterForConversion.getFilterCities()) {
                    if (city.getSlug() != null) {
                        cityNames.add(city.getSlug());
                    }
                }
            }

            // The GA conversion uses only the vendor's category name and id, so it does not depend
            // on the slugs built below.
            sendGAConversion(vendor);

            String categorySlug = filterForConversion.getFilterCategories() != null && !filterForConversion.getFilterCategories().isEmpty() ? filterForConversion.getFilterCategories().get(0).getSlug() : null;
            String budgetSlug = filterForConversion.getFilterBudgets() != null && !filterForConversion.getFilterBudgets().isEmpty() ? filterForConversion.getFilterBudgets().get(0).getSlug() : null;
            String countryName = filterForConversion.getFilterCountries() != null && !filterForConversion.getFilterCountries().isEmpty() ? filterForConversion.getFilterCountries().get(0).getIso() : null;
            // An empty city list is sent as null rather than an empty list; category, budget and
            // country carry only their first entry, and the meta block uses vendor_list with 1.
            presenter.sendConversion(new PayloadConversion(vendor.getAdvertisementId(), presenter.getUUID(), presenter.getGuestUUID(), new ConversionMetaVendorList("vendor_list", 1, new MetaFilter(categorySlug, budgetSlug, cityNames.isEmpty() ? null : cityNames, countryName))));
        }
        // The click event is sent for every vendor click, ad-backed or not, with the vendor id and
        // badge label.
        GTMEventSender.sendClickEvent(getContext(), ButtonNameTag.VIEW_VENDOR, ScreenNameTag.SEARCH, map -> {
            map.addParam(GTMEventParamKey.VENDOR_ID, String.valueOf(vendor.getId()));
            map.addParam(GTMEventParamKey.VENDOR_BADGE_LABEL, vendor.getLabel());
            return map;
        });
    }

    @Override
    public void onClickProject(ResultVendor vendor, Project project) {
        // Follows the same navigation and conversion path as onClickVendor but sends no click
        // event.
        navigator.toVendorDetailActivity(vendor.getId());

        if (vendor.getAdvertisementId() != null && !vendor.getAdvertisementId().isEmpty() && filterForConversion != null && !presenter.isVendor()) {

            List<String> cityNames = new ArrayList<>();
            if (filterForConversion.getFilterCities() != null) {
                for (FilterCity city : filterForConversion.getFilterCities()) {
                    if (city.getSlug() != null) {
                        cityNames.add(city.getSlug());
                    }
                }
            }

            sendGAConversion(vendor);

            String categorySlug = filterForConversion.getFilterCategories() != null && !filterForConversion.getFilterCategories().isEmpty() ? filterForConversion.getFilterCategories().get(0).getSlug() : null;
            String budgetSlug = filterForConversion.getFilterBudgets() != null && !filterForConversion.getFilterBudgets().isEmpty() ? filterForConversion.getFilterBudgets().get(0).getSlug() : null;
            String countryName = filterForConversion.getFilterCountries() != null && !filterForConversion.getFilterCountries().isEmpty() ? filterForConversion.getFilterCountries().get(0).getIso() : null;
            presenter.sendConversion(new PayloadConversion(vendor.getAdvertisementId(), presenter.getUUID(), presenter.getGuestUUID(), new ConversionMetaVendorList("vendor_list", 1, new MetaFilter(categorySlug, budgetSlug, cityNames.isEmpty() ? null : cityNames, countryName))));
        }
    }

    @Override
    public void onClickPricelist(ResultVendor vendor) {
        // Opens the vendor detail directly on its price list page.
        navigator.toVendorDetailActivity(vendor.getId(), RedirectPage.PRICE_LIST);

        if (vendor.getAdvertisementId() != null && !vendor.getAdvertisementId().isEmpty() && filterForConversion != null && !presenter.isVendor()) {

            List<String> cityNames = new ArrayList<>();
            if (filterForConversion.getFilterCities() != null) {
                for (FilterCity city : filterForConversion.getFilterCities()) {
                    if (city.getSlug() != null) {
                        cityNames.add(city.getSlug());
                    }
                }
            }

            sendGAConversion(vendor);

            String categorySlug = filterForConversion.getFilterCategories() != null && !filterForConversion.getFilterCategories().isEmpty() ? filterForConversion.getFilterCategories().get(0).getSlug() : null;
            String budgetSlug = filterForConversion.getFilterBudgets() != null && !filterForConversion.getFilterBudgets().isEmpty() ? filterForConversion.getFilterBudgets().get(0).getSlug() : null;
            String countryName = filterForConversion.getFilterCountries() != null && !filterForConversion.getFilterCountries().isEmpty() ? filterForConversion.getFilterCountries().get(0).getIso() : null;
            presenter.sendConversion(new PayloadConversion(vendor.getAdvertisementId(), presenter.getUUID(), presenter.getGuestUUID(), new ConversionMetaVendorList("vendor_list", 1, new MetaFilter(categorySlug, budgetSlug, cityNames.isEmpty() ? null : cityNames, countryName))));
        }
        // Same conversion rules as onClickVendor, with a view-price click event instead of
        // view-vendor.
        GTMEventSender.sendClickEvent(getContext(), ButtonNameTag.VIEW_PRICE, ScreenNameTag.SEARCH, map -> {
            map.addParam(GTMEventParamKey.VENDOR_ID, String.valueOf(vendor.getId()));
            map.addParam(GTMEventParamKey.VENDOR_BADGE_LABEL, vendor.getLabel());
            return map;
        });
    }

    @Override
    public void onAdsDisplayed(String advertisementId, int id) {
        // Forwards each displayed ad so the presenter can record an impression for its
        // advertisement id and vendor id.
        presenter.sendAdsImpression(advertisementId, id);
    }

    public void sendGAConversion(ResultVendor vendor) {
        // Values and labels are paired by position: category Venue and id 42 give Venue;42 against
        // category;vendor, under the user-defined name mapped from getScreenName.
        AnalyticProperty analyticProperty = new AnalyticProperty(BellavexAnalytics.Screen.Companion.getUserDefinedNameMap().get(getScreenName()), null, vendor.getCategoryName() + ";" + vendor.getId(), "category;vendor");
        // Sent as a ppc event with the action click.
        bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseEventProperty("ppc", analyticProperty, "click"));
    }

    @Override
    public void onClickFilterCategory(VendorSearchFilter vendorSearchFilter) {
        // These main-sheet callbacks pass true, so the sub-sheet's item and close callbacks send
        // the user back to the main filter sheet.
        presenter.onViewFilterCategory(vendorSearchFilter, true);
    }

    @Override
    public void onClickFilterLocation(VendorSearchFilter vendorSearchFilter) {
        presenter.onViewFilterCountry(vendorSearchFilter, true);
    }

    @Override
    public void onClickFilterBudget(VendorSearchFilter vendorSearchFilter) {
        presenter.onViewFilterBudget(vendorSearchFilter, true);
    }

    @Override
    public void onClickFilterSortBy(VendorSearchFilter vendorSearchFilter) {
        presenter.onViewFilterSort(vendorSearchFilter, true);
    }

    @Override
    public void onClickBellavexPayOnly(FilterPayment filterPayment) {

    }

    @Override
    public void onClickIsFlexiRescheduleOnly(FilterIsFlexiReschedule fleksiResch) {
        // Only logs analytics; the filter itself is changed through onClickApplyFilter.
        presenter.logFlexiRescheduleAnalytics(fleksiResch);
    }

    @Override
    public void onClickApplyFilter(VendorSearchFilter vendorSearchFilter) {
        // Applying from the main sheet hands the whole filter to the presenter.
        presenter.onFilterChanged(vendorSearchFilter);
    }

    @Override
    public void onClickFilterCountryItem(VendorSearchFilter vendorSearchFilter, VendorSearchFilter filterCountry, boolean isShowCloseButton) {
        // A country choice with no countries skips the city sheet; with the close button shown it
        // returns to the main sheet, otherwise it applies straight away. A chosen country opens
        // the city sheet with both filters.
        if (!filterCountry.hasFilterCountries()) {
            if (isShowCloseButton) {
                presenter.onViewFilter(filterCountry);
            } else {
                presenter.onFilterChanged(filterCountry);
            }
        } else {
            presenter.onViewFilterCity(vendorSearchFilter, filterCountry, isShowCloseButton);
        }
    }

    @Override
    public void onClickFilterCountryClose(VendorSearchFilter vendorSearchFilter, boolean isShowCloseButton) {
        // Closing does nothing unless the sheet was opened from the main filter sheet, in which
        // case that sheet reopens.
        if (isShowCloseButton) {

            presenter.onViewFilter(vendorSearchFilter);

        }
    }

    @Override
    public void onClickFilterCityItem(VendorSearchFilter vendorSearchFilter, boolean isView) {
        // When isView is true the choice returns to the main filter sheet for more editing;
        // otherwise the filter is applied at once.
        if (isView) {
            presenter.onViewFilter(vendorSearchFilter);
        } else {
            presenter.onFilterChanged(vendorSearchFilter);
        }
    }

    @Override
    public void onClickFilterCityClose(VendorSearchFilter vendorSearchFilter, boolean isView) {
        // Closing the city sheet steps back to the country sheet, not to the main filter sheet.
        if (isView) {
            presenter.onViewFilterCountry(vendorSearchFilter, true);
        }
    }

    @Override
    public void onClickFilterCityApply(VendorSearchFilter vendorSearchFilter, boolean isView) {
        // Same rule as onClickFilterCityItem: back to the main sheet when isView is true,
        // otherwise apply.
        if (isView) {
            presenter.onViewFilter(vendorSearchFilter);
        } else {
            presenter.onFilterChanged(vendorSearchFilter);
        }
    }

    @Override
    public void onClickFilterCategoryItem(VendorSearchFilter vendorSearchFilter, boolean isView) {
        // Category, sort and budget item callbacks all follow this pattern: the main sheet when
        // isView is true, otherwise apply the filter.
        if (isView) {
            presenter.onViewFilter(vendorSearchFilter);
        } else {
            presenter.onFilterChanged(vendorSearchFilter);
        }
    }

    @Override
    public void onClickFilterCategoryClose(VendorSearchFilter vendorSearchFilter, boolean isView) {
        // Category, sort and budget close callbacks only act when isView is true, reopening the
        // main sheet with the given filter.
        if (isView) {
            presenter.onViewFilter(vendorSearchFilter);
        }
    }

    @Override
    public void onClickFilterSortItem(VendorSearchFilter vendorSearchFilter, boolean isView) {
        // Sort choice follows the same isView rule as the other item callbacks.
        if (isView) {
            presenter.onViewFilter(vendorSearchFilter);
        } else {
            presenter.onFilterChanged(vendorSearchFilter);
        }
    }

    @Override
    public void onClickFilterSortClose(VendorSearchFilter vendorSearchFilter, boolean isView) {
        if (isView) {
            presenter.onViewFilter(vendorSearchFilter);
        }
    }

    @Override
    public void onClickFilterBudgetItem(VendorSearchFilter vendorSearchFilter, boolean isView) {
        // Budget choice follows the same isView rule as the other item callbacks.
        if (isView) {
            presenter.onViewFilter(vendorSearchFilter);
        } else {
            presenter.onFilterChanged(vendorSearchFilter);
        }
    }

    @Override
    public void onClickFilterBudgetClose(VendorSearchFilter vendorSearchFilter, boolean isView) {
        if (isView) {
            presenter.onViewFilter(vendorSearchFilter);
        }
    }

    @Override
    public void onClickBanner(HomeBanner banner) {
        // The presenter is told about the click before the banner's target address opens in the
        // web view screen.
        presenter.onClickBanner(banner);
        navigator.toWebViewActivity(banner.getTargetUrl(), false);
    }

    @Override
    public void onDisplayedBannerChange(int position) {
        // Forwards the index of the banner now on display to the presenter.
        presenter.onDisplayedBanner(position);
    }
}
