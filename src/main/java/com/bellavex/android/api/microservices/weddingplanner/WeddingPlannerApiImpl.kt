/*
 * Forwards both wedding planner calls unchanged to the Retrofit service. Each override returns the
 * service's Observable at once, and the request runs when that Observable is subscribed.
 */
package com.bellavex.android.api.microservices.weddingplanner

import com.bellavex.android.api.model.ChecklistMeta
import com.bellavex.android.api.model.Page
import com.bellavex.android.api.model.Pagination
import com.bellavex.android.api.model.WeddingChecklistSection
import com.bellavex.android.api.payload.PayloadWeddingDetailWPT

import rx.Observable

class WeddingPlannerApiImpl(private val service: WeddingPlannerService) : WeddingPlannerApi {
    override suspend fun getUserTasks(limit: Int): Observable<Page<WeddingChecklistSection, Pagination, ChecklistMeta>> =
        service.getUserTasks(limit)

    /**
     * A null body is passed through, and Retrofit rejects it when it builds the PUT request.
     */
    override suspend fun putWeddingDetailWPT(body: PayloadWeddingDetailWPT?): Observable<Void> =
        service.putWeddingDetailWPT(body)
}
