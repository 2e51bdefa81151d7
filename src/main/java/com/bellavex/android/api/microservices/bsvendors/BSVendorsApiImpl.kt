/*
 * Implements the vendor contract by passing every argument, in the same order, to the injected
 * Retrofit service and returning its Observable untouched. No method adds defaults, checks or
 * caching. Request shape and null handling are therefore set only by the service annotations. Each
 * body calls no suspending function, so the network call happens only when the caller subscribes.
 */
package com.bellavex.android.api.microservices.bsvendors

import com.bellavex.android.api.oldModel.AskQuotationEligibility
import com.bellavex.android.api.oldModel.RelatedVendorCollection
import com.bellavex.android.api.oldModel.VendorBanner
import com.bellavex.android.api.oldModel.VendorItem
import com.bellavex.android.api.oldModel.VendorPenaltyStatus
import com.bellavex.android.api.oldModel.VendorStatus
import com.bellavex.android.api.oldModel.instagram.InstagramCollection

import rx.Observable

class BSVendorsApiImpl constructor(
        private val service: BSVendorsService
) : BSVendorsApi {

        /**
         * Argument order must match the service signature exactly. All four values are nullable
         * Strings, so a swapped pair would still compile.
         */
        override suspend fun fetchVendorDetail(
                vendorId: String?,
                attrType: String?,
                filter: String?,
                translationId: String?
        ): Observable<VendorItem> = service.fetchVendorDetail(
                vendorId,
                attrType,
                filter,
                translationId
        )

        override suspend fun fetchAskQuotationEligibility(
                vendorId: Long
        ): Observable<AskQuotationEligibility> = service.fetchAskQuotationEligibility(vendorId)

        override suspend fun fetchVendorBanner(
                vendorId: Long
        ): Observable<VendorBanner> = service.fetchVendorBanner(vendorId)

        override suspend fun fetchInstagramFeed(
                vendorSlug: String?,
                limit: Int
        ): Observable<InstagramCollection> = service.fetchInstagramFeed(vendorSlug, limit)

        /**
         * ads and isMobile are forwarded as given, and the service writes them as true or false
         * query values.
         */
        override suspend fun getRelatedVendors(
                vendorId: Long,
                ads: Boolean,
                isMobile: Boolean
        ): Observable<RelatedVendorCollection> = service.getRelatedVendors(vendorId, ads, isMobile)


        override suspend fun getVendorStatus(
                vendorSlug: String?
        ): Observable<VendorStatus> = service.getVendorStatus(vendorSlug)

        /**
         * Uses a block body instead of an expression body but behaves like the other members. A
         * null vendorId fails in Retrofit's path handling.
         */
        override suspend fun getVendorPenaltyStatus(vendorId: Long?): Observable<VendorPenaltyStatus> {
                return service.getVendorPenaltyStatus(vendorId)
        }
}
