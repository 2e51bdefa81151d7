/*
 * Loads quotations page by page through the interactor and turns each result into calls on the
 * view. attachView must run before onViewCreated, which initializes the view and requests page 1
 * with clear set; later pages are requested through onLoadMoreQuotation, and every response or
 * error goes back to the attached view.
 */
package com.bellavex.user.mvp.quotation;

import com.bellavex.android.api.oldModel.pay.QuotationCollection;
import com.bellavex.android.api.oldModel.pay.QuotationModel;
import com.google.inject.Inject;

import java.util.List;

public class MyQuotationPresenter implements MyQuotationContract.Presenter {

    /**
     * A page shorter than this is treated as the last; for example 7 results mark the list
     * complete.
     */
    private final static int LIMIT = 10;

    @Inject
    MyQuotationContract.Interactor interactor;

    private MyQuotationContract.View view;

    @Override
    public void attachView(MyQuotationContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        view.initializeView();

        onLoadMoreQuotation(1, true);
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewResumed() {

    }

    @Override
    public void onViewStopped() {

    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public void onQuotationLoaded(int page, boolean clear, QuotationCollection data) {
        List<QuotationModel> quotationList = data.getData();
        if (clear) {
            view.clearQuotations();
        }
        // An empty first page shows the empty state and, unless the stored flag says the landing
        // was opened, navigates to it; nothing is shown.
        if (page == 1 && quotationList.isEmpty()) {
            view.onNoQuotationAvailable();
            if (!interactor.hasOpenBellavexPayLanding()) {
                view.goToBellavexPayLanding();
            }
            return;
        } else if (page == 1) {
            // A non-empty first page always replaces existing rows, even when clear is false.
            view.clearQuotations();
        }

        if (quotationList.size() < LIMIT) {
            // no more quotation
            view.onAllQuotationLoaded();
        }

        view.showQuotation(quotationList);
    }

    @Override
    public void onLoadMoreQuotation(int page, boolean clear) {
        interactor.getQuotation(page, LIMIT)
                .subscribe(data -> onQuotationLoaded(page, clear, data), throwable -> {
                    throwable.printStackTrace();
                    view.onLoadQuotationFailed();
                });
    }
}
