/*
 * Declares the vendor lookups that callers use, keyed by a numeric id or by a slug. Each is a
 * suspend function that returns an Observable of the matching model, not the model itself, so
 * results arrive by subscription.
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

interface BSVendorsApi {

    /**
     * vendorId is a String here, unlike the Long ids elsewhere, and all four values are nullable.
     */
    suspend fun fetchVendorDetail(
        vendorId: String?,
        attrType: String?,
        filter: String?,
        translationId: String?
    ): Observable<VendorItem>

    suspend fun fetchAskQuotationEligibility(
        vendorId: Long
    ): Observable<AskQuotationEligibility>

    suspend fun fetchVendorBanner(
        vendorId: Long
    ): Observable<VendorBanner>

    suspend fun fetchInstagramFeed(
        vendorSlug: String?,
        limit: Int
    ): Observable<InstagramCollection>

    suspend fun getRelatedVendors(
        vendorId: Long,
        ads: Boolean,
        isMobile: Boolean
    ): Observable<RelatedVendorCollection>

    suspend fun getVendorStatus(
        vendorSlug: String?
    ): Observable<VendorStatus>

    /**
     * Takes a nullable Long id, while the other id-based lookups need a non-null one.
     */
    suspend fun getVendorPenaltyStatus(
        vendorId: Long?
    ): Observable<VendorPenaltyStatus>
}
