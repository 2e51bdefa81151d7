/*
 * Loads deal search results for the paging library, with page numbers as keys. loadInitial fetches
 * page 0 and loadAfter fetches the page in its key, both with the query, pageSize and a filter
 * string built from mainFilter. Hits without an id are dropped on the io scheduler, and the deals
 * go to the paging callback on the main thread. Progress, failure and empty-first-page state are
 * posted to LiveData fields, and the first response's facets also become a city filter.
 */
package com.bellavex.user.mvp.advancedsearch.deal.weddingpackage

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.android.search.filter.DealFilter
import com.bellavex.android.search.model.Result
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCity
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterItemCity
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.model.NetworkState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PackageDataSource(private val bellavexAdvancedSearch: BellavexAdvancedSearch, private val mainFilter: MainFilter) : PageKeyedDataSource<Int, Deal>() {

    companion object {
        /**
         * Deals asked for per request; both loads send this, not the size the paging library
         * requests.
         */
        const val pageSize = 10
        const val prefetchDistance = 5
    }

    private val initialLoadingLiveData = MutableLiveData<NetworkState>()
    private val disposables = CompositeDisposable()
    /**
     * Set by each successful loadInitial from the facets of its response.
     */
    val filterCityLiveData = MutableLiveData<FilterCity>()
    val networkStateLiveData = MutableLiveData<NetworkState>()
    /**
     * Only loadInitial posts this: true when the first page has no deals or the request fails.
     */
    val emptyStateLiveData = MutableLiveData<Boolean>()

    /**
     * Ranges send their min and max, or null when absent; categories go by id and cities by name,
     * counting only selected entries whose id is not -1, and a missing section gives an empty
     * list.
     */
    private fun getFilterString() = DealFilter.packages(mainFilter.filterGuestRange?.min, mainFilter.filterGuestRange?.max,
        mainFilter.filterPriceRange?.min, mainFilter.filterPriceRange?.max,
        mainFilter.filterCategory?.categories?.filter { item -> item.id != -1L && item.isSelected }?.map { item -> item.id.toString() } ?: emptyList(),
        mainFilter.filterCity?.cities?.filter { item -> item.id != -1L && item.isSelected }?.map { item -> item.name } ?: emptyList())


    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Deal>) {
        initialLoadingLiveData.postValue(NetworkState.LOADING)
        networkStateLiveData.postValue(NetworkState.LOADING)
        disposables.add(bellavexAdvancedSearch.searchDeals(mainFilter.query, 0, pageSize, getFilterString())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { filterCityLiveData.postValue(it.generateFilterCity()) }
            .map { result -> result.items.filter { it.id != null }.map { Deal(it) } to result.items.size }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (deals, hits) ->
                initialLoadingLiveData.postValue(NetworkState.LOADED)
                networkStateLiveData.postValue(NetworkState.LOADED)
                emptyStateLiveData.postValue(deals.isEmpty())
                // A page the server filled with fewer hits than requested means there is no more
                // data, so no next key is given; otherwise the next page is 1, even when hits
                // without an id were left out. There is never a previous key.
                callback.onResult(deals, null, if (hits < params.requestedLoadSize) null else 1)
            }, {
                Timber.e(it)
                initialLoadingLiveData.postValue(NetworkState.failed(it.localizedMessage))
                networkStateLiveData.postValue(NetworkState.failed(it.localizedMessage))
                emptyStateLiveData.postValue(true)
            }))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Deal>) {
        networkStateLiveData.postValue(NetworkState.LOADING)
        disposables.add(
            bellavexAdvancedSearch.searchDeals(mainFilter.query, params.key, pageSize, getFilterString())
            .subscribeOn(Schedulers.io())
            .map { result -> result.items.filter { it.id != null }.map { Deal(it) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                networkStateLiveData.postValue(NetworkState.LOADED)
                // The next key is the current page plus one, e.g. page 1 yields key 2.
                callback.onResult(it, params.key + 1)
            }, {
                Timber.e(it)
                networkStateLiveData.postValue(NetworkState.failed(it.localizedMessage))
            })
        )
    }

    /**
     * Left empty: loadInitial passes null as the previous key, so the paging library has no
     * earlier page to ask for.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Deal>) {

    }

    // Builds the city filter from the "city.name" facet, with "all cities" as the first entry
    private fun Result<com.bellavex.android.search.model.Deal>.generateFilterCity() : FilterCity {
        val facets = this.facets["city.name"] as Map<String, Int>
        val filterCities = mutableListOf<FilterItemCity>()

        // City ids are positions in the facet's key order starting at 0, so the first two facet
        // keys become ids 0 and 1.
        facets.keys.mapIndexed { index, key ->
            filterCities.add(FilterItemCity(index.toLong(), key))
        }

        // The all-cities entry goes in front, moving the facet cities to list positions 1 onward.
        filterCities.add(0, FilterCity.allCities())

        return FilterCity(filterCities)
    }
}
