/*
 * On view creation, connects the debounced search stream to the adapter filter and loads banks on
 * the io scheduler, hiding the search box and list behind the loading view until they arrive. A
 * failed load only dismisses the loading view, so the content stays hidden. attachView must
 * precede onViewCreated.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.search;

import com.google.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchBankPresenter implements SearchBankContract.Presenter {
  @Inject SearchBankContract.Interactor interactor;

  private SearchBankContract.View view;

  @Override public void attachView(SearchBankContract.View view) {
    this.view = view;
  }

  @Override public void onViewCreated() {
    // Each query goes straight to the adapter filter on the main thread.
    view.getSearchQueryObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(query -> {
      view.searchBank(query);
    }, Throwable::printStackTrace);

    view.hideContent();
    view.showLoading();
    interactor.getBanks()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(banks -> {
          view.addAllBanks(banks);
          view.dismissLoading();
          view.showContent();
        }, throwable -> {
          throwable.printStackTrace();
          view.dismissLoading();
        });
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
