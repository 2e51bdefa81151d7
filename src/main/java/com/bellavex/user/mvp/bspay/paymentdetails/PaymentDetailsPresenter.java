package com.bellavex.user.mvp.bspay.paymentdetails;

import com.google.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class PaymentDetailsPresenter implements PaymentDetailsContract.Presenter {

  private PaymentDetailsContract.View mView;

  @Inject
  PaymentDetailsContract.Interactor mInteractor;

  @Override
  public void attachView(PaymentDetailsContract.View view) {
    mView = view;
  }

  @Override
  public void onViewCreated() {
    // The loading state is shown before the request starts so the empty container is never
    // visible.
    mView.onLoadingPaymentDetails();
    mInteractor.getPaymentDetail(mView.getPaymentCode())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(paymentSchedule -> {
                      mView.showPaymentDetail(paymentSchedule);
                    },
                    Throwable::printStackTrace);
  }

  /**
   * These lifecycle hooks do nothing, so the request is not cancelled when the view stops or is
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
  }
}
