/*
 * Defines the bank-search MVP contract: the view supplies the preselected bank code and a stream
 * of search queries and takes loading, content and list updates, the presenter needs only the base
 * lifecycle, and the interactor emits the bank list.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.search;

import com.bellavex.android.api.oldModel.bank.Bank;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import java.util.List;

import rx.Observable;

public interface SearchBankContract {
  interface View extends BaseView {
    String getSelectedBankCode();

    Observable<String> getSearchQueryObservable();

    void showLoading();

    void dismissLoading();

    void showContent();

    void hideContent();

    void addAllBanks(List<Bank> banks);

    void searchBank(String query);
  }

  interface Presenter extends BasePresenter<View> {
  }

  interface Interactor {
    Observable<List<Bank>> getBanks();
  }
}
