/*
 * Loads the data behind the vendor search screen as RxJava observables.
 * getVendorsSearchInitialData asks the content provider for categories, countries, budgets and the
 * user's location, allowing cached responses up to 24 hours old. It sorts categories by name and
 * countries by nicename, then zips all four into one FilterDataCollection. getCities fetches a
 * country's cities from the repository and emits them as a single list of City objects linked to
 * that country.
 */
package com.bellavex.user.mvp.vendorssearch;

import com.bellavex.android.api.oldModel.BudgetCollection;
import com.bellavex.android.api.oldModel.CategoryCollection;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.CityCollection;
import com.bellavex.android.api.oldModel.CityModel;
import com.bellavex.android.api.oldModel.CountryCollection;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.FilterDataCollection;
import com.bellavex.android.api.oldModel.GeoLocationItem;
import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.api.oldModel.dashboard.Country;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Inject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.Duration;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func4;

/**
 * The interactor of the vendor search module. Handle the data layer/logic of the module. The
 * presenter may use this to get the data needed. This really puts in the gritty details of handling
 * the data.
 */
public class VendorSearchInteractor implements VendorSearchContract.Interactor {

  /**
   * get() is called again for every request, so each chain starts from a fresh call to the
   * provider.
   */
  @Inject BellavexApiContentProvider bellavexApiContentProvider;

  @Override public Observable<FilterDataCollection> getVendorsSearchInitialData() {
    // Duration.standardHours(24).getMillis() is 86,400,000 ms, the cache age passed to each of the
    // four requests.
    Observable<CategoryCollection> vendorCategories =
        bellavexApiContentProvider.get().fromCache(Duration.standardHours(24).getMillis())
            .requestVendorCategoriesObs()
            .map(new Func1<CategoryCollection, CategoryCollection>() {
              @Override public CategoryCollection call(CategoryCollection categoryCollection) {
                // Sorts the collection's own list in place with case-sensitive String.compareTo,
                // so "Zoo" sorts before "apple"; a null name would throw.
                Collections.sort(categoryCollection.getData(), new Comparator<CategoryModel>() {
                  @Override public int compare(CategoryModel lhs, CategoryModel rhs) {
                    return lhs.getName().compareTo(rhs.getName());
                  }
                });

                return categoryCollection;
              }
            });

    Observable<CountryCollection> locations =
        bellavexApiContentProvider.get().fromCache(Duration.standardHours(24).getMillis())
            .getCountryFilter()
            .map(new Func1<CountryCollection, CountryCollection>() {
              @Override public CountryCollection call(CountryCollection countryCollection) {
                Collections.sort(countryCollection.getData(), new Comparator<CountryModel>() {
                  @Override public int compare(CountryModel lhs, CountryModel rhs) {
                    return lhs.getNicename().compareTo(rhs.getNicename());
                  }
                });

                return countryCollection;
              }
            });

    Observable<BudgetCollection> budgets =
        bellavexApiContentProvider.get().fromCache(Duration.standardHours(24).getMillis())
            .requestAllBudgetObs();

    Observable<GeoLocationItem> geoLocations =
        bellavexApiContentProvider.get().fromCache(Duration.standardHours(24).getMillis())
            .fetchCurrentUserLocationObs();

    // zip emits only once all four sources have emitted, pairing their nth items; an error in any
    // source fails the combined stream.
    Observable<FilterDataCollection> filterDataCollectionObservable = Observable.zip(vendorCategories,
        locations, budgets, geoLocations, new Func4<CategoryCollection, CountryCollection, BudgetCollection, GeoLocationItem, FilterDataCollection>() {
          @Override public FilterDataCollection call(CategoryCollection categoryCollection,
              CountryCollection countryCollection, BudgetCollection budgetCollection,
              GeoLocationItem geoLocationItem) {
            // Only the GeoLocation inside the location item is kept.
            return new FilterDataCollection(categoryCollection.getData(), countryCollection.getData(),
                geoLocationItem.getGeoLocation(), budgetCollection.getData());
          }
        });

    return filterDataCollectionObservable;
  }

  /**
   * final because the anonymous mapper captures it; getId() is called at once, so the argument
   * must not be null.
   */
  @Override public Observable<List<City>> getCities(final Country parentRootFilter) {
    return bellavexApiContentProvider.get()
        .fromRepository()
        .requestVendorCityByCountryObs(parentRootFilter.getId())
        .flatMapIterable(new Func1<CityCollection, Iterable<CityModel>>() {
          @Override public Iterable<CityModel> call(CityCollection cityCollection) {
            return cityCollection.getData();
          }
        })
        .map(new Func1<CityModel, City>() {
          @Override public City call(CityModel cityModel) {
            return new City(cityModel.getId(), cityModel.getName(), cityModel.getSlug(),
                parentRootFilter);
          }
        })
        .toList();
  }
}
