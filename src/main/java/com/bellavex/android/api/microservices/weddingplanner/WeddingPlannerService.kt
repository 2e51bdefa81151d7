/*
 * Maps the wedding planner calls to Retrofit endpoints: a GET for tasks and a PUT for the wedding
 * detail. The leading slash makes Retrofit resolve each path against the host root and ignore any
 * path in the base URL.
 */
package com.bellavex.android.api.microservices.weddingplanner

import com.bellavex.android.api.model.ChecklistMeta
import com.bellavex.android.api.model.Page
import com.bellavex.android.api.model.Pagination
import com.bellavex.android.api.model.WeddingChecklistSection
import com.bellavex.android.api.payload.PayloadWeddingDetailWPT

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

import rx.Observable

interface WeddingPlannerService {
    /**
     * limit is always sent, so limit 10 gives /ms/wedding-planner/api/v1/user_tasks?limit=10.
     */
    @GET("/ms/wedding-planner/api/v1/user_tasks")
    fun getUserTasks(
        @Query("limit") limit: Int
    ): Observable<Page<WeddingChecklistSection, Pagination, ChecklistMeta>>

    @PUT("/ms/wedding-planner/api/v1/users/wedding_detail")
    fun putWeddingDetailWPT(@Body body: PayloadWeddingDetailWPT?): Observable<Void>
}
