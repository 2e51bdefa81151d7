/*
 * Forwards a vendor lead unchanged to the Retrofit service and returns its Observable without
 * suspending, so the request runs when it is subscribed.
 */
package com.bellavex.android.api.microservices.statistic

import com.bellavex.android.api.oldModel.VendorLeads

import rx.Observable

class StatisticApiImpl(private val service: StatisticService) : StatisticApi {
    override suspend fun sendVendorLead(vendorId: Long, vendorLead: VendorLeads?): Observable<Void> =
        service.sendVendorLead(vendorId, vendorLead)
}
