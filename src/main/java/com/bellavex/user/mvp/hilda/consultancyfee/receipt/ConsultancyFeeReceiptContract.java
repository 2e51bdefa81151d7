/*
 * Defines the receipt screen's three roles. The View renders the receipt and toggles loading. The
 * Presenter is attached to a View and driven by its visibility. The Interactor supplies the
 * payment transaction, the bride participant and the signed-in customer's details.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.receipt;

import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.PaymentTransactionsResponse;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.api.oldModel.hilda.pojo.Participant;
import com.bellavex.android.api.oldModel.hilda.pojo.Receipt;

import rx.Observable;

public interface ConsultancyFeeReceiptContract {
  interface View {
    void displayReceipt(ConsultancyFee consultancyFee, Receipt receipt, String name,
        String email, String contactNumber);

    void showLoading();

    void hideLoading();
  }

  interface Presenter {
    /**
     * attach and setConsultancyFee must both be called before onViewDisplayed, which uses the view
     * and the fee.
     */
    void attach(View view);

    void onViewDisplayed();

    void onViewHidden();

    void setConsultancyFee(ConsultancyFee consultancyFee);
  }

  interface Interactor {
    Observable<PaymentTransactionsResponse> getPaymentTransaction(String paymentCode);

    Observable<Participant> getHildaBride();

    String getCustomerName();

    String getCustomerEmail();

    String getCustomerContactNumber();
  }
}
