/*
 * Passes every vendor call straight to VendorsService in the same argument order. The names on the
 * two sides match only by position, so reordering parameters on either side silently swaps the
 * values that are sent.
 */
package com.bellavex.android.api.microservices.vendors

import com.bellavex.android.api.oldModel.ProjectCollection
import com.bellavex.android.api.oldModel.ProjectDetailItem
import com.bellavex.android.api.oldModel.ReviewsCollection

import rx.Observable

class VendorsApiImpl(private val service: VendorsService) : VendorsApi {
    /**
     * modifier is sent as the attr_type query parameter.
     */
    override suspend fun fetchProjectDetail(id: String?, modifier: String?, filter: String?): Observable<ProjectDetailItem> =
        service.fetchProjectDetail(id, modifier, filter)

    /**
     * appHeader is not sent as an HTTP header. The service puts it in the bs-translation-bucket
     * query parameter, and a null value leaves that parameter out.
     */
    override suspend fun fetchProjectDetailWithVendorId(
        id: String?,
        vendorId: String?,
        modifier: String?,
        filter: String?,
        appHeader: String?
    ): Observable<ProjectDetailItem> =
        service.fetchProjectDetailWithVendorId(id, vendorId, modifier, filter, appHeader)

    override suspend fun fetchProjectListByVendor(
        vendorId: Long?,
        categoryId: String?,
        limit: Int,
        page: Int,
        filter: String?
    ): Observable<ProjectCollection> =
        service.fetchProjectListByVendor(vendorId, categoryId, limit, page, filter)

    /**
     * countType is sent as the status query parameter.
     */
    override suspend fun fetchReviewsByVendorId(
        id: Long,
        countType: Int,
        filter: String?,
        limit: Int,
        page: Int,
        sort: String?
    ): Observable<ReviewsCollection> =
        service.fetchReviewsByVendorId(id, countType, filter, limit, page, sort)
}
