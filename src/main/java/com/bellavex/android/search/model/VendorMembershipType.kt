/*
 * Membership tiers, each keyed by the id that VendorMembership.type matches.
 */
package com.bellavex.android.search.model

enum class VendorMembershipType(val id: Long) {
    FREE(197L),
    LITE(195L),
    SILVER(196L),
    GOLD(194L),
    DIAMOND(202L),
}
