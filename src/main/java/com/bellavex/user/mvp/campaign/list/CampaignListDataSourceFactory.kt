/*
 * Gives the Paging library a CampaignListDataSource and posts it to liveData so observers can
 * reach its network and empty-state LiveData.
 */
package com.bellavex.user.mvp.campaign.list

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.Campaign

class CampaignListDataSourceFactory(
    bellavexApi: BellavexApi,
    tags: String? = null
) : DataSource.Factory<Int, Campaign>() {

    val liveData = MutableLiveData<CampaignListDataSource>()
    /**
     * Created once at construction; each create call reposts and returns this same instance.
     */
    val dataSource = CampaignListDataSource(bellavexApi, tags)

    override fun create(): DataSource<Int, Campaign> {
        liveData.postValue(dataSource)

        return dataSource
    }
}
