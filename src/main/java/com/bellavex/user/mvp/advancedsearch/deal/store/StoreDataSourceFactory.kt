/*
 * Creates a new StoreDataSource over the same search and filter each time the paging library asks,
 * for instance after the last one was invalidated. The newest source is kept in dataSource and
 * posted to mutableLiveData, so callers can reach its state LiveData.
 */
package com.bellavex.user.mvp.advancedsearch.deal.store

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

class StoreDataSourceFactory(
  private val bellavexAdvancedSearch: BellavexAdvancedSearch,
  private var mainFilter: MainFilter
) : DataSource.Factory<Int, Deal>() {

  val mutableLiveData = MutableLiveData<StoreDataSource>()
  var dataSource: StoreDataSource? = null

  override fun create(): DataSource<Int, Deal> {
    dataSource = StoreDataSource(
        bellavexAdvancedSearch = bellavexAdvancedSearch, mainFilter = mainFilter)
    // postValue delivers on the main thread at a later point, so observers can see the source only
    // after create has already returned it.
    mutableLiveData.postValue(dataSource)
    return dataSource as DataSource<Int, Deal>
  }
}
