/*
 * Screen for picking a city. The user types in a search field, matching cities appear in a list
 * that loads more pages as it is scrolled, and tapping one finishes the activity with that city as
 * its result. The activity serves as the presenter's view, supplying query text and receiving
 * lists, and as the adapter's click listener. The presenter is attached and started in onCreate.
 * New queries replace the list and reset paging, while onLoadMore appends further pages for the
 * current text.
 */
package com.bellavex.user.mvp.home.dashboard.view.city;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.home.dashboard.EndlessRecyclerViewScrollListener;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.Observable;

public class SearchCityActivity extends BaseActivity implements SearchCityContract.View, SearchCityAdapter.Listener {

    public static final int REQUEST_CODE = 18273;

    /**
     * Result extra key. The chosen City is stored under it wrapped with Parceler, so a caller
     * reads it with Parcels.unwrap.
     */
    public static final String EXTRA_CITY = "extraCity";

    /**
     * Optional intent extra. When it is missing or empty, the toolbar shows the default
     * change-city title.
     */
    public static final String EXTRA_SCREEN_TITLE = "extraScreenTitle";

    @InjectView(R.id.toolbar)
    BToolbar toolbar;

    @InjectView(R.id.editTextQuery)
    EditText editTextQuery;

    @InjectView(R.id.recyclerViewCities)
    RecyclerView recyclerViewCities;

    @Inject
    private Navigator navigator;

    @Inject
    private BellavexAnnotation bellavexAnnotation;

    @Inject
    private SearchCityContract.Presenter presenter;

    private SearchCityAdapter searchCityAdapter;

    private EndlessRecyclerViewScrollListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city);
        bellavexAnnotation.process(this);
        if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_SCREEN_TITLE))) {
            toolbar.setTitle(getResources().getString(R.string.search_city_change_title));
        } else {
            toolbar.setTitle(getIntent().getStringExtra(EXTRA_SCREEN_TITLE));
        }
        toolbar.setLeftButton(BToolbar.LeftButton.BACK);
        // attachView must come before onViewCreated, which subscribes through the view at once.
        // The presenter debounces by 500 ms and delivers on the main thread, so no result reaches
        // setCities or resetPage before the adapter and scroll listener below are set, because
        // onCreate finishes first on that thread.
        initializePresenter();
        presenter.onViewCreated();
        searchCityAdapter = new SearchCityAdapter(this);
        recyclerViewCities.setAdapter(searchCityAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewCities.setLayoutManager(layoutManager);
        listener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Called by the scroll listener near the end of the list. The value passed on is
                // one above the listener's page, so a page of 1 requests page 2; page 1 itself
                // comes from the presenter's query search.
                presenter.onLoadMore(page + 1);
            }
        };
        recyclerViewCities.addOnScrollListener(listener);
    }

    @Override
    public void initializePresenter() {
        presenter.attachView(this);
    }

    @Override
    public String getQuery() {
        // Read at load-more time, so further pages use the text currently in the field even if
        // typing has not yet paused.
        return editTextQuery.getText().toString();
    }

    @Override
    public void setCities(List<City> cities) {
        searchCityAdapter.setCities(cities);
    }

    @Override
    public void addCities(List<City> cities) {
        searchCityAdapter.addCities(cities);
    }

    @Override
    public void resetPage() {
        // Clears the scroll listener's paging state. The presenter calls this before replacing the
        // list for a new query, so counting starts again.
        listener.resetState();
    }

    @Override
    public Observable<String> queryObservable() {
        // Emits the full field text after every edit; the presenter debounces it.
        return RxTextView.afterTextChangeEvents(editTextQuery)
                .map(textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.editable().toString());
    }

    @Override
    public void onCityItemClicked(City city) {
        // Hides the keyboard first, then sets RESULT_OK with the wrapped city and finishes.
        ActivityExtensionKt.dismissVirtualKeyboard(this);
        navigator.withExtraResult(EXTRA_CITY, Parcels.wrap(city)).withResultCode(RESULT_OK).finishWithResult();
    }

    @OnClick(R.id.btnBack)
    public void onClickBack(View view) {
        // Goes back without setting a result, so the caller receives RESULT_CANCELED.
        super.onBackPressed();
    }
}
