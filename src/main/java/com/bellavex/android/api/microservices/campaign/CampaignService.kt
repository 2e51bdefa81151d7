/*
 * Retrofit interface for the campaign endpoints. Popup lookups and promo-code pages map to GETs,
 * and popup actions map to a POST with a body.
 */
package com.bellavex.android.api.microservices.campaign

import com.bellavex.android.api.model.ConfigPopupModel
import com.bellavex.android.api.model.PromoCodeCollection
import com.bellavex.android.api.payload.PayloadPostPopup

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface CampaignService {

    /**
     * The fixed platform=android query stays in the URL, and page_name and android_version are
     * added after it. Either one is left out when null.
     */
    @GET("ms/campaign/api/v1/popups?platform=android")
    fun fetchConfigPopup(
            @Query("page_name") pageName: String?,
            @Query("android_version") appVersion: Int?
    ): Observable<ConfigPopupModel>

    /**
     * Both the id and the body must be non-null when called, or Retrofit throws while building the
     * request.
     */
    @POST("/ms/campaign/api/v1/popups/{id}/action")
    fun postPopup(
            @Path("id") idPopup: Long?,
            @Body payloadPostPopup: PayloadPostPopup?
    ): Observable<Void>

    @GET("/ms/campaign/api/v1/promotions")
    fun getPromoCode(
            @Query("page") page: Int,
            @Query("limit") limit: Int,
            @Query("product_types") productTypes: String?,
            @Query("tags") tags: String?,
            @Query("vendor_id") vendorId: Long?
    ): Observable<PromoCodeCollection>
}
