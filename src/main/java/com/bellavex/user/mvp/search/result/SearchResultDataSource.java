/*
 * Loads vendor search results one page at a time for the Paging library, and only forward. The
 * filter is turned into request parameters and one request per page goes through
 * SearchRequestBuilder. Each response is logged as an engagement event and mapped to ResultVendor
 * items. The server's next token becomes the key for the following page. The startFallback flag is
 * shared by all pages of one instance, so across a whole result only the first fallback vendor is
 * marked.
 */
package com.bellavex.user.mvp.search.result;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.bellavex.android.api.BellavexApi;
import com.bellavex.android.api.oldModel.dashboard.Vendor;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.api.builder.SearchRequestBuilder;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.mvp.search.result.model.FilterBudget;
import com.bellavex.user.mvp.search.result.model.FilterCategory;
import com.bellavex.user.mvp.search.result.model.FilterCity;
import com.bellavex.user.mvp.search.result.model.FilterCountry;
import com.bellavex.user.mvp.search.result.model.ResultVendor;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.bellavex.user.utils.GuestUserSession;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SearchResultDataSource extends PageKeyedDataSource<SearchResultDataSource.Params, ResultVendor> {

    private final SearchRequestBuilder searchRequestBuilder;
    private final VendorSearchFilter filter;
    /**
     * Stays false until the first fallback vendor has been mapped. Because it lives on the
     * instance, only a new data source marks a fallback vendor again.
     */
    private boolean startFallback;
    private final BellavexApi bellavexApi;
    private final UserSession userSession;
    private final GuestUserSession guestUserSession;
    private final BellavexAnalytics bellavexAnalytics;
    /**
     * Runs when a page could not be loaded, so the list stops showing its loading rows.
     */
    private final Runnable onLoadFailed;

    public SearchResultDataSource(SearchRequestBuilder searchRequestBuilder, VendorSearchFilter filter,
                                  BellavexApi bellavexApi, UserSession userSession, GuestUserSession guestUserSession, BellavexAnalytics bellavexAnalytics,
                                  Runnable onLoadFailed) {
        this.searchRequestBuilder = searchRequestBuilder;
        this.filter = filter;
        startFallback = false;
        this.bellavexApi = bellavexApi;
        this.userSession = userSession;
        this.guestUserSession = guestUserSession;
        this.bellavexAnalytics = bellavexAnalytics;
        this.onLoadFailed = onLoadFailed;
    }

    /**
     * Never calls the callback, so no earlier pages are ever requested.
     */
    @Override public void loadBefore(@NonNull LoadParams<Params> params,
            @NonNull LoadCallback<Params, ResultVendor> callback) {}

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Params> params,
            @NonNull LoadInitialCallback<Params, ResultVendor> callback) {

        // The initial load has no previous key. On failure the callback is not called, so no page
        // follows, and onLoadFailed ends the loading rows.
        searchVendor(filter, null)
                .subscribe(data -> {
                    // The next key keeps the same filter and adds the server's token for the
                    // following page.
                    callback.onResult(data.getVendors(), null,
                            data.getNext() != null ? new Params(filter, data.getNext()) : null);
                }, throwable -> {
                    throwable.printStackTrace();
                    onLoadFailed.run();
                });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Params> params,
            @NonNull LoadCallback<Params, ResultVendor> callback) {

        // The key from the previous page carries both the filter and the server's next token.
        searchVendor(params.key.filter, params.key.next)
                .subscribe(data -> {
                    // A page the server names a next page after keeps paging going. The last page
                    // passes a null key, which stops loadAfter.
                    callback.onResult(data.getVendors(),
                            data.getNext() != null
                                    ? new Params(params.key.filter, data.getNext())
                                    : null);
                }, throwable -> {
                    throwable.printStackTrace();
                    onLoadFailed.run();
                });
    }

    /**
     * next is null for the first page. payment is "" when no payment filter is set, while the
     * other filter values are null when unset.
     */
    private Observable<ResultCollection> searchVendor(String next, String category, String country, String city,
            String budget, String payment, String sort, boolean isBsPay, boolean isFlexiResch) {

        // doOnNext runs before the mapping below, so each page is logged once with the raw request
        // values.
        return searchRequestBuilder.newRequest()
                .filterCategory(category)
                .filterCountry(country)
                .filterCity(city)
                .filterBudget(budget)
                .filter(payment)
                .sortBy(sort)
                .isBsPay(isBsPay)
                .isFlexiReschedule(isFlexiResch)
                .fetchSearchResultNew(next)
                .doOnNext(it -> logEngagement(it.getCurrentPage(), country, city, category, budget))
                .map(data -> {
                    List<ResultVendor> vendors = new ArrayList<>();
                    for (Vendor vendor : data.getVendors()) {
                        // For example, vendors normal A, fallback B and fallback C map to A false,
                        // B true and C false, and startFallback becomes true at B. Fallback
                        // vendors on later pages then all map to false.
                        if (!vendor.isFallback()) {
                            ResultVendor resultVendor = ResultVendor.from(vendor, false, data.getCurrentPage());
                            vendors.add(resultVendor);
                        } else {
                            if (startFallback) {
                                ResultVendor resultVendor = ResultVendor.from(vendor, false, data.getCurrentPage());
                                vendors.add(resultVendor);
                            }else {
                                startFallback = true;
                                ResultVendor resultVendor = ResultVendor.from(vendor, true, data.getCurrentPage());
                                vendors.add(resultVendor);
                            }
                        }
                    }
                    // The hasNext flag on the last vendor of the last page is what the controller
                    // uses to hide its loading rows.
                    if (data.getNext() == null && !vendors.isEmpty()) {
                        vendors.get(vendors.size() - 1).setHasNext(false);
                    }
                    return new ResultCollection(vendors, data.getNext());
                });

    }

    /**
     * Builds the key list and the value list side by side. A null parameter is left out of both.
     * The literal text "null" keeps its key but adds no value. For example, country "ID", city
     * "jakarta", category null and budget "mid" give keys "country;city;budget" and values
     * "ID;jakarta;mid". With no country, city alone gives ";city" and ";jakarta".
     */
    private void logEngagement(int page, String country, String city, String category, String budget) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder values = new StringBuilder();

        if (country != null) {
            if (!country.equals("null")) {
                values.append(country);
            }
            stringBuilder.append("country");
        }

        if (city != null) {
            if (!city.equals("null")) {
                values.append(";");
                values.append(city);
            }
            stringBuilder.append(";city");
        }

        if (category != null) {
            if (!category.equals("null")) {
                values.append(";");
                values.append(category);
            }
            stringBuilder.append(";category");
        }

        if (budget != null) {
            if (!budget.equals("null")) {
                values.append(";");
                values.append(budget);
            }
            stringBuilder.append(";budget");
        }

        // The screen name is looked up under the "SearchResultFragment" key of the analytics
        // screen map.
        AnalyticsEvent analyticsEvent = AnalyticsEvent.Companion.firebaseEngagement(
                BellavexAnalytics.Screen.Companion.getScreenNameMap().get("SearchResultFragment"),
                page, values.toString(), null, stringBuilder.toString(), "load");

        bellavexAnalytics.logEvent(analyticsEvent);
    }

    /**
     * Only the first category, the first country and the first budget are sent, but all selected
     * cities are joined into one value. The filter must have a sort set, because getFilterSort()
     * is used without a null check.
     */
    private Observable<ResultCollection> searchVendor(VendorSearchFilter filter, String next) {

        String category = filter.getFilterCategories() != null && filter.getFilterCategories().size() > 0
                ? filter.getFilterCategories().get(0).getSlug() : null;

        String country = filter.getFilterCountries() != null && filter.getFilterCountries().size() > 0
                ? filter.getFilterCountries().get(0).getIso() : null;

        String city = filter.getFilterCities() != null && filter.getFilterCities().size() > 0
                ? getCitiesSlugString(filter.getFilterCities()) : null;


        String budget = filter.getFilterBudgets() != null && filter.getFilterBudgets().size() > 0
                ? filter.getFilterBudgets().get(0).getSlug() : null;

        String payment = filter.getFilterPayment() != null
                ? filter.getFilterPayment().getSlug() : "";

        // Both flags are false when their filter part is absent.
        boolean isBsPay = filter.getFilterPayment() != null
                && filter.getFilterPayment().isBellavexPay();

        boolean isFlexiResch = filter.getFilterIsFlexiReschedule() != null
                && filter.getFilterIsFlexiReschedule().isFlexiOnly();

        return searchVendor(next, category, country, city, budget, payment, filter.getFilterSort().getOrder(), isBsPay, isFlexiResch);

    }

    /**
     * Joins the slugs with commas and removes the trailing comma, so ["a","b"] gives "a,b," and
     * then "a,b". The caller passes this method only non-empty lists.
     */
    private String getCitiesSlugString(List<FilterCity> filterCities) {
        StringBuilder cities = new StringBuilder();
        for (FilterCity filterCity: filterCities) {
            cities.append(filterCity.getSlug()).append(",");
        }

        cities = cities.delete(cities.lastIndexOf(","), cities.length());

        return cities.toString();
    }

    /**
     * Page key: the filter that stays the same across pages, plus the server's token for the next
     * page.
     */
    public static class Params {
        private final VendorSearchFilter filter;
        private final String next;

        public Params(VendorSearchFilter filter, String next) {
            this.filter = filter;
            this.next = next;
        }

        public VendorSearchFilter getFilter() {
            return filter;
        }

        public String getNext() {
            return next;
        }
    }

    /**
     * One mapped page: the vendors to show and the next token, which is null after the last page.
     */
    private class ResultCollection {

        private final List<ResultVendor> vendors;
        private final String next;

        ResultCollection(List<ResultVendor> vendors, String next) {
            this.vendors = vendors;
            this.next = next;
        }

        public List<ResultVendor> getVendors() {
            return vendors;
        }

        public String getNext() {
            return next;
        }
    }
}
