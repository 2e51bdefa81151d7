package com.bellavex.user.mvp.home.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

/**
 * Builds the paged source of the flash deal list, sorted as the screen's filter says.
 */
class StoreFlashDealDataSourceFactory(
    private val bellavexApi: BellavexApi,
    private val bellavexAnalytics: BellavexAnalytics,
    private val mainFilter: MainFilter? = null
) : DataSource.Factory<Int, Deal>() {

    private val _liveData = MutableLiveData<StoreFlashDealDataSource>()

    /**
     * The source paging uses now; a new one follows each invalidation.
     */
    val liveData: LiveData<StoreFlashDealDataSource>
        get() = _liveData

    override fun create(): DataSource<Int, Deal> {
        val source = StoreFlashDealDataSource(bellavexApi, bellavexAnalytics, mainFilter)
        // Paging may call create off the main thread.
        _liveData.postValue(source)
        return source
    }
}
