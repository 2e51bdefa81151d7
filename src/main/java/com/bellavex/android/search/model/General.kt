/*
 * Gson-mapped search result with all-nullable fields, where highlightedValue extracts the
 * highlighted title text from the raw _highlightResult map.
 */
package com.bellavex.android.search.model

import com.google.gson.annotations.SerializedName

data class General(
    val icon: String?,
    val id: Int?,
    val link: String?,
    val objectID: String?,
    val order: Int?,
    val tags: List<String>?,
    val title: String?,
    @SerializedName("title_en")
    val titleEn: String?,
    @SerializedName("_highlightResult") private val _highlightResult: Map<String, Any>?
){
    val highlightedValue: String?
        get() {
            // A missing "title" entry yields null, but an entry that is not a map makes this cast
            // throw.
            val highlightResult = _highlightResult?.get("title") as Map<*, *>?
            return highlightResult?.get("value") as String?
        }
}
