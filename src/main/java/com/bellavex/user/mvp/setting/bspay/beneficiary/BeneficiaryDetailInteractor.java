package com.bellavex.user.mvp.setting.bspay.beneficiary;

import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.bellavex.android.api.oldModel.bank.BeneficiaryCollection;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import java.util.List;

import rx.Observable;

/**
 * Pass-through to BellavexApi. The API is taken from the provider on every call.
 */
public class BeneficiaryDetailInteractor implements BeneficiaryDetailContract.Interactor {

    @Inject
    BellavexApiContentProvider apiContentProvider;

    @Override
    public Observable<List<Beneficiary>> getBeneficiaries() {
        // The repository is cast to BellavexApi, and the list is unwrapped from its collection
        // wrapper.
        return ((BellavexApi) apiContentProvider.get().fromRepository())
                .getBeneficiaries()
                .map(BeneficiaryCollection::getBeneficiaries);
    }

    @Override
    public Observable<Void> deleteBeneficiary(long beneficiaryId) {
        return ((BellavexApi) apiContentProvider.get().fromRepository())
                .deleteBeneficiary(beneficiaryId);
    }

}
