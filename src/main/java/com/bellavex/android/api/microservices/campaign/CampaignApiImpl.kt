/*
 * Implements the campaign contract by plain delegation. Every argument goes to the injected
 * service unchanged and its Observable is returned, so nulls are handled by the service
 * annotations.
 */
package com.bellavex.android.api.microservices.campaign

import com.bellavex.android.api.model.ConfigPopupModel
import com.bellavex.android.api.model.PromoCodeCollection
import com.bellavex.android.api.payload.PayloadPostPopup

import rx.Observable

class CampaignApiImpl constructor(private val service: CampaignService) : CampaignApi {

    override suspend fun fetchConfigPopup(
            pageName: String?,
            appVersion: Int?
    ): Observable<ConfigPopupModel> {
        return service.fetchConfigPopup(pageName, appVersion)
    }

    override suspend fun postPopup(
            idPopup: Long?,
            payloadPostPopup: PayloadPostPopup?
    ): Observable<Void> {
        return service.postPopup(idPopup, payloadPostPopup)
    }

    /**
     * page and limit are non-null ints and are always sent. A null productTypes, tags or vendorId
     * is left out of the query.
     */
    override suspend fun getPromoCode(
            page: Int,
            limit: Int,
            productTypes: String?,
            tags: String?,
            vendorId: Long?
    ): Observable<PromoCodeCollection> {
        return service.getPromoCode(page, limit, productTypes, tags, vendorId)
    }
}
