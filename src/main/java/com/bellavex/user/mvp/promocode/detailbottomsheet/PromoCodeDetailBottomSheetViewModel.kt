/*
 * Loads one campaign by id from the API and exposes the result as LiveData for the sheet to
 * observe. Requests are tracked in the base class's disposables, and a failure is only logged, so
 * observers then see no new value.
 */
package com.bellavex.user.mvp.promocode.detailbottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.Campaign
import com.bellavex.user.architecture.BaseViewModel
import timber.log.Timber

class PromoCodeDetailBottomSheetViewModel constructor(
    private val bellavexApi: BellavexApi
) : BaseViewModel(){
    private val _campaignDetailLiveData = MutableLiveData<Campaign>()
    val campaignDetailLiveData: LiveData<Campaign>
        get() = _campaignDetailLiveData


    /**
     * The id goes to the API as a string; postValue lets the result arrive from any thread.
     */
    fun fetchCampaignDetail(campaignId: Long) {
        disposables.add(
            bellavexApi.getCampaignDetails(campaignId.toString())
            .subscribe(
                {
                    _campaignDetailLiveData.postValue(it)
                },
                {
                    Timber.e(it)
                }
            )
        )
    }
}
