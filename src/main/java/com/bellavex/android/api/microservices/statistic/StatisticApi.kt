/*
 * Declares one call that records a lead for a vendor, returned as an Observable.
 */
package com.bellavex.android.api.microservices.statistic

import com.bellavex.android.api.oldModel.VendorLeads

import rx.Observable

interface StatisticApi {
    suspend fun sendVendorLead(vendorId: Long, vendorLead: VendorLeads?): Observable<Void>
}
