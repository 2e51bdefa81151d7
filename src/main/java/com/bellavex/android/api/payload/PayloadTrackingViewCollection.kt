/*
 * Wraps a list of PayloadTrackingView objects, which Gson writes under a views key taken from the
 * property name.
 */
package com.bellavex.android.api.payload

import com.bellavex.android.api.payload.tracking.PayloadTrackingView

data class PayloadTrackingViewCollection(
    val views: List<PayloadTrackingView>
)
