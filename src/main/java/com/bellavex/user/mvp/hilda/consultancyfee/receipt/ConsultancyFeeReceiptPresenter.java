/*
 * Loads the receipt data for an attached view. On the first display it zips the payment
 * transaction with the bride lookup and keeps the bride; later displays fetch only the
 * transaction. Work runs on the IO scheduler, and results return on the main thread.
 * handleResponse hides loading and passes the fee, the built Receipt and the bride's details to
 * the view, while handleError hides loading and logs.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.receipt;

import android.util.Log;

import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.PaymentTransactionsResponse;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.api.oldModel.hilda.pojo.Participant;
import com.bellavex.android.api.oldModel.hilda.pojo.Receipt;

import org.javatuples.Pair;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConsultancyFeeReceiptPresenter implements ConsultancyFeeReceiptContract.Presenter {
  private final ConsultancyFeeReceiptContract.Interactor mInteractor;

  private ConsultancyFeeReceiptContract.View mView;
  /**
   * Holds only the latest load so that onViewHidden can cancel it.
   */
  private Subscription mSubscription;

  private ConsultancyFee mConsultancyFee;
  private Participant mHildaBride;

  public ConsultancyFeeReceiptPresenter(ConsultancyFeeReceiptContract.Interactor interactor) {
    mInteractor = interactor;
  }

  @Override public void attach(ConsultancyFeeReceiptContract.View view) {
    mView = view;
  }

  @Override public void onViewDisplayed() {
    mView.showLoading();

    if (mHildaBride == null) {
      // zip pairs items in order, so with a single transaction only the first bride emitted is
      // used. If either source completes without an item, neither handler runs.
      mSubscription = Observable
          .zip(mInteractor.getPaymentTransaction(mConsultancyFee.getPaymentCode()),
              mInteractor.getHildaBride(), Pair::with)
          .subscribeOn(Schedulers.io())
          .map(tuple -> {
                // This assignment runs on the IO thread before the transaction reaches
                // handleResponse, which reads mHildaBride; it also lets the next onViewDisplayed
                // skip the bride lookup.
                mHildaBride = tuple.getValue1();
                return tuple.getValue0();
              }
          )
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::handleResponse, this::handleError);
    } else {
      mSubscription = mInteractor.getPaymentTransaction(mConsultancyFee.getPaymentCode())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::handleResponse, this::handleError);
    }
  }

  @Override public void onViewHidden() {
    if (mSubscription != null) {
      mSubscription.unsubscribe();
    }

    mView.hideLoading();
  }

  @Override public void setConsultancyFee(ConsultancyFee consultancyFee) {
    mConsultancyFee = consultancyFee;
  }

  private void handleResponse(PaymentTransactionsResponse response) {
    mView.hideLoading();
    // Both branches of onViewDisplayed reach this point only after mHildaBride has been set.
    mView.displayReceipt(mConsultancyFee, Receipt.from(response), mHildaBride.getFullname(),
        mHildaBride.getEmail(), mHildaBride.getPhoneNumber());
  }

  private void handleError(Throwable throwable) {
    mView.hideLoading();
    Log.e(getClass().getSimpleName(), "Failed to retrieve invoice data");
    throwable.printStackTrace();
  }
}
