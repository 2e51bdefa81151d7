/*
 * Declares the three roles of the quotation list screen: the View takes display commands, the
 * Presenter requests numbered pages and handles each loaded QuotationCollection, and the
 * Interactor supplies pages as an rx Observable plus a stored flag. The page and clear values
 * given to onLoadMoreQuotation reach onQuotationLoaded unchanged.
 */
package com.bellavex.user.mvp.quotation;

import com.bellavex.android.api.oldModel.pay.QuotationCollection;
import com.bellavex.android.api.oldModel.pay.QuotationModel;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import java.util.List;

import rx.Observable;

public interface MyQuotationContract {
    interface View extends BaseView {
        void clearQuotations();

        void showQuotation(List<QuotationModel> data);

        void onNoQuotationAvailable();

        void onAllQuotationLoaded();

        void onLoadQuotationFailed();

        void goToBellavexPayLanding();

        void initializeToolbar();

        void initializeView();
    }

    interface Presenter extends BasePresenter<View> {
        void onQuotationLoaded(final int page, final boolean clear, QuotationCollection data);

        void onLoadMoreQuotation(final int page, boolean clear);
    }

    interface Interactor {
        Observable<QuotationCollection> getQuotation(int page, int limit);

        boolean hasOpenBellavexPayLanding();
    }
}
