/*
 * Declares the view, presenter and interactor contracts for the user-side chat, extending the
 * shared chat contracts with payment, quotation and booking-detail callbacks.
 */
package com.bellavex.user.mvp.chat;

import com.bellavex.chat.ChatContract;
import com.bellavex.chat.viewmodel.PaymentMessageViewModel;

public class UserChatContract {

  public interface View extends ChatContract.View {

    void openPaymentForm(String paymentUrl);
    void goToPaymentDetails(long paymentId, String paymentUrl);
    void showPaymentFailedNotice();
    void toBookingDetails(long quotationId);
  }

  public interface Presenter extends ChatContract.Presenter<View> {
    void onPaymentActionClicked(PaymentMessageViewModel viewModel);
  }

  public interface Interactor extends ChatContract.Interactor {
  }
}
