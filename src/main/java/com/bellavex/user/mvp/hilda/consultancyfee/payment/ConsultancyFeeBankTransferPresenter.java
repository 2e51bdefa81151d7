/*
 * Pays a consultancy fee by bank transfer. After checking that a bank was chosen, it sends a
 * payment built from the fee id, bank name and total price. It then fetches the fee's details and
 * hands them to the view's success screen. Both requests use the stored chat token, and the
 * payment also sends the user session's access token; attachView must be called before paying.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.payment;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.api.oldModel.payloadBody.ConsultancyFeePaymentPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConsultancyFeeBankTransferPresenter
    implements ConsultancyFeeBankTransferContract.Presenter {

  private final HildaApi mHildaApi;
  private final ChatStorage mChatStorage;
  private final UserSession mUserSession;

  private ConsultancyFeeBankTransferContract.View mView;

  public ConsultancyFeeBankTransferPresenter(HildaApi hildaApi, ChatStorage chatStorage,
      UserSession userSession) {
    mHildaApi = hildaApi;
    mChatStorage = chatStorage;
    mUserSession = userSession;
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

  @Override public void attachView(ConsultancyFeeBankTransferContract.View view) {
    mView = view;
  }

  @Override public void onViewPayConsultancyFee(ConsultancyFee consultancyFee, String bankName) {
    // A null bank means no section is open on the payment screen; no request is made.
    if (bankName == null) {
      mView.showBankAccountNotSelectedErrorAlert();
      return;
    }

    mView.showProgressDialog();

    ConsultancyFeePaymentPayloadBody requestBody = ConsultancyFeePaymentPayloadBody.forBankTransfer(
        consultancyFee.getId(), bankName, consultancyFee.getTotalPrice());

    mHildaApi.payment(requestBody, mChatStorage.getHildaToken(), mUserSession.getAccessToken())
        .observeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(v -> mHildaApi.getConsultancyFeeDetails(mChatStorage.getHildaToken(),
            consultancyFee.getId(), "payment_code"))
        .subscribe(consultancyFeeItem -> {
          mView.hideProgressDialog();
          // The success screen gets the freshly fetched fee, not the one passed in.
          mView.goToBankTransferSuccess(consultancyFeeItem.getData());
        }, e -> {
          e.printStackTrace();
          mView.hideProgressDialog();
          mView.showPaymentErrorAlert();
        });
  }
}
