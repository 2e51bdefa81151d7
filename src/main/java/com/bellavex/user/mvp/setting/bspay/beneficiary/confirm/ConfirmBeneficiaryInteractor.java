/*
 * Sends the add-beneficiary payload to the API obtained from the injected content provider and
 * unwraps the response's BeneficiaryItem into the Beneficiary the contract promises.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.confirm;

import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.bellavex.android.api.oldModel.bank.BeneficiaryItem;
import com.bellavex.android.api.oldModel.payloadBody.AddBeneficiaryPayloadBody;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import rx.Observable;

public class ConfirmBeneficiaryInteractor implements ConfirmBeneficaryContract.Interactor {
  @Inject BellavexApiContentProvider apiContentProvider;

  /**
   * No scheduler is set here; ConfirmBeneficiaryPresenter subscribes on the io scheduler and
   * observes on the main thread.
   */
  @Override public Observable<Beneficiary> addBeneficiary(AddBeneficiaryPayloadBody payload) {
    return ((BellavexApi) apiContentProvider.get().fromRepository()).createBeneficiary(payload)
        .map(BeneficiaryItem::getBeneficiary);
  }
}
