/*
 * Paging factory that builds a new VendorDataSource on each create call, keeps the latest one in
 * dataSource and posts it to mutableLiveData for observers.
 */
package com.bellavex.user.mvp.advancedsearch.vendor

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor

class VendorDataSourceFactory(val bellavexAdvancedSearch: BellavexAdvancedSearch,
                              var mainFilter: MainFilter): DataSource.Factory<Int, Vendor>() {

    val mutableLiveData: MutableLiveData<VendorDataSource> = MutableLiveData()
    var dataSource: VendorDataSource? = null

    override fun create(): DataSource<Int, Vendor> {
        // mainFilter is a var read here, so a changed filter takes effect only in the next source
        // created.
        val source = VendorDataSource(bellavexAdvancedSearch, mainFilter)
        dataSource = source
        mutableLiveData.postValue(source)
        return source
    }
}
