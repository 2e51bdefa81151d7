/*
 * Implements the deals contract by forwarding each call to the injected Retrofit service and
 * returning its Observable unchanged. No method adds defaults or checks. Which filters reach the
 * URL therefore depends only on which arguments are null, since the service annotations drop null
 * query values.
 */
package com.bellavex.android.api.microservices.deals

import com.bellavex.android.api.model.PointRate
import com.bellavex.android.api.oldModel.deal.DealCityCollection
import com.bellavex.android.api.oldModel.deal.DealCollection
import com.bellavex.android.api.oldModel.deal.DealItem

import rx.Observable

class DealsApiImpl constructor(private val service: DealsService) : DealsApi {

    override suspend fun getDeals(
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
    ): Observable<DealCollection> {
        // The seventeen arguments must stay in the service's order. Many share a type (Long? or
        // String?), so a swap still compiles but sends the wrong filter.
        return service.getDeals(excludeId, page,
                limit, status, parentCategoryId, categoryId,
                type, vendorId, cityId, minPrice, maxPrice,
                minPax, maxPax, sort, isFlexiReschedule, eventsId, priceType)
    }

    override suspend fun getFlashDeals(
            excludeId: Long,
            priceType: String?,
            page: Int,
            limit: Int
    ): Observable<DealCollection> {
        // Argument order matches the service's, with priceType second.
        return service.getFlashDeals(excludeId, priceType, page, limit)
    }

    override suspend fun getDeal(dealIdentifier: String?): Observable<DealItem> {
        return service.getDeal(dealIdentifier)
    }

    override suspend fun fetchWeddingPointRate(): Observable<PointRate> {
        // Takes no arguments. The request is a plain GET whose result is the point-rate model.
        return service.fetchWeddingPointRate()
    }

    override suspend fun fetchCitiesThatHasDeals(dealType: String?): Observable<DealCityCollection> {
        return service.fetchCitiesThatHasDeals(dealType)
    }
}
