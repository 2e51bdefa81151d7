/*
 * Declares the three roles of the invoice screen. The View renders data and progress. The
 * Presenter is driven by the view's lifecycle. The Interactor supplies the payment transaction and
 * the bride participant as RxJava Observables, and user details as plain strings.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.invoice;

import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.PaymentTransactionsResponse;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.api.oldModel.hilda.pojo.Invoice;
import com.bellavex.android.api.oldModel.hilda.pojo.Participant;

import rx.Observable;

public interface ConsultancyFeeInvoiceContract {
    interface View {
        void displayInvoice(ConsultancyFee consultancyFee, Invoice invoice, String bride, String email, String contact);

        void showProgressBar();

        void hideProgressBar();
    }

    /**
     * attach and setConsultancyFee are expected before onViewDisplayed, since loading uses both.
     */
    interface Presenter {
        void attach(View view);

        void onViewDisplayed();

        void onViewHidden();

        void setConsultancyFee(ConsultancyFee consultancyFee);
    }

    interface Interactor {
        Observable<PaymentTransactionsResponse> getPaymentTransaction(String paymentCode);

        String getUserName();

        String getEmail();

        String getContactNumber();

        Observable<Participant> getHildaBride();
    }
}
