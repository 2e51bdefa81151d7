/*
 * Builds a new PackageDataSource over the same search client and filter each time the paging
 * library asks, keeping the newest one in dataSource and posting it to mutableLiveData so
 * observers can reach its LiveData fields.
 */
package com.bellavex.user.mvp.advancedsearch.deal.weddingpackage

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

class PackageDataSourceFactory(private val bellavexAdvancedSearch: BellavexAdvancedSearch, private var mainFilter: MainFilter) : DataSource.Factory<Int, Deal>() {

    val mutableLiveData = MutableLiveData<PackageDataSource>()
    var dataSource : PackageDataSource? = null

    override fun create(): DataSource<Int, Deal> {
        this.dataSource = PackageDataSource(bellavexAdvancedSearch, mainFilter)
        mutableLiveData.postValue(dataSource)
        return dataSource as PackageDataSource
    }

}
