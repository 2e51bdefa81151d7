/*
 * Gson-mapped project search hit; works and highlightedValue unwrap private raw fields, returning
 * null for an empty works list or a missing highlight.
 */
package com.bellavex.android.search.model

import com.google.gson.annotations.SerializedName

data class Project(
    val id: Long?,
    val name: String?,
    val slug: String,
    val categoryName: String?,
    val cityName: List<String>?,
    val countryName: List<String>?,
    val countryIso: List<String>?,
    val description: String,
    val cover: String,
    val vendorId: Long,
    val vendorName: String,
    val totalWorks: Int,
    val vendorCover: String?,
    @SerializedName("totalTaggedVendors") val taggedVendorCount: Int,
    @SerializedName("works") private val _works: Collection<ProjectWork>?,
    @SerializedName("_highlightResult") private val _highlightResult: Map<String, Any>?
) {

    /**
     * Absent and empty works both read as null, so callers need only one null check.
     */
    val works: List<ProjectWork>?
        get() = if (this._works == null || this._works.data.isEmpty()) null else this._works?.data

    val highlightedValue: String?
        get() {
            // Looks up the highlight under "name" rather than "title"; an entry of the wrong type
            // throws on the cast.
            val highlightResult = _highlightResult?.get("name") as Map<*, *>?
            return highlightResult?.get("value") as String?
        }
}
