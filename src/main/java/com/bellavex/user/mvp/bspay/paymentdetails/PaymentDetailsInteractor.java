/*
 * Fetches payment data for a payment code from the API repository behind the injected content
 * provider, and returns each result as an Observable of the unwrapped payload. Both methods cast
 * the repository to BellavexApi and map the response wrapper to its data. Neither method picks a
 * scheduler, so the thread the request runs on is left to the caller and to the API layer.
 */
package com.bellavex.user.mvp.bspay.paymentdetails;

import com.bellavex.android.api.oldModel.PaymentTransactionCollection;
import com.bellavex.android.api.oldModel.PaymentTransactionModel;
import com.bellavex.android.api.oldModel.pay.PaymentSchedule;
import com.bellavex.android.api.oldModel.pay.PaymentScheduleItem;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import java.util.List;

import rx.Observable;

public class PaymentDetailsInteractor implements PaymentDetailsContract.Interactor {

    //=========================================================================
    // Variables
    //=========================================================================

    @Inject
    private BellavexApiContentProvider mBellavexApiContentProvider;

    //=========================================================================
    // BSPAY
    //=========================================================================

    @Override
    public Observable<PaymentSchedule> getPaymentDetail(String paymentCode) {
        // The repository is cast to BellavexApi, so any other repository type fails here with a
        // ClassCastException. The response wrapper is unwrapped to its data.
        return ((BellavexApi) mBellavexApiContentProvider.get()
                .fromRepository())
                .getPaymentDetail(paymentCode).map(PaymentScheduleItem::getData);
    }

    @Override
    public Observable<List<PaymentTransactionModel>> getPaymentTransactionDetail(String paymentCode) {
        // This uses the same cast as getPaymentDetail, and the collection wrapper is reduced to
        // the list held in its data.
        return ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                .getPaymentsTransactions(paymentCode).map(PaymentTransactionCollection::getData);
    }
}
