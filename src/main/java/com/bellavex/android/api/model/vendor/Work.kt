/*
 * Holds one media item parsed from JSON and turns its raw type string into a Type.
 */
package com.bellavex.android.api.model.vendor

import com.google.gson.annotations.SerializedName

data class Work(
    val id: Long,
    @SerializedName("type")
    val _type: String,
    val width: Int,
    val height: Int,
    val imageUrl: String?,
    val videoUrl: String?
) {

    enum class Type {
        IMAGE, VIDEO, UNKNOWN
    }

    /**
     * The string is uppercased before matching, so "video" gives VIDEO, while an unmatched string
     * such as "gif" falls back to UNKNOWN.
     */
    val type: Type
        get() = try {
            Type.valueOf(_type.uppercase())
        } catch (ex: Exception) {
            Type.UNKNOWN
        }
}
