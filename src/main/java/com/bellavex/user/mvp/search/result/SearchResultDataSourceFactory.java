/*
 * Creates a new SearchResultDataSource each time Paging asks for one, for example after the
 * previous source is invalidated. Each source gets the same filter, collaborators and failure
 * callback, and its own fallback marking state. Each new source is also posted to
 * searchResultLiveData, so that field holds the latest source that was created.
 */
package com.bellavex.user.mvp.search.result;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.bellavex.android.api.BellavexApi;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.api.builder.SearchRequestBuilder;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.mvp.search.result.model.ResultVendor;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.bellavex.user.utils.GuestUserSession;

public class SearchResultDataSourceFactory extends DataSource.Factory<SearchResultDataSource.Params, ResultVendor> {

    /**
     * Holds the most recently created data source.
     */
    private final MutableLiveData<PageKeyedDataSource<SearchResultDataSource.Params, ResultVendor>> searchResultLiveData;
    private final SearchRequestBuilder searchRequestBuilder;
    private final VendorSearchFilter filter;
    private final BellavexApi bellavexApi;
    private final UserSession userSession;
    private final GuestUserSession guestUserSession;
    private final BellavexAnalytics bellavexAnalytics;
    private final Runnable onLoadFailed;

    public SearchResultDataSourceFactory(SearchRequestBuilder searchRequestBuilder, VendorSearchFilter filter,
                                         BellavexApi bellavexApi, UserSession userSession, GuestUserSession guestUserSession, BellavexAnalytics bellavexAnalytics,
                                         Runnable onLoadFailed) {
        this.searchResultLiveData = new MutableLiveData<>();
        this.searchRequestBuilder = searchRequestBuilder;
        this.filter = filter;
        this.bellavexApi = bellavexApi;
        this.bellavexAnalytics = bellavexAnalytics;
        this.userSession = userSession;
        this.guestUserSession = guestUserSession;
        this.onLoadFailed = onLoadFailed;
    }

    @NonNull
    @Override
    public DataSource<SearchResultDataSource.Params, ResultVendor> create() {
        SearchResultDataSource dataSource = new SearchResultDataSource(this.searchRequestBuilder, this.filter, this.bellavexApi,
                this.userSession, this.guestUserSession, this.bellavexAnalytics, this.onLoadFailed);
        // Paging can call create off the main thread. postValue may be called from any thread,
        // while setValue must be called on the main thread.
        this.searchResultLiveData.postValue(dataSource);
        return dataSource;
    }
}
