/*
 * Retrofit interface that describes the vendor endpoints as GET requests. Path placeholders take
 * the vendor id or slug, and query annotations add optional filters. Each call returns an
 * Observable built by the configured call adapter.
 */
package com.bellavex.android.api.microservices.bsvendors

import com.bellavex.android.api.oldModel.AskQuotationEligibility
import com.bellavex.android.api.oldModel.RelatedVendorCollection
import com.bellavex.android.api.oldModel.VendorBanner
import com.bellavex.android.api.oldModel.VendorItem
import com.bellavex.android.api.oldModel.VendorPenaltyStatus
import com.bellavex.android.api.oldModel.VendorStatus
import com.bellavex.android.api.oldModel.instagram.InstagramCollection

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface BSVendorsService {

    /**
     * A null vendorId makes Retrofit throw, because path values must not be null. Null query
     * values are simply left out of the URL.
     */
    @GET("/ms/bs-vendors/api/v1/proxy_vendors/{vendorId}")
    fun fetchVendorDetail(
        @Path("vendorId") vendorId: String?,
        @Query("attr_type") attrType: String?,
        @Query("filter") filter: String?,
        @Query("bs-translation-bucket") translationId: String?
    ): Observable<VendorItem>

    /**
     * Without a leading slash this path resolves against the base URL's own path, while paths that
     * start with a slash resolve from the host root.
     */
    @GET("ms/bs-vendors/api/v1/vendors/{vendorId}/ask_quotation_eligibility")
    fun fetchAskQuotationEligibility(
        @Path("vendorId") vendorId: Long
    ): Observable<AskQuotationEligibility>

    @GET("/ms/bs-vendors/api/v1/vendors/{vendorId}/events")
    fun fetchVendorBanner(
        @Path("vendorId") vendorId: Long
    ): Observable<VendorBanner>

    @GET("/ms/bs-vendors/api/v1/vendors/{vendorSlug}/instagram_feeds ")
    fun fetchInstagramFeed(
        @Path("vendorSlug") vendorSlug: String?,
        @Query("limit") limit: Int
    ): Observable<InstagramCollection>

    /**
     * Booleans are written with toString, for example ads=true&is_mobile=false.
     */
    @GET("ms/bs-vendors/api/v1/vendors/{vendorId}/related_vendors")
    fun getRelatedVendors(
        @Path("vendorId") vendorId: Long,
        @Query("ads") ads: Boolean,
        @Query("is_mobile") isMobile: Boolean
    ): Observable<RelatedVendorCollection>

    @GET("ms/bs-vendors/api/v1/vendors/{vendorSlug}")
    fun getVendorStatus(
        @Path("vendorSlug") vendorSlug: String?
    ): Observable<VendorStatus>

    /**
     * The {uuid} placeholder is filled from vendorId, so a Long such as 42 gives
     * /vendors/42/activeness.
     */
    @GET("/ms/bs-vendors/api/v1/vendors/{uuid}/activeness")
    fun getVendorPenaltyStatus(
        @Path("uuid") vendorId: Long?
    ): Observable<VendorPenaltyStatus>
}
