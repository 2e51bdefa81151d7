/*
 * Retrofit interface for the deals endpoints, all GETs. Query annotations turn the nullable
 * filters into URL parameters and leave out the null ones. Path placeholders take a deal
 * identifier.
 */
package com.bellavex.android.api.microservices.deals

import com.bellavex.android.api.model.PointRate
import com.bellavex.android.api.oldModel.deal.DealCityCollection
import com.bellavex.android.api.oldModel.deal.DealCollection
import com.bellavex.android.api.oldModel.deal.DealItem

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface DealsService {

    /**
     * Null filters are left out, so a call with only excludeId=5, page=1 and limit=10 gives
     * /ms/deals/api/v1/deals?exclude=5&page=1&limit=10.
     */
    @GET("/ms/deals/api/v1/deals")
    fun getDeals(
            @Query("exclude") excludeId: Long,
            @Query("page") page: Int,
            @Query("limit") limit: Int,
            @Query("status") status: String?,
            @Query("parent_category_id") parentCategoryId: Long?,
            @Query("category_id") categoryId: Long?,
            @Query("type") type: String?,
            @Query("vendor_id") vendorId: Long?,
            @Query("city_id") cityId: Long?,
            @Query("min_price") minPrice: Long?,
            @Query("max_price") maxPrice: Long?,
            @Query("min_pax") minPax: Int?,
            @Query("max_pax") maxPax: Int?,
            @Query("sort") sort: String?,
            @Query("is_flexi") isFlexiReschedule: String?,
            @Query("events") eventsId: String?,
            @Query("price_type") priceType: String?
    ): Observable<DealCollection>

    @GET("/ms/deals/api/v1/flash-deals")
    fun getFlashDeals(
            @Query("exclude") excludeId: Long,
            @Query("price_type") priceType: String?,
            @Query("page") page: Int,
            @Query("limit") limit: Int
    ): Observable<DealCollection>

    /**
     * A null identifier makes Retrofit throw while building the request.
     */
    @GET("/ms/deals/api/v1/deals/{identifier}")
    fun getDeal(@Path("identifier") dealIdentifier: String?): Observable<DealItem>

    @GET("/ms/deals/api/v1/wedding_points")
    fun fetchWeddingPointRate(): Observable<PointRate>

    /**
     * This relative path resolves against the base URL's path instead of the host root. A null
     * dealType leaves out the type query.
     */
    @GET("ms/deals/api/v1/cities")
    fun fetchCitiesThatHasDeals(@Query("type") dealType: String?): Observable<DealCityCollection>
}
