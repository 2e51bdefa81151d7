/*
 * Models a vendor search hit whose nested lists arrive wrapped, so private Gson-mapped fields keep
 * the raw wrappers and computed getters unwrap them on every access. The membership getter relies
 * on services to pick the membership located where the first service is. highlightedValue reads
 * the highlighted business name from the highlight map.
 */
package com.bellavex.android.search.model

import com.google.gson.annotations.SerializedName

data class Vendor(
    val id: Long?,
    val accountId: Long,
    val uuid: String,
    val businessName: String,
    val slug: String,
    val displayName: String,
    val email: String,
    val cover: String,
    @SerializedName("services") private val _services: Collection<VendorService>,
    val isBSPVendor: Boolean,
    val badgeLabel: String?,
    @SerializedName("reviewsSummary") private val _reviewsSummary: Item<VendorReviewsSummary>,
    @SerializedName("memberships") private val _memberships: Collection<VendorMembership>,
    @SerializedName("featuredProjects") private val _featuredProjects: Collection<VendorProject>?,
    @SerializedName("_highlightResult") private val _highlightResult: Map<String, Any>?
) {
    /**
     * Recomputed on each call from the wrapper's data; never cached.
     */
    val services get(): List<VendorService> = _services.data

    val reviewsSummary get(): VendorReviewsSummary? = _reviewsSummary.data

    // Membership located in the same city and country as the first service
    val membership get() = _memberships.data.firstOrNull {
        // No membership matches when the vendor has no services.
        services.isNotEmpty() && services[0].cityId == it.cityId && services[0].countryId == it.countryId
    }

    /**
     * Returns null for both a missing and an empty list, so callers need only one null check.
     */
    val featuredProject get(): List<VendorProject>? =
        if (_featuredProjects == null || _featuredProjects.data.isEmpty()) null else _featuredProjects.data

    /**
     * Reads _highlightResult["businessName"]["value"], yielding null when the map or the entry is
     * absent.
     */
    val highlightedValue get(): String? = (_highlightResult?.get("businessName") as Map<*, *>?)?.get("value") as String?
}
