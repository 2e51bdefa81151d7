/*
 * Turns the view's beneficiary into an add payload, sends it through the interactor on the io
 * scheduler and reports back on the main thread. attachView must be called before
 * onViewAddBeneficiary, because the view field starts out null. On success the presenter dismisses
 * progress and returns to the list. On failure it dismisses progress and shows either the server's
 * error text or a general notice. The lifecycle hooks do nothing.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.confirm;

import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.bellavex.android.api.oldModel.bank.SettlementException;
import com.bellavex.android.api.oldModel.payloadBody.AddBeneficiaryPayloadBody;
import com.google.gson.Gson;
import com.google.inject.Inject;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfirmBeneficiaryPresenter implements ConfirmBeneficaryContract.Presenter {
  private ConfirmBeneficaryContract.View view;

  @Inject ConfirmBeneficaryContract.Interactor interactor;

  @Override public void attachView(ConfirmBeneficaryContract.View view) {
    this.view = view;
  }

  @Override public void onViewAddBeneficiary() {
    view.showProgress();
    Beneficiary beneficiary = this.view.getBeneficiary();
    // Copies seven beneficiary fields in constructor order; city, branch and address are passed
    // through even when they are empty.
    AddBeneficiaryPayloadBody payload = new AddBeneficiaryPayloadBody(beneficiary.getAccountName(),
        beneficiary.getBankCode(), beneficiary.getAccountNumber(), beneficiary.getEmail(),
        beneficiary.getBankCity(), beneficiary.getBankBranch(), beneficiary.getBankAddress());
    interactor.addBeneficiary(payload)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(throwable -> {
          view.dismissProgress();
          // Errors without an HTTP response (e.g. no connection) carry no error body
          if (!(throwable instanceof HttpException)) {
            view.showAddBeneficiaryFailedGeneralNotice();
            return;
          }
          // The HTTP error body is parsed as a SettlementException. An unreadable body, invalid
          // JSON or a missing data object is caught here and falls back to the general notice.
          try {
            SettlementException settlementException = new Gson().fromJson(
                ((HttpException) throwable).response().errorBody().string(),
                SettlementException.class);
            view.showAddBeneficiaryFailedNotice(settlementException.getData().getError());
          } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            view.showAddBeneficiaryFailedGeneralNotice();
          }
        })
        .subscribe(beneficiary1 -> {
          view.dismissProgress();
          view.toBeneficiaryList();
        }, Throwable::printStackTrace);
  }

  @Override public void onViewCreated() {

  }

  @Override public void onViewStarted() {

  }

  @Override public void onViewResumed() {

  }

  @Override public void onViewStopped() {

  }

  @Override public void onViewDestroyed() {

  }
}
