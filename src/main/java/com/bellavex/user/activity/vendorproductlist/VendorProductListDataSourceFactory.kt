/*
 * Gives the Paging library a VendorProductListDataSource built once from the constructor
 * arguments. create() returns that same instance on every call and posts it to liveData so
 * observers can reach its state LiveData.
 */
package com.bellavex.user.activity.vendorproductlist

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus

class VendorProductListDataSourceFactory(
    bellavexApi: BellavexApi,
    mainFilter: MainFilter? = null,
    dealStatus: StoreDealStatus? = null,
    vendorId: Long
) : DataSource.Factory<Int, Deal>() {

    val liveData = MutableLiveData<VendorProductListDataSource>()
    val dataSource = VendorProductListDataSource(bellavexApi,
        vendorId,
        mainFilter,
        dealStatus
    )

    override fun create(): DataSource<Int, Deal> {
        // postValue delivers the value asynchronously on the main thread.
        liveData.postValue(dataSource)
        return dataSource
    }
}
