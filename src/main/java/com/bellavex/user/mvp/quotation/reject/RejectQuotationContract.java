/*
 * Groups the three roles of the reject-quotation screen. The View supplies the id and notes and
 * shows progress, the Presenter reacts to the reject click, and the Interactor sends the rejection
 * and emits the resulting QuotationItem.
 */
package com.bellavex.user.mvp.quotation.reject;

import com.bellavex.android.api.oldModel.pay.QuotationItem;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import rx.Observable;

public interface RejectQuotationContract {

    interface View extends BaseView {

        void initializeToolbar();
        void showProgress();
        void dismissProgress();
        void onSuccessRejectQuotation();

        long getQuotationId();
        String getNotes();
    }

    interface Presenter extends BasePresenter<View> {

        void onViewRejectClicked();
    }

    interface Interactor {

        Observable<QuotationItem> rejectQuotation(long quotationId, String notes);
    }
}
