/*
 * Defines the MVP contract for confirming a new beneficiary: the view displays the beneficiary it
 * was given and shows progress and failure notices, the presenter reacts to the add action, and
 * the interactor sends an add payload and emits the created Beneficiary.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.confirm;

import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.bellavex.android.api.oldModel.payloadBody.AddBeneficiaryPayloadBody;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import rx.Observable;

public interface ConfirmBeneficaryContract {
  interface View extends BaseView {
    void showProgress();

    void dismissProgress();

    Beneficiary getBeneficiary();

    void showAddBeneficiaryFailedNotice(String error);

    void showAddBeneficiaryFailedGeneralNotice();

    void toBeneficiaryList();
  }

  interface Presenter extends BasePresenter<View> {
    void onViewAddBeneficiary();
  }

  interface Interactor {
    Observable<Beneficiary> addBeneficiary(AddBeneficiaryPayloadBody payload);
  }
}
