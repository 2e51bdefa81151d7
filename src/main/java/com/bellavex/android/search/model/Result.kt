/*
 * Wraps one page of search hits parsed by Gson, mapping the response's short JSON keys onto
 * readable property names.
 */
package com.bellavex.android.search.model

import com.google.gson.annotations.SerializedName

/**
 * T is the hit type; items holds only the current page, while numberOfItems counts all matches.
 */
data class Result<T>(
    @SerializedName("hits") val items: List<T>,
    @SerializedName("nbHits") val numberOfItems: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("nbPages") val numberOfPages: Int,
    @SerializedName("hitsPerPage") val itemsPerPage: Int,
    @SerializedName("processingTimeMS") val processingTimeInMs: Int,
    @SerializedName("query") val query: String,
    @SerializedName("params") val params: String,
    @SerializedName("facets") val facets: Map<String, Any>
)
