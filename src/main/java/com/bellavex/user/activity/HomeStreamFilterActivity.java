/*
 * Lets the user pick category, country and color filters for the home stream and returns the
 * choice to the caller as an activity result. Category, country and color option lists are fetched
 * through the API provider with a six-hour cache. They are pushed into three PublishSubjects that
 * are zipped, so the options show only when all three lists have arrived. The starting selection
 * comes from intent extras. Each label opens SelectFilterOptionActivity for a result, and
 * onActivityResult updates the selection. The apply menu item finishes with RESULT_OK and the
 * current selection. On retry the subjects are rebuilt and all three lists are fetched again.
 */
package com.bellavex.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.AllSelectorFilterOption;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.ColorCollection;
import com.bellavex.android.api.oldModel.ColorModel;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.ViewHomeStreamFilter;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.Duration;
import org.parceler.Parcels;

import roboguice.inject.InjectView;
import roboguice.util.Strings;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class HomeStreamFilterActivity extends BaseActivity {

    /**
     * These three keys are used both to read the incoming selection and to return the chosen
     * selection as result extras.
     */
    public static final String SELECTED_CATEGORY_EXTRAS_KEY = "category";

    public static final String SELECTED_COUNTRY_EXTRAS_KEY = "country";

    public static final String SELECTED_COLOR_EXTRAS_KEY = "color";

    @Inject
    private BellavexAnnotation mBellavexAnnotation;

    @Inject
    private ViewHomeStreamFilter mViewHomeStreamFilter;

    @Inject
    private BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    private Navigator mNavigator;

    @InjectView(R.id.toolbar)
    private Toolbar mToolbar;

    /**
     * The full option lists are assigned only when the zipped stream emits, so they stay null
     * until all three fetches have succeeded.
     */
    private List<CategoryModel> mCategoryModels;

    private List<CountryModel> mCountryModels;

    private List<ColorModel> mColorModels;

    /**
     * The current selection starts from the intent extras, is replaced by picker results in
     * onActivityResult, and is emptied by resetFilter.
     */
    private List<ColorModel> mSelectedColorModels;

    private List<CategoryModel> mSelectedCategoryModels;

    private CountryModel mSelectedCountry;

    /**
     * The fetch callbacks push into these subjects, and they are replaced each time
     * createFilterOptionDataObservable runs.
     */
    private PublishSubject<List<CategoryModel>> mCategoryModelsSubject;

    private PublishSubject<List<CountryModel>> mCountryModelsSubject;

    private PublishSubject<List<ColorModel>> mColorModelsSubject;

    /**
     * This is the country that resetFilter restores; it is read from the "default country" extra.
     */
    private CountryModel mDefaultCountry;

    /**
     * Set from extras or picker results and returned with the applied selection; resetFilter
     * leaves these flags unchanged.
     */
    private boolean mIsAllCategorySelected;

    private boolean mIsAllColorSelected;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_stream_filter);
        setInternetErrorHandling(1);
        setSupportActionBar(mToolbar);
        mBellavexAnnotation.process(this);
        initSelectedFilterFromExtras();
        // A PublishSubject only delivers to subscribers present when it emits, and the subjects
        // are created by this call. So it must run before the three fetches, or a quick cached
        // result would be lost or hit a null subject.
        subscribeToFilterOptionObservable();
        fetchCategoryOption();
        fetchColorOption();
        fetchCountryOption();
    }

    @Override protected boolean needLogin() {
        return false;
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mToolbar.setTitle(getString(R.string.home_stream_filter_title));
    }

    private void initSelectedFilterFromExtras() {
        mDefaultCountry = Parcels.unwrap(getIntent().getParcelableExtra("default country"));
        mSelectedCountry = Parcels.unwrap(getIntent().getParcelableExtra(SELECTED_COUNTRY_EXTRAS_KEY));
        mSelectedCategoryModels = Parcels.unwrap(getIntent().getParcelableExtra(SELECTED_CATEGORY_EXTRAS_KEY));
        mSelectedColorModels = Parcels.unwrap(getIntent().getParcelableExtra(SELECTED_COLOR_EXTRAS_KEY));
        mIsAllCategorySelected = getIntent().getBooleanExtra("all category selected", false);
        mIsAllColorSelected = getIntent().getBooleanExtra("all color selected", false);
    }

    private void fetchCategoryOption() {
        // The cache age is 6 hours, which is 21,600,000 ms. The result's data list goes into the
        // category subject, and a failure errors that subject, which ends the zipped stream.
        mBellavexApiContentProvider.get()
                .fromCache(Duration.standardHours(6L).getMillis())
                .requestHomeStreamCategoriesObs()
                .subscribe((categoryOptionDataList) -> mCategoryModelsSubject.onNext(categoryOptionDataList.getData()),
                        (error) -> mCategoryModelsSubject.onError(error));
    }

    private void fetchCountryOption() {
        // Same caching and subject routing as the category fetch, using the country request with
        // arguments 1 and 1.
        mBellavexApiContentProvider.get()
                .fromCache(Duration.standardHours(6L).getMillis())
                .requestHomeStreamCountriesObs(1, 1)
                .subscribe((countryOptionDataList) -> mCountryModelsSubject.onNext(countryOptionDataList.getData()),
                        (error) -> mCountryModelsSubject.onError(error));
    }

    private void fetchColorOption() {
        // Unlike the other two fetches, this one subscribes on the io scheduler and delivers on
        // the main thread, then routes the outcome through the public success and failure methods.
        mBellavexApiContentProvider.get()
                .fromCache(Duration.standardHours(6L).getMillis())
                .requestColors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchHomestreamColorSuccess, (Throwable t) -> {
                    t.printStackTrace();
                    this.onFetchHomestreamColorFailed(t);
                });
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_apply, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_apply_filter) {
            // An empty selection is swapped for a new empty list only for the log. The result
            // extras below still wrap the original lists.
            List<CategoryModel> selectCategories =
                    mSelectedCategoryModels.size() == 0 ? new ArrayList<>() : mSelectedCategoryModels;
            List<ColorModel> selectedColors =
                    mSelectedColorModels.size() == 0 ? new ArrayList<>() : mSelectedColorModels;
            // When no country is selected, the log uses the tag "default".
            String pickedCountryIsoTag = mSelectedCountry != null ? mSelectedCountry.getIso() : "default";
            sendHomeStreamLog(pickedCountryIsoTag, generateSelectedCategoryIds(selectCategories),
                    generateSelectedColorIds(selectedColors));

            // The country result is null when nothing is selected or the selection has id 0, the
            // international option, so the caller receives no country in that case.
            mNavigator.withExtraResult(SELECTED_CATEGORY_EXTRAS_KEY, Parcels.wrap(mSelectedCategoryModels))
                    .withExtraResult(SELECTED_COUNTRY_EXTRAS_KEY,
                            mSelectedCountry != null && mSelectedCountry.getId() != 0 ? Parcels.wrap(mSelectedCountry)
                                    : null)
                    .withExtraResult(SELECTED_COLOR_EXTRAS_KEY, Parcels.wrap(mSelectedColorModels))
                    .withExtraResult("all category selected", mIsAllCategorySelected)
                    .withExtraResult("all color selected", mIsAllColorSelected)
                    .withResultCode(RESULT_OK)
                    .finishWithResult();
        }
        // Called for every menu item, including after the apply branch has asked to finish.
        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override protected void onInternetError() {
        mViewHomeStreamFilter.hideLoading();
    }

    /**
     * Shows the loading state again before refetching, matching the hideLoading done in
     * onInternetError.
     */
    @Override protected void onTryAgainPressed() {
        mViewHomeStreamFilter.showLoading();
        // A failed fetch terminates the subjects, so fresh ones are created before refetching.
        subscribeToFilterOptionObservable();
        fetchCategoryOption();
        fetchColorOption();
        fetchCountryOption();
    }

    private void subscribeToFilterOptionObservable() {
        // Each fetch emits once, so zip produces one FilterOptionData per round; the full lists
        // and the displayed selection are refreshed together.
        createFilterOptionDataObservable().subscribe(new Subscriber<FilterOptionData>() {
            @Override public void onCompleted() {

            }

            @Override public void onError(Throwable e) {

            }

            @Override public void onNext(FilterOptionData filterOptionData) {
                mColorModels = filterOptionData.getColorModels();
                mCountryModels = filterOptionData.getCountryModels();
                mCategoryModels = filterOptionData.getCategoryModels();

                // The selection is drawn before the options are shown, so both appear at once when
                // loading hides.
                mViewHomeStreamFilter.showSelectedFilter(mSelectedCountry, mSelectedColorModels, mSelectedCategoryModels);
                mViewHomeStreamFilter.hideLoading();
                mViewHomeStreamFilter.showFilterOption();
            }
        });
    }

    // Emits once category, country and color options have all been fetched
    private Observable<FilterOptionData> createFilterOptionDataObservable() {
        mCountryModelsSubject = PublishSubject.create();
        mCategoryModelsSubject = PublishSubject.create();
        mColorModelsSubject = PublishSubject.create();

        // zip pairs the nth emission of each subject and ends if any one errors. The lambda
        // receives category, country and color lists in that order, but the constructor takes the
        // country list first.
        return Observable.zip(mCategoryModelsSubject, mCountryModelsSubject, mColorModelsSubject,
                (categoryModels, countryModels, colorModels) -> new FilterOptionData(countryModels, categoryModels,
                        colorModels));
    }

    /**
     * Public entry points for the color fetch callbacks; they feed the color subject that the
     * current zip is subscribed to.
     */
    public void onFetchHomestreamColorSuccess(ColorCollection colorCollection) {
        mColorModelsSubject.onNext(colorCollection.getData());
    }

    public void onFetchHomestreamColorFailed(Throwable throwable) {
        mColorModelsSubject.onError(throwable);
    }

    @OnClick(R.id.home_stream_filter_category_label) public void openCategoryOptionScreen(View view) {
        // The picker receives identifiers rather than models to mark the preselected entries.
        ArrayList<Identifier> selectedCategoryIds = new ArrayList<Identifier>();
        for (CategoryModel filterOption : mSelectedCategoryModels) {
            selectedCategoryIds.add(filterOption.filterOptionId());
        }
        // The sort runs on a copy, so mCategoryModels keeps its fetched order. String.compareTo is
        // case-sensitive, so "Zebra" sorts before "apple".
        ArrayList<CategoryModel> categorySelector = new ArrayList<>(mCategoryModels);
        Collections.sort(categorySelector, (filterOption, filterOption2) -> filterOption.getName().compareTo(filterOption2.getName()));
        String title = getString(R.string.categories_label);
        SelectFilterOptionActivity.Params.Builder<CategoryModel> filterOptionListBuilder =
                new SelectFilterOptionActivity.Params.Builder<>(categorySelector, title);
        // Adds an "all categories" entry above the list, with null as its second argument.
        SelectFilterOptionActivity.Params params = filterOptionListBuilder.selectedIds(selectedCategoryIds)
                .allSelector(new AllSelectorFilterOption(getString(R.string.all_category_label), null))
                .withInOutAnimation(true)
                .build();

        mNavigator.startForResult(Constant.FILTER_CATEGORY_REQUEST_CODE).toSelectFilterOptionActivity(params);

        // The transition override comes right after launching the picker, so it applies to that
        // launch.
        overridePendingTransition(R.anim.pull_in_from_right, R.anim.no_anim);
    }

    @OnClick(R.id.home_stream_filter_country_label) public void openCountryOptionScreen(View view) {
        List<Identifier> selectedCountryIds = new ArrayList<Identifier>();
        if (mSelectedCountry != null) {
            selectedCountryIds.add(mSelectedCountry.filterOptionId());
        }

        CountryModel internationalCountry = null;

        // Every entry with id 0 is renamed to the international label, and the last one found
        // becomes internationalCountry. This renames the shared list in place.
        for (int i = 0; i < mCountryModels.size(); i++) {
            CountryModel countryModel = mCountryModels.get(i);
            if (countryModel.getId() == 0) {
                countryModel.setNicename(getString(R.string.international_label));
                internationalCountry = countryModel;
            }
        }

        // The international option (id 0) is listed first
        mCountryModels.remove(internationalCountry);
        // The move is made on mCountryModels itself, so [FR, intl, US] becomes [intl, FR, US]. On
        // later opens it is removed and re-added at the front, leaving one copy.
        mCountryModels.add(0, internationalCountry);

        // With no country selected, the international entry is preselected in the picker.
        if (selectedCountryIds.isEmpty()) {
            selectedCountryIds.add(internationalCountry.filterOptionId());
        }

        String title = getString(R.string.countries_label);
        SelectFilterOptionActivity.Params.Builder<CountryModel> filterOptionListBuilder =
                new SelectFilterOptionActivity.Params.Builder<>(mCountryModels, title);

        SelectFilterOptionActivity.Params params = filterOptionListBuilder
                .selectedIds(selectedCountryIds).withInOutAnimation(true).build();
        mNavigator.startForResult(Constant.FILTER_COUNTRY_REQUEST_CODE).toSelectFilterOptionActivity(params);
        overridePendingTransition(R.anim.pull_in_from_right, R.anim.no_anim);
    }

    @OnClick(R.id.home_stream_filter_color_label) public void openColorOptionScreen(View view) {
        ArrayList<Identifier> selectedColorIds = new ArrayList<Identifier>();
        for (ColorModel color : mSelectedColorModels) {
            selectedColorIds.add(color.filterOptionId());
        }

        // Colors are copied but not sorted. A blank ColorModel named with the "all colors" label
        // acts as the all selector, and the "color" resource type is passed to the picker.
        ArrayList<ColorModel> colors = new ArrayList<>(mColorModels);
        ColorModel items = new ColorModel();
        items.setName(getString(R.string.all_color_label));

        String title = getString(R.string.colors_label);
        SelectFilterOptionActivity.Params.Builder<ColorModel> filterOptionListBuilder =
                new SelectFilterOptionActivity.Params.Builder<>(colors, title);

        SelectFilterOptionActivity.Params params =
                filterOptionListBuilder.selectedIds(selectedColorIds).resourceType("color").allSelector(items).withInOutAnimation(true).build();

        mNavigator.startForResult(Constant.FILTER_COLOR_REQUEST_CODE).toSelectFilterOptionActivity(params);

        overridePendingTransition(R.anim.pull_in_from_right, R.anim.no_anim);
    }

    @OnClick(R.id.home_stream_filter_reset_filter) public void resetFilter(View view) {
        // Restores the country given by the launcher and clears both lists; the all-selected flags
        // keep their previous values.
        mSelectedCountry = mDefaultCountry;
        mSelectedCategoryModels = new ArrayList<CategoryModel>();
        mSelectedColorModels = new ArrayList<ColorModel>();

        mViewHomeStreamFilter.showSelectedFilter(mSelectedCountry, mSelectedColorModels, mSelectedCategoryModels);
    }

    private void sendHomeStreamLog(String countryIsoTag, String[] categoryIds, String[] colorIds) {
        // Joins the ids with commas; for example, country "ID" with categories [3, 7] and no
        // colors formats the log string with "ID", "3,7" and "".
        Timber.d(getString(R.string.log_home_stream_filter, countryIsoTag, Strings.join(",", categoryIds),
                Strings.join(",", colorIds)));
    }

    /**
     * Goes through onBackPressed, so the screen closes without the apply path and without setting
     * RESULT_OK.
     */
    @OnClick(R.id.activity_filter_home_stream_close_filter_button) public void closeScreen(View view) {
        onBackPressed();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK leave the current selection untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constant.FILTER_COLOR_REQUEST_CODE: // color options
                    mSelectedColorModels = Parcels.unwrap(data.getParcelableExtra("filter multiple option result"));
                    mIsAllColorSelected = data.getBooleanExtra("filter option all selected result", false);

                    // An empty color selection without the all flag is treated as "all colors":
                    // for example, an empty list with false gives mIsAllColorSelected true.
                    if (mSelectedColorModels.isEmpty() && !mIsAllColorSelected) {
                        mIsAllColorSelected = true;
                    }

                    sendClickEvent(ButtonNameTag.APPLY, ScreenNameTag.FILTER_COLOR);
                    break;
                case Constant.FILTER_COUNTRY_REQUEST_CODE: // country options
                    // Country is a single-choice picker, so it returns one option under a
                    // different extra key from the multi-choice pickers.
                    mSelectedCountry = Parcels.unwrap(data.getParcelableExtra("filter option result"));
                    sendClickEvent(ButtonNameTag.APPLY, ScreenNameTag.FILTER_COUNTRY);
                    break;
                case Constant.FILTER_CATEGORY_REQUEST_CODE: // category options
                    mSelectedCategoryModels = Parcels.unwrap(data.getParcelableExtra("filter multiple option result"));
                    mIsAllCategorySelected = data.getBooleanExtra("filter option all selected result", false);
                    // Same rule as colors: an empty category pick means all categories.
                    if (mSelectedCategoryModels.isEmpty() && !mIsAllCategorySelected) {
                        mIsAllCategorySelected = true;
                    }

                    sendClickEvent(ButtonNameTag.APPLY, ScreenNameTag.FILTER_CATEGORY);
                    break;
            }
            // Redraws the summary after any RESULT_OK result, whichever picker returned it.
            mViewHomeStreamFilter.showSelectedFilter(mSelectedCountry, mSelectedColorModels, mSelectedCategoryModels);
        }
    }

    @Override public GTMEvent.EventBuilder fillClickEventParam(GTMEvent.EventBuilder eventBuilder) {
        // Tracking falls back to "International" when no country is selected, and the category and
        // color names are built by the helpers below.
        return eventBuilder.addParam(GTMEventParamKey.CATEGORY, generateSelectedCategoryName())
                .addParam(GTMEventParamKey.COUNTRY,
                        mSelectedCountry != null ? mSelectedCountry.getNicename() : "International")
                .addParam(GTMEventParamKey.COLOR, generateSelectedColorName());
    }

    /**
     * An empty selection reports the localized "all" label. Otherwise names are comma-joined, so
     * Dress and Shoes give "Dress,Shoes".
     */
    private String generateSelectedCategoryName() {
        if (mSelectedCategoryModels.size() == 0) {
            return getString(R.string.all_label);
        }

        List<String> selectedCategoryNames = new ArrayList<>();
        for (CategoryModel filterOption : mSelectedCategoryModels) {
            selectedCategoryNames.add(String.valueOf(filterOption.getName()));
        }
        return StringUtils.join(selectedCategoryNames.toArray(new String[selectedCategoryNames.size()]), ",");
    }

    /**
     * Same rule as the category names: empty gives the "all" label, and otherwise names are joined
     * with commas.
     */
    private String generateSelectedColorName() {
        if (mSelectedColorModels.size() == 0) {
            return getString(R.string.all_label);
        }
        List<String> selectedColorLabel = new ArrayList<>();
        for (ColorModel color : mSelectedColorModels) {
            selectedColorLabel.add(String.valueOf(color.getName()));
        }
        return StringUtils.join(selectedColorLabel.toArray(new String[selectedColorLabel.size()]), ",");
    }

    /**
     * Converts each id to a string in list order, so ids 3 and 7 give ["3", "7"], and an empty
     * list gives an empty array.
     */
    public static String[] generateSelectedCategoryIds(List<CategoryModel> categoryModels) {
        List<String> selectedCategoryIds = new ArrayList<>();
        for (CategoryModel filterOption : categoryModels) {
            selectedCategoryIds.add(String.valueOf(filterOption.getId()));
        }
        return selectedCategoryIds.toArray(new String[selectedCategoryIds.size()]);
    }

    public static String[] generateSelectedColorIds(List<ColorModel> colorModels) {
        List<String> selectedColorIds = new ArrayList<>();
        for (ColorModel color : colorModels) {
            selectedColorIds.add(String.valueOf(color.getId()));
        }
        return selectedColorIds.toArray(new String[selectedColorIds.size()]);
    }

    /**
     * A holder for one zipped emission, carrying the three option lists as they were fetched.
     */
    private static class FilterOptionData {
        private final List<CountryModel> mCountryModels;
        private final List<CategoryModel> mCategoryModels;
        private final List<ColorModel> mColorModels;

        public FilterOptionData(List<CountryModel> countryModels, List<CategoryModel> categoryModels,
                List<ColorModel> colorModels) {
            mCountryModels = countryModels;
            mCategoryModels = categoryModels;
            mColorModels = colorModels;
        }

        public List<CountryModel> getCountryModels() {
            return mCountryModels;
        }

        public List<CategoryModel> getCategoryModels() {
            return mCategoryModels;
        }

        public List<ColorModel> getColorModels() {
            return mColorModels;
        }
    }
}
