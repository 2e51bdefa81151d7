/*
 * Defines the contract for paying a consultancy fee by bank transfer: the view passes the fee and
 * the chosen bank name to the presenter, which reports a missing bank, progress, failure, or the
 * updated fee on success.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.payment;

import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

public interface ConsultancyFeeBankTransferContract {

  interface Presenter extends BasePresenter<View> {
    void onViewPayConsultancyFee(ConsultancyFee consultancyFee, String bankName);
  }

  interface View extends BaseView {
    void goToBankTransferSuccess(ConsultancyFee consultancyFee);

    void showBankAccountNotSelectedErrorAlert();

    void showPaymentErrorAlert();

    void showProgressDialog();

    void hideProgressDialog();
  }

}
