package com.bellavex.user.mvp.advancedsearch.vendor

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.android.search.filter.VendorFilter
import com.bellavex.android.search.model.Result
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterBudget
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCity
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterCountry
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterItemBudget
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterItemCategory
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterItemCity
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterItemCountry
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor
import com.bellavex.user.mvp.home.store.model.NetworkState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Vendor search results for one filter. Keys are page numbers: the first load requests page 0 and
 * offers 1 as the next key. The filter options (categories, budgets, countries with their cities)
 * come from the first page's result.
 */
class VendorDataSource(
    private val bellavexAdvancedSearch: BellavexAdvancedSearch,
    private val mainFilter: MainFilter
) : PageKeyedDataSource<Int, Vendor>() {

    val filterCategoryLiveData = MutableLiveData<FilterCategory>()
    val filterBudgetLiveData = MutableLiveData<FilterBudget>()
    val filterCountryLiveData = MutableLiveData<FilterCountry>()
    val emptyStateLiveData = MutableLiveData<Boolean>()
    val networkStateLiveData = MutableLiveData<NetworkState>()

    private val disposables = CompositeDisposable()

    init {
        addInvalidatedCallback { disposables.dispose() }
    }

    /**
     * The selected entries of each filter, the "all" entries (id -1) left out; a filter with
     * nothing selected adds no clause.
     */
    private fun getFilterString(): String = VendorFilter.vendors(
        categoryNames = mainFilter.filterCategory?.categories
            ?.filter { it.id != FilterCategory.ID_ALL_CATEGORIES && it.isSelected }
            ?.map { it.name } ?: listOf(),
        cityIds = mainFilter.filterCountry?.cities
            ?.filter { it.id != FilterCity.ID_ALL_CITIES && it.isSelected }
            ?.map { it.id.toString() } ?: listOf(),
        countryIds = mainFilter.filterCountry?.countries
            ?.filter { it.id != FilterCountry.ID_ALL_COUNTRIES && it.isSelected }
            ?.map { it.id.toString() } ?: listOf(),
        budgetIds = mainFilter.filterBudget?.budgets
            ?.filter { it.id != FilterBudget.ID_ALL_BUDGET && it.isSelected }
            ?.map { it.name } ?: listOf()
    )

    /**
     * The selected category picks the service each vendor card shows.
     */
    private fun selectedCategoryId(): Long? = mainFilter.filterCategory?.categories
        ?.firstOrNull { it.id != FilterCategory.ID_ALL_CATEGORIES && it.isSelected }?.id

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Vendor>
    ) {
        networkStateLiveData.postValue(NetworkState.LOADING)

        disposables.add(
            bellavexAdvancedSearch.searchVendors(mainFilter.query, 0, pageSize, getFilterString())
                .subscribeOn(Schedulers.io())
                .doOnSuccess { result ->
                    filterCategoryLiveData.postValue(generateFilterCategory(result))
                    filterBudgetLiveData.postValue(generateFilterBudget(result))
                    filterCountryLiveData.postValue(generateFilterCountry(result))
                }
                .map { result -> toVendors(result) to result.items.size }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (vendors, hits) ->
                    networkStateLiveData.postValue(NetworkState.LOADED)
                    emptyStateLiveData.postValue(vendors.isEmpty())
                    // A first page with fewer hits than requested ends paging.
                    callback.onResult(
                        vendors,
                        null,
                        if (hits < params.requestedLoadSize) null else 1
                    )
                }, { throwable ->
                    Timber.e(throwable)
                    networkStateLiveData.postValue(NetworkState.failed(throwable.localizedMessage))
                    emptyStateLiveData.postValue(true)
                })
        )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Vendor>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Vendor>
    ) {
        networkStateLiveData.postValue(NetworkState.LOADING)

        disposables.add(
            bellavexAdvancedSearch.searchVendors(mainFilter.query, params.key, pageSize, getFilterString())
                .subscribeOn(Schedulers.io())
                .map { result -> toVendors(result) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ vendors ->
                    networkStateLiveData.postValue(NetworkState.LOADED)
                    // An empty page ends paging.
                    callback.onResult(vendors, if (vendors.isEmpty()) null else params.key + 1)
                }, { throwable ->
                    Timber.e(throwable)
                    networkStateLiveData.postValue(NetworkState.failed(throwable.localizedMessage))
                })
        )
    }

    private fun toVendors(result: Result<com.bellavex.android.search.model.Vendor>): List<Vendor> {
        val categoryId = selectedCategoryId()
        // Hits without an id cannot be opened, so they are left out.
        return result.items.filter { it.id != null }.map { Vendor(it, categoryId) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun facetValues(result: Result<*>, name: String): List<String> =
        (result.facets[name] as? Map<String, *>)?.keys?.toList() ?: listOf()

    /**
     * Category ids and names come from two facets, paired by position.
     */
    private fun generateFilterCategory(result: Result<com.bellavex.android.search.model.Vendor>): FilterCategory {
        val ids = facetValues(result, "services.data.categoryId").map { it.toLong() }
        val names = facetValues(result, "services.data.categoryName")
        val categories = ids.zip(names) { id, name -> FilterItemCategory(id, name) }.toMutableList()
        categories.add(0, FilterCategory.allCategories())
        return FilterCategory(categories)
    }

    /**
     * Budgets are filtered by name, so each budget name becomes an entry numbered from 1.
     */
    private fun generateFilterBudget(result: Result<com.bellavex.android.search.model.Vendor>): FilterBudget {
        val budgets = facetValues(result, "services.data.budgetName")
            .mapIndexed { index, name -> FilterItemBudget(index + 1L, name) }
            .toMutableList()
        budgets.add(0, FilterBudget.allBudgets())
        return FilterBudget(budgets)
    }

    /**
     * The countries and cities the found vendors serve, each city tagged with its country.
     */
    private fun generateFilterCountry(result: Result<com.bellavex.android.search.model.Vendor>): FilterCountry {
        val services = result.items.flatMap { it.services }
        val countries = services.distinctBy { it.countryId }
            .map { FilterItemCountry(it.countryId, it.countryName) }
            .toMutableList()
        countries.add(0, FilterCountry.allCountries())
        val cities = services.distinctBy { it.cityId }
            .map { FilterItemCity(it.cityId, it.cityName, it.countryId) }
            .toMutableList()
        cities.add(0, FilterCity.allCities())
        return FilterCountry(countries, cities)
    }

    companion object {
        const val pageSize = 10
    }
}
