/*
 * Confirms a bank transfer for a consultancy fee. It rejects amounts below the fee's total price,
 * uploads the optional proof-of-payment file through the media client, then posts a payment
 * confirmation with the uploaded URI and the stored token. The proof file is state kept through
 * setProofPayment and read only when confirmation starts. Results are observed on the Android main
 * thread, where the view's progress dialog is hidden before either success navigation or an error
 * message.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.payment;

import android.net.Uri;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.api.oldModel.hilda.pojo.PaymentConfirmation;
import com.bellavex.android.media.bellavex.TransferResponse;
import com.bellavex.android.media.client.MediaClient;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.commons.helper.hilda.utils.DateUtils;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ConsultancyFeeBankTransferConfirmationPresenter
    implements ConsultancyFeeBankTransferConfirmationContract.Presenter {

  /**
   * Fixed identifier passed with every media upload made by this presenter.
   */
  private static final String UPLOAD_ID = "upload_15532";

  private final MediaClient mMediaClient;
  private final HildaApi mHildaApi;
  private final ChatStorage mChatStorage;

  private File mProofPayment;
  /**
   * Set by attachView and used on every confirmation path, so attachView must run before
   * onViewConfirmBankTransfer.
   */
  private ConsultancyFeeBankTransferConfirmationContract.View mView;

  public ConsultancyFeeBankTransferConfirmationPresenter(MediaClient mediaClient,
      HildaApi hildaApi, ChatStorage chatStorage) {
    mMediaClient = mediaClient;
    mHildaApi = hildaApi;
    mChatStorage = chatStorage;
  }

  @Override public void onViewStarted() {

  }

  @Override public void onViewCreated() {

  }

  @Override public void onViewStopped() {

  }

  @Override public void onViewResumed() {

  }

  @Override public void onViewDestroyed() {

  }

  @Override public void attachView(ConsultancyFeeBankTransferConfirmationContract.View view) {
    mView = view;
  }

  @Override
  public void onViewConfirmBankTransfer(ConsultancyFee consultancyFee, String bankAccountNumber,
      String bankAccountHolderName, String bankReferenceNumber, double transferAmount,
      String transferDate, String bankName) {

    // Example: a total price of 500000 with a transfer of 499999 shows the insufficient-payment
    // error and starts no upload or request; an equal amount proceeds.
    if (transferAmount < consultancyFee.getTotalPrice()) {
      mView.showInsufficientPaymentError();
      return;
    }

    mView.showProgressDialog();

    // The confirmation request waits for the upload, so an upload error skips it and goes straight
    // to the error handler.
    uploadProofOfPayment().flatMap(uri -> {
      // The date is converted from day-month-year to year-month-day order, and the amount is sent
      // as its double string, so 500000 becomes "500000.0".
      PaymentConfirmation paymentConfirmation =
          new PaymentConfirmation(consultancyFee.getPaymentCode(), bankName, bankAccountHolderName,
              bankAccountNumber, bankReferenceNumber, String.valueOf(transferAmount),
              DateUtils.tranformDate(transferDate, "dd-MM-yyyy", "yyyy-MM-dd"), uri);

      return mHildaApi.confirmPayment(paymentConfirmation, mChatStorage.getHildaToken());
    }).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
      mView.hideProgressDialog();
      mView.goToConfirmationSuccess();
    }, e -> {
      e.printStackTrace();
      mView.hideProgressDialog();
      mView.showConfirmationError();
    });
  }

  // Emits a null uri when no proof of payment was picked.
  private Observable<Uri> uploadProofOfPayment() {
    if (mProofPayment == null) {
      // The single null item still reaches the flatMap, so the confirmation is sent with a null
      // proof URI.
      return Observable.just(null);
    }

    // Unsuccessful upload responses are dropped; an upload with no successful response errors.
    return mMediaClient.upload(UPLOAD_ID, mProofPayment)
        .filter(TransferResponse::isSuccessful)
        .map(response -> Uri.parse(response.result().getSecureUrl()))
        .switchIfEmpty(Observable.<Uri>error(
            new IllegalStateException("Proof of payment upload was unsuccessful")));
  }

  @Override public void setProofPayment(File proofPayment) {
    mProofPayment = proofPayment;
  }

  @Override public File getProofPayment() {
    return mProofPayment;
  }
}
