/*
 * Fetches the bank collection from the API obtained from the injected content provider and maps it
 * to its list of banks. Scheduling is left to the subscriber, SearchBankPresenter, which uses the
 * io scheduler.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.search;

import com.bellavex.android.api.oldModel.bank.Bank;
import com.bellavex.android.api.oldModel.bank.BankCollection;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import java.util.List;

import rx.Observable;

public class SearchBankInteractor implements SearchBankContract.Interactor {
  @Inject BellavexApiContentProvider apiContentProvider;

  @Override public Observable<List<Bank>> getBanks() {
    return ((BellavexApi) apiContentProvider.get().fromRepository()).getBanks()
        .map(BankCollection::getBanks);
  }
}
