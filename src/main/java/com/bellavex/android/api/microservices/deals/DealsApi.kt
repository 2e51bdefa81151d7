/*
 * Declares the deal lookups: a filtered, paged deal list, a page of flash deals, a single deal,
 * the wedding point rate and the cities that have deals. Each is returned as an Observable for the
 * caller to subscribe to.
 */
package com.bellavex.android.api.microservices.deals

import com.bellavex.android.api.model.PointRate
import com.bellavex.android.api.oldModel.deal.DealCityCollection
import com.bellavex.android.api.oldModel.deal.DealCollection
import com.bellavex.android.api.oldModel.deal.DealItem

import rx.Observable

interface DealsApi {

    /**
     * Only excludeId, page and limit are non-null, and every other filter is optional. Price and
     * pax bounds come in min and max pairs.
     */
    suspend fun getDeals(
            excludeId: Long,
            page: Int,
            limit: Int,
            status: String?,
            parentCategoryId: Long?,
            categoryId: Long?,
            type: String?,
            vendorId: Long?,
            cityId: Long?,
            minPrice: Long?,
            maxPrice: Long?,
            minPax: Int?,
            maxPax: Int?,
            sort: String?,
            isFlexiReschedule: String?,
            eventsId: String?,
            priceType: String?
    ): Observable<DealCollection>

    /**
     * priceType comes second here, before page and limit, while in getDeals it comes last.
     */
    suspend fun getFlashDeals(
            excludeId: Long,
            priceType: String?,
            page: Int,
            limit: Int
    ): Observable<DealCollection>

    suspend fun getDeal(dealIdentifier: String?): Observable<DealItem>

    suspend fun fetchWeddingPointRate(): Observable<PointRate>

    suspend fun fetchCitiesThatHasDeals(dealType: String?): Observable<DealCityCollection>
}
