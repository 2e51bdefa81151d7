/*
 * Describes a vendor membership tied to one city and country, with its tier derived from the id.
 */
package com.bellavex.android.search.model

data class VendorMembership(
    val id: Long,
    val name: String?,
    val cityId: Long,
    val cityName: String,
    val countryId: Long,
    val countryName: String
) {
    /**
     * Matches id against each VendorMembershipType id; an unknown id, e.g. 999, falls back to
     * FREE.
     */
    val type
        get() = when (id) {
            VendorMembershipType.FREE.id -> VendorMembershipType.FREE
            VendorMembershipType.LITE.id -> VendorMembershipType.LITE
            VendorMembershipType.SILVER.id -> VendorMembershipType.SILVER
            VendorMembershipType.GOLD.id -> VendorMembershipType.GOLD
            VendorMembershipType.DIAMOND.id -> VendorMembershipType.DIAMOND
            else -> VendorMembershipType.FREE
        }
}
