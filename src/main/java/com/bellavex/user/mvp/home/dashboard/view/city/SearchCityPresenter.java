package com.bellavex.user.mvp.home.dashboard.view.city;

import com.google.inject.Inject;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SearchCityPresenter implements SearchCityContract.Presenter {

    /**
     * Set by attachView. onViewCreated and onLoadMore both use it, so it must be attached first.
     */
    private SearchCityContract.View view;

    @Inject
    SearchCityContract.Interactor interactor;

    @Override
    public void attachView(SearchCityContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        // Waits until typing pauses, then loads the first page for the new query; a request still
        // running for an earlier query is dropped, so its late answer cannot replace the list. A
        // request that fails is printed and skipped, so later typing still searches.
        view.queryObservable()
                .debounce(500, TimeUnit.MILLISECONDS)
                .switchMap(s -> interactor.getCity(1, s)
                        .doOnError(Throwable::printStackTrace)
                        .onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cities -> {
                    // Paging is reset before the list is replaced, so the next load-more continues
                    // the new query and not the old one.
                    view.resetPage();
                    view.setCities(cities);
                }, Throwable::printStackTrace);
    }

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

    @Override
    public void onLoadMore(int page) {
        // Uses the current text as it stands, not the debounced value. The page comes from the
        // scroll listener.
        interactor.getCity(page, view.getQuery())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cities -> {
                    view.addCities(cities);
                }, Throwable::printStackTrace);
    }
}
