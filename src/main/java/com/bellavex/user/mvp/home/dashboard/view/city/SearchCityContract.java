/*
 * Ties the city search together. The view supplies query text and a stream of edits and takes
 * replacement or appended city lists. The presenter adds paged loading, and the interactor fetches
 * one page of cities for a query.
 */
package com.bellavex.user.mvp.home.dashboard.view.city;

import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import java.util.List;

import rx.Observable;

public interface SearchCityContract {

    interface Presenter extends BasePresenter<View> {

        void onLoadMore(int page);
    }

    interface View extends BaseView {

        String getQuery();

        void setCities(List<City> cities);

        void addCities(List<City> cities);

        void resetPage();

        Observable<String> queryObservable();
    }

    interface Interactor {

        Observable<List<City>> getCity(int page, String query);
    }
}
