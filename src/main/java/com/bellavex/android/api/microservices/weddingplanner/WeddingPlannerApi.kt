/*
 * Declares the wedding planner calls: fetching checklist tasks as a page of sections with
 * pagination and checklist metadata, and saving the wedding detail.
 */
package com.bellavex.android.api.microservices.weddingplanner

import com.bellavex.android.api.model.ChecklistMeta
import com.bellavex.android.api.model.Page
import com.bellavex.android.api.model.Pagination
import com.bellavex.android.api.model.WeddingChecklistSection
import com.bellavex.android.api.payload.PayloadWeddingDetailWPT

import rx.Observable

interface WeddingPlannerApi {
    suspend fun getUserTasks(limit: Int): Observable<Page<WeddingChecklistSection, Pagination, ChecklistMeta>>

    suspend fun putWeddingDetailWPT(body: PayloadWeddingDetailWPT?): Observable<Void>
}
