/*
 * Declares the campaign calls: loading popup config for a page, reporting an action on a popup,
 * and paging through promo codes. Each returns an Observable.
 */
package com.bellavex.android.api.microservices.campaign

import com.bellavex.android.api.model.ConfigPopupModel
import com.bellavex.android.api.model.PromoCodeCollection
import com.bellavex.android.api.payload.PayloadPostPopup

import rx.Observable

interface CampaignApi {

    suspend fun fetchConfigPopup(
            pageName: String?,
            appVersion: Int?
    ): Observable<ConfigPopupModel>

    /**
     * Observable<Void> carries no model, so callers learn only whether the call completed or
     * failed.
     */
    suspend fun postPopup(
            idPopup: Long?,
            payloadPostPopup: PayloadPostPopup?
    ): Observable<Void>

    suspend fun getPromoCode(
            page: Int,
            limit: Int,
            productTypes: String?,
            tags: String?,
            vendorId: Long?
    ): Observable<PromoCodeCollection>
}
