/*
 * Article search result read with Gson, which fills info from the langEN key or from langID.
 */
package com.bellavex.android.search.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class Article(
    val id: Long?,
    val publishedAt: DateTime?,
    val categoryName: String,
    val previewImage: String?,
    val homestreamImage: String?,
    val views: Int,
    val isHilda: Boolean,
    @SerializedName(value = "langEN", alternate = ["langID"])
    val info: ArticleInformation,
    @SerializedName(value = "_highlightResult")
    private val _highlightResult: Map<String, Any>?
) {

    val cover: String? get() {
        // Prefers homestreamImage and falls back to previewImage only when it is null.
        return if (homestreamImage == null) previewImage else homestreamImage
    }

    val highlightedValue: String? get() {
        // Takes the first highlight key, then reads its title entry's value. Returns null when
        // _highlightResult is null or a nested entry is missing.
        val highlightKey = _highlightResult?.keys?.first() ?: return null
        val highlightItem = _highlightResult[highlightKey] as Map<*, *>?
        return (highlightItem?.get("title") as Map<*, *>?)?.get("value") as String?
    }
}
