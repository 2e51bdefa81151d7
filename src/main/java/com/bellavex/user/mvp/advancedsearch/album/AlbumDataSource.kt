/*
 * Pages album search results for the query and categories held in a MainFilter, ten items per
 * request. loadInitial fetches page 0, posts the category facets as a FilterCategory, and reports
 * loading, empty and network state through LiveData. loadAfter then fetches each following page by
 * its key. Items with no id are dropped before mapping to Album. All requests share one
 * CompositeDisposable, which is disposed when the source is invalidated, so every invalidation
 * needs a new instance.
 */
package com.bellavex.user.mvp.advancedsearch.album

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.android.search.filter.AlbumFilter
import com.bellavex.android.search.model.Project
import com.bellavex.android.search.model.Result
import com.bellavex.user.mvp.advancedsearch.album.model.Album
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterItemCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.model.NetworkState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class AlbumDataSource(
    private val bellavexAdvancedSearch: BellavexAdvancedSearch,
    private val mainFilter: MainFilter
) : PageKeyedDataSource<Int, Album>() {
    val filterCategoryLiveData = MutableLiveData<FilterCategory>()
    val emptyStateLiveData = MutableLiveData<Boolean>()
    val networkStateLiveData = MutableLiveData<NetworkState>()
    /**
     * Set on initial load, but never exposed outside this class.
     */
    private val initialLoadingLiveData = MutableLiveData<NetworkState>()

    private val disposables = CompositeDisposable()

    init {
        // Disposing on invalidation stops in-flight requests, so their results never reach a paged
        // list that has been replaced.
        addInvalidatedCallback { disposables.dispose() }
    }

    /**
     * Collects the category names to send. If the all-categories entry is selected, every other
     * name is sent; otherwise only the selected ones are. For example, [all selected, A, B] gives
     * A and B, and [all, A, B selected] gives only B. With no filter category the result is an
     * empty string.
     */
    private fun getFilterString(): String {
        val categories = mainFilter.filterCategory?.categories
        // Id -1 marks the "all categories" entry
        val selectedCategories = if (categories?.firstOrNull { it.id == -1L }?.isSelected == true) {
            categories.filter { it.id != -1L }.map { it.name }
        } else {
            categories?.filter { it.id != -1L && it.isSelected }?.map { it.name }
        }

        return selectedCategories?.let { AlbumFilter.categories(it) }.orEmpty()
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Album>
    ) {
        networkStateLiveData.postValue(NetworkState.LOADING)
        initialLoadingLiveData.postValue(NetworkState.LOADING)

        // The first request asks for page key 0; loadAfter carries on from key 1.
        disposables.add(
            bellavexAdvancedSearch.searchProjects(
                mainFilter.query,
                0,
                pageSize,
                getFilterString()
            )
                .subscribeOn(Schedulers.io())
                .doOnSuccess { result ->
                    filterCategoryLiveData.postValue(generateFilterCategory(result))
                }
                .map {
                    // The second value counts the items before the id filter.
                    it.items.filter { it.id != null }.map { data -> Album(data) } to it.items.size
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (albums, hits) ->
                    initialLoadingLiveData.postValue(NetworkState.LOADED)
                    networkStateLiveData.postValue(NetworkState.LOADED)

                    // Empty is judged after id-less items are removed, so a page of only id-less
                    // items shows the empty state even when a next key is given.
                    emptyStateLiveData.postValue(albums.isEmpty())
                    // A short first page ends paging. For example, 9 hits for a request of 10
                    // gives no next key, while 10 hits gives next key 1, even if one had no id.
                    callback.onResult(
                        albums,
                        null,
                        if (hits < params.requestedLoadSize) null else 1
                    )

                }, { throwable ->
                    Timber.e(throwable)

                    // On failure the callback is not called; only the failed state and the empty
                    // state are posted.
                    initialLoadingLiveData.postValue(NetworkState.failed(throwable.localizedMessage))
                    networkStateLiveData.postValue(NetworkState.failed(throwable.localizedMessage))
                    emptyStateLiveData.postValue(true)
                })
        )
    }

    /**
     * Nothing is loaded here, because loadInitial passes null as the previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Album>
    ) {
    }

    /**
     * The key is sent to the search as is and raised by one for the next call: key 1 fetches with
     * 1 and passes on 2.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Album>
    ) {
        networkStateLiveData.postValue(NetworkState.LOADING)

        disposables.add(
            bellavexAdvancedSearch.searchProjects(
                mainFilter.query,
                params.key,
                pageSize,
                getFilterString()
            )
                .subscribeOn(Schedulers.io())
                .map {
                    it.items.filter { it.id != null }.map { data -> Album(data) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    networkStateLiveData.postValue(NetworkState.LOADED)
                    callback.onResult(it, params.key + 1)
                }, { throwable ->
                    Timber.e(throwable)
                    // On failure only the network state changes, and the callback is not called
                    // for this page.
                    networkStateLiveData.postValue(NetworkState.failed(throwable.localizedMessage))
                })
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun generateFilterCategory(result: Result<Project>): FilterCategory {
        // Ids and names come from the keys of two separate facet maps and are paired by position,
        // so both must list categories in the same order; zip drops any extra keys in the longer
        // one.
        val categoryIds = (result.facets["categoryId"] as Map<String, *>).keys.map { it.toLong() }
        val categoryNames = (result.facets["categoryName"] as Map<String, *>).keys.toList()

        return categoryIds.zip(categoryNames).map {
            FilterItemCategory(it.first, it.second)
        }.toMutableList().also {
            // The entry from allCategories goes ahead of all facet categories, at index 0.
            it.add(0, FilterCategory.allCategories())
        }.let {
            FilterCategory(it)
        }

    }

    companion object {
        /**
         * Used as the request size for every page, and compared with requestedLoadSize to detect a
         * short first page.
         */
        const val pageSize = 10
        const val prefetchDistance = 5
    }
}
