/*
 * Presenter for the user chat that keeps the shared ChatPresenter behaviour and adds one rule: a
 * click on a payment message sends the view to booking details.
 */
package com.bellavex.user.mvp.chat.user;

import com.bellavex.chat.ChatPresenter;
import com.bellavex.chat.viewmodel.PaymentMessageViewModel;
import com.bellavex.chat.viewmodel.factory.BSMessageViewModelFactory;
import com.bellavex.user.mvp.chat.UserChatContract;

public class UserChatPresenter
    extends ChatPresenter<UserChatContract.View, UserChatContract.Interactor>
    implements UserChatContract.Presenter {

  public UserChatPresenter(
      UserChatContract.Interactor interactor, BSMessageViewModelFactory viewModelFactory) {
    super(interactor, viewModelFactory);
  }

  @Override
  public void onPaymentActionClicked(PaymentMessageViewModel viewModel) {
    // The booking is chosen by the payment message's quotation id, not by a payment id.
    mView.toBookingDetails(viewModel.getQuotationId());
  }
}
