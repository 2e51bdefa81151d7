/*
 * Posts a vendor lead. The path has no leading slash, so Retrofit appends it to the base URL's
 * path.
 */
package com.bellavex.android.api.microservices.statistic

import com.bellavex.android.api.oldModel.VendorLeads

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

interface StatisticService {
    @POST("ms/statistic/api/v1/leads/vendors/{vendorId}")
    fun sendVendorLead(@Path("vendorId") id: Long, @Body body: VendorLeads?): Observable<Void>
}
