/*
 * Defines the presenter and view contract for confirming a consultancy fee bank transfer. The view
 * passes the form fields and a picked proof-of-payment file to the presenter. The presenter checks
 * the amount, uploads the proof and submits the confirmation. It then drives the view through its
 * progress, error and success callbacks.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.payment;

import android.content.Context;
import android.content.Intent;

import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import java.io.File;

public interface ConsultancyFeeBankTransferConfirmationContract {

  interface Presenter extends BasePresenter<View> {

    void onViewConfirmBankTransfer(ConsultancyFee consultancyFee, String bankAccountNumber,
        String bankAccountHolderName, String bankReferenceNumber, double transferAmount,
        String transferDate, String bankName);

    /**
     * Stores the file that the confirmation uploads; the presenter reads it only when
     * onViewConfirmBankTransfer runs, so set it before that call.
     */
    void setProofPayment(File file);

    File getProofPayment();
  }

  interface View extends BaseView {

    void goToConfirmationSuccess();

    void showConfirmationError();

    Context getContext();

    void showInsufficientPaymentError();

    void showProgressDialog();

    void hideProgressDialog();

    void onViewClickBrowseImage(android.view.View view);

    void onViewActivityResult(int requestCode, int resultCode, Intent data);
  }
}
