/*
 * Identifies a deal by id, with slug and contact vendor uuid optional and defaulting to null.
 */
package com.bellavex.android.search.model

data class DealDetail(
    val dealId: Long,
    val dealSlug: String? = null,
    val dealContactVendorUuid: String? = null
)
