/*
 * Pages article search results for the advanced search screen, turning the categories selected in
 * mainFilter into a filter string and requesting fixed-size pages on an IO thread. The initial
 * load also builds the category filter list from the response facets. Both loads report progress
 * through LiveData. Paging only moves forward: after the initial load, page keys start at 1 and
 * grow by one per page.
 */
package com.bellavex.user.mvp.advancedsearch.article

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.android.search.filter.ArticleFilter
import com.bellavex.android.search.model.Result
import com.bellavex.user.mvp.advancedsearch.article.model.Article
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterItemCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.model.NetworkState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class ArticleDataSource(
    private val bellavexAdvancedSearch: BellavexAdvancedSearch,
    private val mainFilter: MainFilter
) : PageKeyedDataSource<Int, Article>() {
    /**
     * Tracks only the first load, since loadAfter never sets it, and it is private, unlike
     * networkStateLiveData.
     */
    private val initialLoadingLiveData = MutableLiveData<NetworkState>()
    private val disposables = CompositeDisposable()

    init {
        // Disposing pending requests when the source is invalidated stops a stale source from
        // posting results.
        addInvalidatedCallback { disposables.clear() }
    }

    val filterCategoryLiveData = MutableLiveData<FilterCategory>()
    val networkStateLiveData = MutableLiveData<NetworkState>()
    val emptyStateLiveData = MutableLiveData<Boolean>()

    private fun getFilterString(): String {
        // id -1 marks the "all categories" item
        val isAllCategion =
            mainFilter.filterCategory?.categories?.firstOrNull { it.id == -1L }?.isSelected
                ?: false

        // When the all item is selected, every real category name is sent, otherwise only the
        // selected ones. A null filterCategory gives null and so an empty string. Example: all
        // (selected), A, B gives [A, B].
        val categoryNames = if (isAllCategion) {
            mainFilter.filterCategory?.categories?.filterNot { it.id == -1L }?.map { it.name }
        } else {
            mainFilter.filterCategory?.categories?.filter { it.id != -1L && it.isSelected }?.map { it.name }
        }

        return categoryNames?.let { ArticleFilter.categories(it) } ?: ""
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Article>
    ) {
        initialLoadingLiveData.postValue(NetworkState.LOADING)
        networkStateLiveData.postValue(NetworkState.LOADING)
        // Page 0 is requested. hits counts the raw items before those without an id are dropped,
        // so the end-of-paging check compares the server's count, not the shown count. Example:
        // with a requested load size of 10, 7 hits give no next key and 10 hits give next key 1.
        disposables.add(
            bellavexAdvancedSearch.searchArticles(
                mainFilter.query, 0,
                pageSize, getFilterString()
            )
                .subscribeOn(Schedulers.io())
                .doOnSuccess { result -> filterCategoryLiveData.postValue(generateFilterCategory(result)) }
                .map { result ->
                    result.items.filter { item ->
                        item.id != null
                    }.map { Article(it) } to result.items.size
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (items, hits) ->
                    initialLoadingLiveData.postValue(NetworkState.LOADED)
                    networkStateLiveData.postValue(NetworkState.LOADED)
                    // True when no item with an id is left, even if the server returned items.
                    emptyStateLiveData.postValue(items.isEmpty())
                    // Null is passed as the previous key, so loadBefore is never called. A page
                    // with fewer hits than requested ends paging here.
                    callback.onResult(
                        items,
                        null,
                        if (hits < params.requestedLoadSize) null else 1
                    )
                }, { throwable ->
                    Timber.e(throwable)
                    initialLoadingLiveData.postValue(NetworkState.failed(throwable.localizedMessage))
                    networkStateLiveData.postValue(NetworkState.failed(throwable.localizedMessage))
                    // The empty state is also shown when the request fails.
                    emptyStateLiveData.postValue(true)
                })
        )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Article>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Article>
    ) {
        // For later pages only networkStateLiveData changes, so the first-load state stays LOADED.
        networkStateLiveData.postValue(NetworkState.LOADING)
        // The page number comes from params.key, and the filter string is rebuilt from mainFilter
        // on every call.
        disposables.add(
            bellavexAdvancedSearch.searchArticles(
                mainFilter.query,
                params.key,
                pageSize,
                getFilterString()
            )
                .subscribeOn(Schedulers.io())
                .map { result ->
                    result.items.filter { item ->
                        item.id != null
                    }.map { Article(it) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    networkStateLiveData.postValue(NetworkState.LOADED)
                    // The next key is params.key + 1, so key 1 gives key 2.
                    callback.onResult(
                        items,
                        params.key + 1
                    )
                }, { throwable ->
                    Timber.e(throwable)
                    // On failure the callback is not called, so this page is not delivered.
                    networkStateLiveData.postValue(NetworkState.failed(throwable.localizedMessage))
                })
        )
    }

    /**
     * Pairs the categoryId and categoryName facet keys by position, and zip stops at the shorter
     * list. Ids are parsed with toLong, so a non-numeric id throws; inside doOnSuccess that
     * reaches the error branch of loadInitial.
     */
    private fun generateFilterCategory(result: Result<com.bellavex.android.search.model.Article>): FilterCategory {
        val idList = (result.facets["categoryId"] as Map<String, Any>).keys.toList()
            .map { it.toLong() }
        val nameList = (result.facets["categoryName"] as Map<String, Any>).keys.toList()

        val filterItemCategories = idList.zip(nameList).map {
            FilterItemCategory(it.first, it.second)
        }.toMutableList()

        // The all-categories item is always first, ahead of the facet entries.
        filterItemCategories.add(0, FilterCategory.allCategories())

        return FilterCategory(filterItemCategories)
    }

    companion object {
        /**
         * Used as the size of every request, whatever the paging config asks for.
         */
        const val pageSize = 10
        const val prefetchDistance = 5
    }
}
