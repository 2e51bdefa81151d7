/*
 * Sends the payload through the API taken from the content provider's repository and maps each
 * response to true when it holds a bank-account validation object, false when that is null; errors
 * pass through to the subscriber.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.add;

import com.bellavex.android.api.oldModel.payloadBody.ValidateBankAccountPayload;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import rx.Observable;

public class AddBeneficiaryInteractor implements AddBeneficiaryContract.Interactor {

    @Inject
    BellavexApiContentProvider apiContentProvider;

    @Override
    public Observable<Boolean> validateBankAccount(ValidateBankAccountPayload payload) {
        BellavexApi api = apiContentProvider.get().fromRepository();

        return api.validateBankAccount(payload)
                .map(item -> item.getBankAccountValidate() != null);
    }
}
