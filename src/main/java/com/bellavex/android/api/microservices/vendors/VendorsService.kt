/*
 * Defines the vendor endpoints as Retrofit GET requests with relative paths, which Retrofit
 * appends to the base URL's path. Path values are required, while any null query argument is left
 * out of the URL instead of being sent empty.
 */
package com.bellavex.android.api.microservices.vendors

import com.bellavex.android.api.oldModel.ProjectCollection
import com.bellavex.android.api.oldModel.ProjectDetailItem
import com.bellavex.android.api.oldModel.ReviewsCollection

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface VendorsService {
    @GET("ms/vendors/v1/project/{projectId}")
    fun fetchProjectDetail(
        @Path("projectId") id: String?, @Query("attr_type") attrType: String?,
        @Query("filter") filter: String?
    ): Observable<ProjectDetailItem>

    @GET("ms/vendors/v1/project/{projectId}/vendor/{vendorId}")
    fun fetchProjectDetailWithVendorId(
        @Path("projectId") id: String?, @Path("vendorId") vendorId: String?,
        @Query("attr_type") attrType: String?,
        @Query("filter") filter: String?,
        @Query("bs-translation-bucket") bsTranslationBucket: String?
    ): Observable<ProjectDetailItem>

    /**
     * vendorId must not be null, because Retrofit rejects a null path value. With vendorId 7,
     * limit 20, page 1 and both other queries null, the URL ends in
     * ms/vendors/v1/vendor/7/projects?limit=20&page=1.
     */
    @GET("ms/vendors/v1/vendor/{vendorId}/projects")
    fun fetchProjectListByVendor(
        @Path("vendorId") vendorId: Long?,
        @Query("categoryId") subcategoryId: String?,
        @Query("limit") limit: Int,
        @Query("page") page: Int, @Query("filter") filter: String?
    ): Observable<ProjectCollection>

    /**
     * The Int arguments cannot be null, so status, limit and page are on every reviews request.
     */
    @GET("ms/vendors/v1/vendor/{vendorId}/reviews")
    fun fetchReviewsByVendorId(
        @Path("vendorId") vendorId: Long, @Query("status") countType: Int,
        @Query("filter") filter: String?,
        @Query("limit") paginationLimit: Int,
        @Query("page") paginationPage: Int,
        @Query("sort") sort: String?
    ): Observable<ReviewsCollection>
}
