/*
 * Lets the user edit a vendor search filter (category, country, city, budget, sorting and a bspay
 * switch) and returns the choices to the caller. Starting values come from intent extras or from
 * factory defaults. Five API calls feed five PublishSubjects that combineLatest merges into one
 * stream; its subscriber caches the lists, puts a default entry at the front of some of them and
 * hides the loading state. Tapping a row opens SelectFilterOptionActivity for a result, and
 * onActivityResult stores the pick, refreshes the labels and refetches cities when the country
 * changes. The menu action returns the selections with RESULT_OK, while close and back return
 * RESULT_CANCELED.
 */
package com.bellavex.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.BudgetModel;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.CityModel;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.FilterDataCollection;
import com.bellavex.android.api.oldModel.GeoLocationModel;
import com.bellavex.android.api.oldModel.SortingModel;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.request.FetchGeoLocationFailureEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.DefaultSearchParameterFactory;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.ViewSearchFilterPage;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.Duration;
import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class SearchFilterPageActivity extends BaseActivity {

    /**
     * Current selections: set in onCreate from extras or factory defaults, then replaced by picks
     * in onActivityResult or by the reset action.
     */
    private CategoryModel mSelectedCategory;
    private CountryModel mSelectedCountry;
    private CityModel mSelectedCity;
    private BudgetModel mSelectedBudget;

    private SortingModel mSortingModel;

    /* Cached Data */
    private List<CategoryModel> mCategoryModels;
    /**
     * These cached lists, together with mCategoryModels above, stay null until the first combined
     * emission. The subscriber then sorts or prepends to them in place.
     */
    private List<BudgetModel> mBudgetModels;
    private List<CountryModel> mCountryModels;
    private List<CityModel> mCityModels;

    /**
     * Country from the current-location call; the reset action switches to it when it is present.
     */
    private CountryModel mDefaultCountryModel;

    @Inject
    ViewSearchFilterPage viewSearchFilterPage;

    @Inject
    BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    Navigator navigator;

    @Inject
    Alert mAlert;

    @Inject
    Progress mProgressBarDialog;

    /**
     * Created in createFilterDataObservable; each fetch pushes its data or its error into one of
     * these subjects.
     */
    private PublishSubject<List<CategoryModel>> mCategoryPublishSubject;
    private PublishSubject<List<CountryModel>> mCountryPublishSubject;
    private PublishSubject<List<CityModel>> mCityPublishSubject;
    private PublishSubject<List<BudgetModel>> mBudgetPublishSubject;
    private PublishSubject<GeoLocationModel> mGeoLocationPublishSubject;

    /**
     * mUpdatingCity marks a city refetch whose result should reset the selected city.
     * mFilterDataEnded is set once the combined stream has failed, and after that refetches show
     * no progress dialog.
     */
    private boolean mUpdatingCity;
    private boolean mFilterDataEnded;
    /**
     * Holds "bspay" or an empty string once the switch is toggled; before that it holds the raw
     * extra, which may be null.
     */
    private String mSelectedFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_filter_page);
        bellavexAnnotation.process(this);
        viewSearchFilterPage.injectViewMembers();
        setSupportActionBar(viewSearchFilterPage.getToolbar());
        // The selections must be set before the label call below reads their names.
        initSelectedFilterFromExtras();
        viewSearchFilterPage
                .showSelectedFilterLabel(mSelectedCategory.getName(), mSelectedCountry.getNicename(),
                        mSelectedCity.getName(), mSelectedBudget.getName(),
                        mSortingModel.getListName());

        // Subscribing first creates the subjects the fetches push into. A PublishSubject does not
        // replay, so any value pushed before a subscriber existed would be lost, and pushing into
        // a subject not yet created would throw.
        subscribeFilterDataCollection();
        fetchCategoryData();
        fetchCountryData();
        // Passing false means the first city list does not replace the city taken from the extras.
        fetchCityData(false);
        fetchBudgetData();
        fetchCurrentUserLocation();

        SwitchCompat filterSwitch = findViewById(R.id.bspay_switch);
        filterSwitch.setOnCheckedChangeListener(
            (buttonView, isChecked) -> mSelectedFilter = isChecked ? "bspay" : "");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_apply, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        sendApplyFilterVendorListLog();
        // Any menu item applies the filter. A selection whose id is -1 is sent as a null extra, so
        // the caller gets no value for that field; sorting and the filter string are sent in every
        // case.
        navigator.withResultCode(Activity.RESULT_OK)
            .withExtraResult("category", mSelectedCategory.getId() != -1 ?
                Parcels.wrap(mSelectedCategory) : null)
            .withExtraResult("country", mSelectedCountry.getId() != -1 ?
                Parcels.wrap(mSelectedCountry) : null)
            .withExtraResult("city", mSelectedCity.getId() != -1 ?
                Parcels.wrap(mSelectedCity) : null)
            .withExtraResult("budget", mSelectedBudget.getId() != -1 ?
                Parcels.wrap(mSelectedBudget) : null)
            .withExtraResult("filter", mSelectedFilter)
            .withExtraResult("sorting", Parcels.wrap(mSortingModel))
            .finishWithResult();

        return true;
    }

    @Override
    protected void onReopen() {
        super.onReopen();
    }

    private void initSelectedFilterFromExtras() {
        // Each extra is unwrapped twice, once to test for null and once for the value. A missing
        // extra falls back to DefaultSearchParameterFactory.
        mSelectedCategory = Parcels.unwrap(getIntent().getParcelableExtra("category"))
                != null ? Parcels.unwrap(getIntent().getParcelableExtra("category"))
                : DefaultSearchParameterFactory.createDefaultCategory();

        mSelectedCountry = Parcels.unwrap(getIntent().getParcelableExtra("country")) != null
                ? (CountryModel) Parcels.unwrap(getIntent().getParcelableExtra("country"))
                : DefaultSearchParameterFactory.createDefaultCountry();

        mSelectedCity = Parcels.unwrap(getIntent().getParcelableExtra("city")) != null ? Parcels
                .unwrap(getIntent().getParcelableExtra("city"))
                : DefaultSearchParameterFactory.createDefaultCityModel();

        mSelectedBudget = Parcels.unwrap(getIntent().getParcelableExtra("budget")) != null ? Parcels
                .unwrap(getIntent().getParcelableExtra("budget"))
                : DefaultSearchParameterFactory.createDefaultBudgetModel();

        mSortingModel = Parcels.unwrap(getIntent().getParcelableExtra("sorting")) != null ?
            (SortingModel) Parcels.unwrap(getIntent().getParcelableExtra("sorting"))
            : DefaultSearchParameterFactory.createDefaultSortingModel();

        mSelectedFilter = getIntent().getStringExtra("filter");
        // The switch is set only when the extra exists; a null extra leaves mSelectedFilter null
        // until the user toggles the switch.
        if (mSelectedFilter != null) {
            viewSearchFilterPage.setBsPaySwich(mSelectedFilter.equalsIgnoreCase("bspay"));
        }

        // With no specific country (id -1) there is no city list to pick from, so the city row
        // starts disabled.
        if (mSelectedCountry.getId() == -1) {
            viewSearchFilterPage.setFilterCityEnabled(false);
        }
    }

    private void fetchCategoryData() {
        // Category, country, budget and location are read through a 24-hour cache age: 24 × 3600 ×
        // 1000 = 86,400,000 ms.
        BellavexApi bellavexApi =
                mBellavexApiContentProvider.get().fromCache(
                        Duration.standardHours(24).getMillis());

        bellavexApi.requestVendorCategoriesObs()
            .subscribe(collection -> mCategoryPublishSubject.onNext(collection.getData()),
                error -> mCategoryPublishSubject.onError(error));
    }

    private void fetchCountryData() {
        BellavexApi bellavexApi =
                mBellavexApiContentProvider.get().fromCache(
                        Duration.standardHours(24).getMillis());

        bellavexApi.getCountryFilter()
            .subscribe(collection -> mCountryPublishSubject.onNext(collection.getData()),
                error -> mCountryPublishSubject.onError(error));
    }

    private void fetchCityData(boolean updating) {
        // The progress dialog appears only for refetches while the combined stream is still alive;
        // the first load relies on the page's loading view, which the subscriber hides.
        mUpdatingCity = updating;
        if (mUpdatingCity && !mFilterDataEnded) {
            mProgressBarDialog.show();
        }
        // Unlike the other lists, cities are requested without the cache age and are keyed by the
        // selected country id.
        BellavexApi bellavexApi =
                mBellavexApiContentProvider.get().fromRepository();

        bellavexApi.requestVendorCityByCountryObs(mSelectedCountry.getId())
            .subscribe(collection -> mCityPublishSubject.onNext(collection.getData()),
                error -> mCityPublishSubject.onError(error));
    }

    private void fetchBudgetData() {
        BellavexApi bellavexApi =
                mBellavexApiContentProvider.get().fromCache(
                        Duration.standardHours(24).getMillis());
        bellavexApi.requestAllBudgetObs().subscribe(
                collection -> mBudgetPublishSubject.onNext(collection.getData()),
                error -> mBudgetPublishSubject.onError(error));
    }

    public void fetchCurrentUserLocation() {
        BellavexApi bellavexApi =
                mBellavexApiContentProvider.get().fromCache(
                        Duration.standardHours(24).getMillis());
        // A location error is forwarded as an error, which ends the combined stream like any other
        // failure.
        bellavexApi.fetchCurrentUserLocation().subscribe(
                geoLocationItem -> mGeoLocationPublishSubject
                        .onNext(geoLocationItem.getGeoLocation()),
                event-> mGeoLocationPublishSubject.onError(event));
    }

    private void subscribeFilterDataCollection() {
        Observable<FilterDataCollection> filterDataCollectionObservable =
                createFilterDataObservable();
        // combineLatest emits only after every subject has emitted at least once, then again
        // whenever any one of them emits, reusing the latest value of the others.
        filterDataCollectionObservable.subscribe(filterDataCollection -> {

            mProgressBarDialog.dismiss();
            viewSearchFilterPage.hideLoading();
            viewSearchFilterPage.showFilterContainer();

            // Taken on each emission, so the reset action can return to the user's location
            // country.
            mDefaultCountryModel =
                filterDataCollection.getGeoLocationModel().getCountry().getData();
            // Comparing references tells which source sent new data. An unchanged source is
            // re-emitted as the same list object, already sorted and given its default entry here,
            // so it is skipped. Example: after a country change only the city list is a new
            // object, so only cities are processed again.
            if (mCategoryModels != filterDataCollection.getCategoryModels()) {
                mCategoryModels = filterDataCollection.getCategoryModels();
                // Categories get no default entry, so index 0 is the alphabetically first
                // category.
                Collections.sort(mCategoryModels, (o1, o2) ->
                    o1.getName().compareTo(o2.getName()));
            }

            if (mCountryModels != filterDataCollection.getCountryModels()) {
                mCountryModels = filterDataCollection.getCountryModels();
                Collections.sort(mCountryModels, (o1, o2) ->
                    o1.getNicename().compareTo(o2.getNicename()));
                // The default is inserted after sorting so that it stays first.
                mCountryModels.add(0, DefaultSearchParameterFactory.createDefaultCountry());
            }

            if (mCityModels != filterDataCollection.getCityModels()) {
                // Re-enables the city row that a country change had disabled.
                viewSearchFilterPage.setFilterCityEnabled(true);
                mCityModels = filterDataCollection.getCityModels();
                mCityModels.add(0, DefaultSearchParameterFactory.createDefaultCityModel());
                // Only a refetch resets the city to the default entry; the initial load keeps the
                // city taken from the extras.
                if (mUpdatingCity) {
                    mSelectedCity = mCityModels.get(0);
                    viewSearchFilterPage.showSelectedFilterLabel(mSelectedCategory.getName(),
                            mSelectedCountry.getNicename(), mSelectedCity.getName(),
                            mSelectedBudget.getName(), mSortingModel.getListName());
                    mUpdatingCity = false;
                }
            }

            if (mBudgetModels != filterDataCollection.getBudgetModels()) {
                mBudgetModels = filterDataCollection.getBudgetModels();
                mBudgetModels.add(0, DefaultSearchParameterFactory.createDefaultBudgetModel());
            }
        }, error -> {
            // Any error ends the combined stream, so later city refetches no longer reach the
            // success branch; this flag stops fetchCityData from showing a dialog that nothing
            // would then close.
            mFilterDataEnded = true;
            mProgressBarDialog.dismiss();
            error.printStackTrace();
            showServerErrorAlert();
        });
    }

    private Observable<FilterDataCollection> createFilterDataObservable() {
        mCategoryPublishSubject = PublishSubject.create();
        mCountryPublishSubject = PublishSubject.create();
        mCityPublishSubject = PublishSubject.create();
        mBudgetPublishSubject = PublishSubject.create();
        mGeoLocationPublishSubject = PublishSubject.create();

        // All five subjects must emit before the first FilterDataCollection is built; an error
        // from any of them ends the whole stream.
        return Observable.combineLatest(mCategoryPublishSubject, mCountryPublishSubject,
        mCityPublishSubject, mBudgetPublishSubject, mGeoLocationPublishSubject, (categoryModels,
         countryModels, cityModels, budgetModels, geoLocationItem) ->
            new FilterDataCollection(categoryModels, countryModels, geoLocationItem, budgetModels,
                cityModels));
    }

    public void onEventMainThread(FetchGeoLocationFailureEvent fetchGeoLocationFailureEvent) {
        // Sends the location failure into the location subject, which ends the combined stream
        // just as an API error would.
        mGeoLocationPublishSubject.onError(fetchGeoLocationFailureEvent);
    }

    @OnClick(R.id.activity_category_filter_close_button)
    public void onClickCloseButton(View view){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back and the close button both return RESULT_CANCELED, so the caller keeps its previous
        // filter.
        navigator
            .withResultCode(Activity.RESULT_CANCELED)
            .finishWithResult();
    }

    @OnClick(R.id.activity_search_filter_reset_label)
    public void setSearchFilter(View v) {
        // Index 0 of each cached list is the reset value, and the category is kept when the "FROM
        // CATEGORY LSIT" extra is true. This needs the cached lists, which are null before the
        // first combined emission.
        if (!getIntent().getBooleanExtra("FROM CATEGORY LSIT", false)) {
            mSelectedCategory = mCategoryModels.get(0);
        }
        mSelectedBudget = mBudgetModels.get(0);
        mSortingModel = DefaultSearchParameterFactory.createDefaultSortingModel();
        // There are three cases. If the location country is known and differs from the current
        // one, it is selected and cities are refetched with updating=true so the subscriber resets
        // the city and labels. If there is no location country, the first country entry (the
        // prepended default) is used and cities are disabled. Otherwise the country is already
        // right and only the city is reset.
        if (mDefaultCountryModel != null &&
                mSelectedCountry.getId() != mDefaultCountryModel.getId()) {
            mSelectedCountry = mDefaultCountryModel;
            fetchCityData(true);
        } else if (mDefaultCountryModel == null) {
            mSelectedCountry = mCountryModels.get(0);
            mSelectedCity = mCityModels.get(0);
            viewSearchFilterPage.setFilterCityEnabled(false);
            viewSearchFilterPage
                    .showSelectedFilterLabel(mSelectedCategory.getName(),
                            mSelectedCountry.getNicename(), mSelectedCity.getName(),
                            mSelectedBudget.getName(), mSortingModel.getListName());
        } else {
            mSelectedCity = mCityModels.get(0);
            viewSearchFilterPage.showSelectedFilterLabel(mSelectedCategory.getName(),
                    mSelectedCountry.getNicename(), mSelectedCity.getName(),
                    mSelectedBudget.getName(), mSortingModel.getListName());
        }
    }

    private void sendApplyFilterVendorListLog() {
        // Each part falls back to an empty string when its selection is null, so the log line is
        // always built.
        String categorySlug = mSelectedCategory != null ? mSelectedCategory.getSlug() : "";
        String countryIso = mSelectedCountry != null ? mSelectedCountry.getIso() : "";
        String cityId = mSelectedCity != null ? mSelectedCity.getId() + "" : "";
        String budgetSlug = mSelectedBudget != null ? mSelectedBudget.getSlug() : "";
        // Gives, for example, "price asc" when sortBy is "price" and direction is "asc".
        String sorting = mSortingModel.getSortBy() + " " + mSortingModel.getDirection();
        Timber.d(getString(R.string.log_apply_vendor_list_filter,
            categorySlug, countryIso, cityId, budgetSlug, sorting));
    }

    @OnClick(R.id.activity_search_filter_category_container)
    public void openCategoryOptionScreen(View v) {
        // Passes a new ArrayList, so the picker gets its own list rather than the cached one.
        ArrayList models = new ArrayList(mCategoryModels);
        SelectFilterOptionActivity.Params parameterSetting =
                new SelectFilterOptionActivity.Params.Builder(models,
                        getString(R.string.select_category_label))
                        .useAlphabetScroller(true)
                        .selectedId(mSelectedCategory.filterOptionId())
                        .withInOutAnimation(true)
                        .build();
        navigator.startForResult(Constant.FILTER_CATEGORY_REQUEST_CODE)
            .toSelectFilterOptionActivity(parameterSetting);
    }

    @OnClick(R.id.activity_search_filter_country_container)
    public void openCountryOptionScreen(View v) {
        // Countries and cities use a searchable picker with an alphabet scroller.
        SelectFilterOptionActivity.Params params =
                new SelectFilterOptionActivity.Params.Builder(mCountryModels,
                        getString(R.string.select_country_label))
                        .selectedId(mSelectedCountry.filterOptionId())
                        .useAlphabetScroller(true)
                        .searchable(true)
                        .withInOutAnimation(true)
                        .build();
        navigator.startForResult(Constant.FILTER_COUNTRY_REQUEST_CODE)
            .toSelectFilterOptionActivity(params);
    }

    @OnClick(R.id.activity_search_filter_city_container)
    public void openCityOptionScreen(View v) {
        SelectFilterOptionActivity.Params params =
                new SelectFilterOptionActivity.Params.Builder(mCityModels,
                        getString(R.string.select_city_label))
                        .selectedId(mSelectedCity.filterOptionId())
                        .useAlphabetScroller(true)
                        .searchable(true)
                        .withInOutAnimation(true)
                        .build();
        navigator.startForResult(Constant.FILTER_CITY_REQUEST_CODE)
            .toSelectFilterOptionActivity(params);
    }

    @OnClick(R.id.activity_search_filter_budget_container)
    public void openBudgetOptionScreen(View v) {
        // Budgets use a plain picker with no alphabet scroller and no search.
        SelectFilterOptionActivity.Params params =
                new SelectFilterOptionActivity.Params.Builder(mBudgetModels,
                        getString(R.string.select_budget_label))
                        .selectedId(mSelectedBudget.filterOptionId())
                        .withInOutAnimation(true)
                        .build();
        navigator.startForResult(Constant.FILTER_BUDGET_REQUEST_CODE)
            .toSelectFilterOptionActivity(params);
    }

    @OnClick(R.id.activity_search_filter_sorting_container)
    public void openSortingOption(View v) {
        // Sorting options come from the factory each time, not from the API.
        ArrayList sortingModels = DefaultSearchParameterFactory.createSortingOption();
        SelectFilterOptionActivity.Params params =
                new SelectFilterOptionActivity.Params.Builder(sortingModels,
                        getString(R.string.arrange_by_label))
                        .selectedId(mSortingModel.filterOptionId())
                        .withInOutAnimation(true)
                        .build();
        navigator.startForResult(Constant.SORTING_REQUEST_CODE)
            .toSelectFilterOptionActivity(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker changes nothing. Every picker returns its choice under the "filter
        // option result" extra.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case Constant.FILTER_CATEGORY_REQUEST_CODE:
                    mSelectedCategory = Parcels
                            .unwrap(data.getParcelableExtra("filter option result"));
                    break;
                case Constant.FILTER_COUNTRY_REQUEST_CODE:
                    CountryModel tempCountry = Parcels
                            .unwrap(data.getParcelableExtra("filter option result"));
                    // Picking the same country again keeps the current city.
                    if (tempCountry.getId() != mSelectedCountry.getId()) {
                        mSelectedCountry = tempCountry;

                        // Reset selected city
                        mSelectedCity = DefaultSearchParameterFactory.createDefaultCityModel();
                        viewSearchFilterPage.showSelectedCityLabel(
                                getString(R.string.all_cities_label));
                        // The row stays disabled until the refetched city list arrives and the
                        // subscriber enables it again. For id -1 no fetch is made, so the row
                        // stays disabled.
                        viewSearchFilterPage.setFilterCityEnabled(false);

                        // Update city list
                        if (mSelectedCountry.getId() != -1) {
                            fetchCityData(true);
                        }
                    }
                    break;
                case Constant.FILTER_CITY_REQUEST_CODE:
                    mSelectedCity = Parcels
                            .unwrap(data.getParcelableExtra("filter option result"));
                    break;
                case Constant.FILTER_BUDGET_REQUEST_CODE:
                    mSelectedBudget = Parcels
                            .unwrap(data.getParcelableExtra("filter option result"));
                    break;
                case Constant.SORTING_REQUEST_CODE:
                    mSortingModel = Parcels
                            .unwrap(data.getParcelableExtra("filter option result"));
                    break;
            }
            // Refreshes every label whichever picker returned.
            viewSearchFilterPage
                    .showSelectedFilterLabel(mSelectedCategory.getName(),
                            mSelectedCountry.getNicename(), mSelectedCity.getName(),
                            mSelectedBudget.getName(), mSortingModel.getListName());
        }
    }
}
