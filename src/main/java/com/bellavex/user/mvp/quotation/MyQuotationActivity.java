/*
 * Lists the user's quotations in a RecyclerView that a presenter drives through
 * MyQuotationContract. onCreate sets up the toolbar, attaches this view and calls onViewCreated;
 * the presenter then answers through callbacks such as initializeView, showQuotation,
 * clearQuotations and the empty, finished and failed signals. Scrolling near the end asks the
 * presenter for the next page until allQuotationLoaded is set. Pull-to-refresh and a returning
 * result code of 3 both reset that flag and the scroll listener's paging state before loading
 * again. The adapter reports row taps and card actions back here, and these lead to navigation or
 * to the stored "how it works closed" preference.
 */
package com.bellavex.user.mvp.quotation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.pay.QuotationModel;
import com.bellavex.conversation.adapter.EndlessRecyclerViewScrollListener;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.BasicStorageTag;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.search.result.model.FilterPayment;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import java.util.List;

import roboguice.inject.InjectView;

public class MyQuotationActivity extends BaseActivity
        implements MyQuotationContract.View, MyQuotationAdapter.Listener,
        SwipeRefreshLayout.OnRefreshListener {

    @InjectView(R.id.recycler_view_my_quotation)
    RecyclerView recyclerViewMyQuotation;

    @InjectView(R.id.toolbar)
    BToolbar toolbar;

    @InjectView(R.id.my_quotation_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    MyQuotationContract.Presenter presenter;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    Navigator navigator;

    @Inject
    BasicStorage basicStorage;
    private MyQuotationAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Set once the presenter reports the last page. While it is true, scroll-triggered loads stop,
     * until a refresh or result code 3 clears it.
     */
    private boolean allQuotationLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_quotation);

        bellavexAnnotation.process(this);

        initializeToolbar();
        // The view must be attached before onViewCreated, so the presenter already has a view to
        // call back into.
        initializePresenter();

        presenter.onViewCreated();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is notified each time the screen returns to the foreground, not only on
        // first creation.
        presenter.onViewResumed();
    }

    @Override
    public void initializePresenter() {
        presenter.attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked, so every menu entry leads to the landing screen.
        navigator.toBSPayLandingScreen();
        return true;
    }

    @Override
    public void initializeToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.my_quotation_title);
        toolbar.setLeftButton(BToolbar.LeftButton.BACK);
    }

    @Override
    public void initializeView() {
        // The stored flag is read with a default of false, so on first use the adapter starts with
        // the card open.
        boolean hasCloseHowItWorks = basicStorage.getObject(BasicStorageTag.HAS_CLOSE_BS_PAY_HOW_IT_WORKS, boolean.class, false);

        adapter = new MyQuotationAdapter(this, hasCloseHowItWorks);

        adapter.setListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerViewMyQuotation.setLayoutManager(layoutManager);
        recyclerViewMyQuotation.setAdapter(adapter);

        // Loads more only while allQuotationLoaded is false, requesting page + 1. For example, a
        // listener page of 1 asks the presenter for page 2. The false argument separates these
        // loads from the refresh in onRefresh, which passes true.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!allQuotationLoaded) {
                    presenter.onLoadMoreQuotation(page + 1, false);
                    return true;
                }
                return false;
            }

            @Override
            public int getTotalItemCount() {
                // The listener measures progress against every row the adapter reports, not
                // against a separate quotation count.
                return adapter.getItemCount();
            }
        };

        recyclerViewMyQuotation.addOnScrollListener(scrollListener);

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onNoQuotationAvailable() {
        adapter.showEmptyList();
        // The refresh spinner is stopped here as well, in case this result came from a
        // pull-to-refresh.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onAllQuotationLoaded() {
        // This stops further page requests from onLoadMore, and the loading row is removed since
        // no more pages will come.
        allQuotationLoaded = true;
        adapter.hideLoading();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The loading row and the refresh spinner go and the server error alert shows; pulling to
     * refresh loads again from page 1.
     */
    @Override
    public void onLoadQuotationFailed() {
        adapter.hideLoading();
        swipeRefreshLayout.setRefreshing(false);
        showServerErrorAlert();
    }

    @Override
    public void showQuotation(List<QuotationModel> quotationModels) {
        // New items are appended to the adapter; clearing happens only through clearQuotations or
        // result code 3.
        adapter.addItems(quotationModels);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void clearQuotations() {
        adapter.clearData();
    }

    @Override
    public void goToBellavexPayLanding() {
        navigator.toBSPayLandingScreen();
    }

    @Override
    public void onClickItem(QuotationModel model) {
        navigator.toQuotationDetail(model.getId(), false);
    }

    @Override
    public void onClickHowItWorks(boolean closed) {
        // Saving the flag means the next initializeView reads true and builds the adapter with the
        // card already closed.
        basicStorage.writeObject(BasicStorageTag.HAS_CLOSE_BS_PAY_HOW_IT_WORKS, true);
        adapter.setHasCloseHowItWorks(closed);
    }

    @Override
    public void onClickFindVendors() {
        // The search is limited only by payment method, set to the BellavexPay filter.
        VendorSearchFilter vendorSearchFilter = new VendorSearchFilter.Builder()
                .payment(FilterPayment.bellavexPay())
                .build();
        navigator.toSearchResult(vendorSearchFilter);
    }

    @Override
    public void onClickLearnMore() {
        navigator.toBSPayLandingScreen();
    }

    @OnClick(R.id.toolbar_button_subinfo)
    public void onClickInfoButton(View view) {

    }

    @OnClick(R.id.toolbar_button_back)
    public void onClickBackButton(View view) {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A returning screen with result code 3 triggers a full reload. Rows are cleared, the
        // scroll paging is reset and the flag is cleared before onViewCreated starts loading
        // again, so old rows and an old page count cannot carry over.
        if (resultCode == 3) {
            adapter.clearData();

            scrollListener.resetState();

            allQuotationLoaded = false;

            presenter.onViewCreated();
        }
    }

    @Override
    public void onRefresh() {
        // The listener's page count must be reset together with the flag; otherwise later scroll
        // loads would continue from the old page number.
        scrollListener.resetState();
        allQuotationLoaded = false;
        // Passing true marks this as a refresh, unlike the false passed by scroll-triggered loads.
        presenter.onLoadMoreQuotation(1, true);
    }
}
