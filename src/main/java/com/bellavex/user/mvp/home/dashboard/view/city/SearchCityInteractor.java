/*
 * Fetches one page of cities matching a query from the app's API and reduces the response to its
 * city list.
 */
package com.bellavex.user.mvp.home.dashboard.view.city;

import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.api.oldModel.dashboard.CityCollection;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import java.util.List;

import rx.Observable;

public class SearchCityInteractor implements SearchCityContract.Interactor {

    @Inject
    BellavexApiContentProvider bellavexApiContentProvider;

    @Override
    public Observable<List<City>> getCity(int page, String query) {
        // The provider's repository is cast to BellavexApi. Errors from the request reach the
        // subscriber unchanged, and the presenter prints them.
        return ((BellavexApi) bellavexApiContentProvider.get().fromRepository())
                .getCityCollection(page, query)
                .map(CityCollection::getCities);
    }
}
