/*
 * Loads one payment's details for the attached view. onViewCreated shows the loading state,
 * subscribes to the interactor with the view's payment code, and delivers the result or the
 * failure on the main thread. attachView has to come first, since onViewCreated uses the stored
 * view straight away. The single subscription is kept so onViewDestroyed can cancel it.
 */
package com.bellavex.user.mvp.bspay.paymentdetails;

import com.google.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class PaymentDetailsPresenter implements PaymentDetailsContract.Presenter {

  private PaymentDetailsContract.View mView;

  private Subscription mSubscription;

  @Inject
  PaymentDetailsContract.Interactor mInteractor;

  @Override
  public void attachView(PaymentDetailsContract.View view) {
    mView = view;
  }

  @Override
  public void onViewCreated() {
    mView.onLoadingPaymentDetails();
    // observeOn only moves the callbacks to the main thread; the request runs on whatever
    // scheduler the interactor's Observable uses.
    mSubscription = mInteractor.getPaymentDetail(mView.getPaymentCode())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(paymentSchedule -> {
                      mView.showPaymentDetail(paymentSchedule);
                    },
                    throwable -> {
                      // The error is printed and the view switches to its failure state, with no
                      // retry.
                      throwable.printStackTrace();
                      mView.onLoadPaymentDetailsFailed();
                    });
  }

  /**
   * The start, resume and stop hooks do nothing; the request is cancelled only when the view is
   * destroyed.
   */
  @Override
  public void onViewStarted() {
  }

  @Override
  public void onViewResumed() {
  }

  @Override
  public void onViewStopped() {
  }

  @Override
  public void onViewDestroyed() {
    // The subscription is still null if onViewCreated never ran.
    if (mSubscription != null) {
      mSubscription.unsubscribe();
    }
  }
}
