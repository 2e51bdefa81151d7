/*
 * Groups the view, presenter and interactor interfaces for the payment detail screen: the
 * presenter drives the view through loading, success and failure callbacks and asks it for the
 * payment code, and the interactor supplies the payment schedule and its transactions as
 * Observables.
 */
package com.bellavex.user.mvp.bspay.paymentdetails;

import com.bellavex.android.api.oldModel.PaymentTransactionModel;
import com.bellavex.android.api.oldModel.pay.PaymentSchedule;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import java.util.List;

import rx.Observable;

public class PaymentDetailsContract {

  public interface View extends BaseView {

    void onLoadingPaymentDetails();

    void onLoadPaymentDetailsFailed();

    void showPaymentDetail(PaymentSchedule paymentDetails);

    String getPaymentCode();

  }

  public interface Presenter extends BasePresenter<View> {

  }

  public interface Interactor {

    Observable<PaymentSchedule> getPaymentDetail(String paymentCode);

    Observable<List<PaymentTransactionModel>> getPaymentTransactionDetail(String paymentCode);

  }
}
