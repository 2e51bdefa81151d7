/*
 * Loads store deals page by page from the advanced search for a fixed MainFilter, and turns the
 * facets of each first page into the city and category choices the filter UI offers. Each load
 * builds a filter string from the filter, runs the search on the io scheduler, drops hits without
 * an id and hands Deal items to the paging callback. Progress, failures and the empty case are
 * posted to LiveData for the UI. All requests share one CompositeDisposable that is disposed when
 * the source is invalidated, so every refresh needs a new instance.
 */
package com.bellavex.user.mvp.advancedsearch.deal.store

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.android.search.filter.DealFilter
import com.bellavex.android.search.model.Result
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCity
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterItemCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterItemCity
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.model.NetworkState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class StoreDataSource(
  private val bellavexAdvancedSearch: BellavexAdvancedSearch,
  private val mainFilter: MainFilter
) : PageKeyedDataSource<Int, Deal>() {

  private val initialLoadingLiveData = MutableLiveData<NetworkState>()
  /**
   * This and filterCityLiveData get values only from loadInitial, built from the first page's
   * facets; later pages leave them unchanged.
   */
  val filterCategoryLiveData = MutableLiveData<FilterCategory>()
  val filterCityLiveData = MutableLiveData<FilterCity>()
  val networkStateLiveData = MutableLiveData<NetworkState>()
  /**
   * True when the first page has no deal with an id or the first load failed; loadAfter never
   * posts it.
   */
  val emptyStateLiveData = MutableLiveData<Boolean>()
  private val disposables = CompositeDisposable()

  init {
    // Disposing cancels requests still running once paging invalidates this source; a disposed
    // CompositeDisposable also disposes anything added later, so this instance cannot load again.
    addInvalidatedCallback { disposables.dispose() }
  }

  companion object {
    /**
     * Sent as perPage on every request, for the first page and later ones alike.
     */
    const val pageSize = 10
    const val prefetchDistance = 5
  }

  /**
   * Rebuilt for each request from the current state of mainFilter. Missing ranges pass null
   * bounds, and a missing category or city filter passes an empty list. Entries with id -1 are
   * left out even when selected: categories (-1, selected), (3, selected), (5, unselected) give
   * categoryIds ["3"].
   */
  private fun getFilterString(): String {
    return DealFilter.stores(
        guestMin = mainFilter.filterGuestRange?.min,
        guestMax = mainFilter.filterGuestRange?.max,
        priceMin = mainFilter.filterPriceRange?.min,
        priceMax = mainFilter.filterPriceRange?.max,
        categoryIds = mainFilter.filterCategory?.categories?.filter {
          it.id != -1L && it.isSelected
        }?.map { it.id.toString() } ?: listOf(),
        cityNames = mainFilter.filterCity?.cities?.filter {
          it.id != -1L && it.isSelected
        }?.map { it.name } ?: listOf())
  }

  override fun loadInitial(
    params: LoadInitialParams<Int>,
    callback: LoadInitialCallback<Int, Deal>
  ) {
    initialLoadingLiveData.postValue(NetworkState.LOADING)
    networkStateLiveData.postValue(NetworkState.LOADING)
    // This request always asks for page 0 with pageSize items, whatever load size the paging
    // library requested.
    disposables.add(bellavexAdvancedSearch.searchDeals(
        searchTerm = mainFilter.query,
        page = 0,
        perPage = pageSize,
        filters = getFilterString()
    ).subscribeOn(Schedulers.io())
        .doOnSuccess { result ->
          filterCityLiveData.postValue(generateFilterCity(result))
          // Runs on the io thread, hence postValue, and uses the whole result, including hits
          // dropped below. An exception while building these, such as a city.id or category.id
          // facet key that is not a number, fails the Single and reaches the error branch.
          filterCategoryLiveData.postValue(generateFilterCategory(result))
        }.map { result ->
          result.items.filter { it.id != null }
              .map { Deal(it) } to result.items.size
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ (results, hits) ->
          initialLoadingLiveData.postValue(NetworkState.LOADED)
          networkStateLiveData.postValue(NetworkState.LOADED)
          // Empty means no hit had an id, even if the search returned hits.
          emptyStateLiveData.postValue(results.isEmpty())
          // Fewer hits than requested means no next key, so paging stops; otherwise loadAfter
          // starts at page 1, even when hits without an id were left out.
          callback.onResult(
              results, null,
              if (hits < params.requestedLoadSize) null else 1
          )
        }, { throwable ->
          Timber.e(throwable)
          // On failure the callback is not called, so no first page reaches the list.
          initialLoadingLiveData.postValue(NetworkState.failed(throwable.localizedMessage))
          networkStateLiveData.postValue(NetworkState.failed(throwable.localizedMessage))
          emptyStateLiveData.postValue(true)
        })
    )
  }

  override fun loadAfter(
    params: LoadParams<Int>,
    callback: LoadCallback<Int, Deal>
  ) {
    networkStateLiveData.postValue(NetworkState.LOADING)
    // Requests the page held in params.key; loadInitial hands out 1 as the first key.
    disposables.add(bellavexAdvancedSearch.searchDeals(
        searchTerm = mainFilter.query,
        page = params.key,
        perPage = pageSize,
        filters = getFilterString()
    ).subscribeOn(Schedulers.io())
        .map { result ->
          result.items.filter { it.id != null }
              .map { Deal(it) }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ results ->
          networkStateLiveData.postValue(NetworkState.LOADED)
          // The next key is key + 1 whatever the size of this page: key 2 loads page 2 and passes
          // 3.
          callback.onResult(results, params.key + 1)
        }, { throwable ->
          Timber.e(throwable)
          // On failure only the network state changes; the callback is not called.
          networkStateLiveData.postValue(NetworkState.failed(throwable.localizedMessage))
        })
    )

  }

  /**
   * Not reached, because loadInitial passes null as the previous key, which tells the paging
   * library that there is nothing before the first page.
   */
  override fun loadBefore(
    params: LoadParams<Int>,
    callback: LoadCallback<Int, Deal>
  ) {

  }

  /**
   * Pairs the keys of the city.id and city.name facets by position, so zip stops at the shorter
   * map. Example: ids "1","2" and names "A","B" give [all cities, (1, A), (2, B)].
   */
  private fun generateFilterCity(result: Result<com.bellavex.android.search.model.Deal>): FilterCity {
    var cities: List<FilterItemCity> = mutableListOf()
    if (result.facets["city.id"] != null && result.facets["city.name"] != null) {
      val cityIds = (result.facets["city.id"] as Map<String, Any>)
          .keys.map { it.toLong() }
      val cityNames = (result.facets["city.name"] as Map<String, Any>)
          .keys.toList()
      cities = cityIds.zip(cityNames) { id, name ->
        FilterItemCity(id, name)
      }
    }
    cities = cities.toMutableList()
    // Inserted at index 0 after the facet entries are built, so the all entry comes first; when
    // either facet is missing it is the only entry.
    cities.add(0, FilterCity.allCities())
    return FilterCity(cities)
  }

  /**
   * Entries follow the order of the category.id facet keys, with the all-categories entry first.
   * Example: facet ids "4" and "9", with hits only in category 4, give [all categories, 4]. If
   * either facet is missing, only the all entry remains.
   */
  private fun generateFilterCategory(result: Result<com.bellavex.android.search.model.Deal>): FilterCategory {
    var categories: List<FilterItemCategory> = mutableListOf()
    if (result.facets["category.id"] != null && result.facets["category.name"] != null) {
      val categoryIds = (result.facets["category.id"] as Map<String, Any>)
          .keys.map { it.toLong() }
      // Categories are filtered by id, so each id takes the name its hits carry: the two facets
      // list their values in orders of their own. An id no hit carries has no name to show.
      val categoryNames = result.items.associate { it.category.id to it.category.name }
      categories = categoryIds.mapNotNull { id ->
        categoryNames[id]?.let { name -> FilterItemCategory(id, name) }
      }
    }
    categories = categories.toMutableList()
    categories.add(0, FilterCategory.allCategories())
    return FilterCategory(categories)
  }
}
