/*
 * Declares the vendor reads: one project's detail, either alone or scoped to a vendor, a vendor's
 * paged project list and a vendor's paged reviews. Several parameter names here differ from the
 * query names they are sent under, which VendorsService defines.
 */
package com.bellavex.android.api.microservices.vendors

import com.bellavex.android.api.oldModel.ProjectCollection
import com.bellavex.android.api.oldModel.ProjectDetailItem
import com.bellavex.android.api.oldModel.ReviewsCollection

import rx.Observable

interface VendorsApi {
    suspend fun fetchProjectDetail(id: String?, modifier: String?, filter: String?): Observable<ProjectDetailItem>

    suspend fun fetchProjectDetailWithVendorId(
        id: String?,
        vendorId: String?,
        modifier: String?,
        filter: String?,
        appHeader: String?
    ): Observable<ProjectDetailItem>

    suspend fun fetchProjectListByVendor(
        vendorId: Long?,
        categoryId: String?,
        limit: Int,
        page: Int,
        filter: String?
    ): Observable<ProjectCollection>

    suspend fun fetchReviewsByVendorId(
        id: Long,
        countType: Int,
        filter: String?,
        limit: Int,
        page: Int,
        sort: String?
    ): Observable<ReviewsCollection>
}
