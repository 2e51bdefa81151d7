/*
 * Describes a project cover as a type string plus image and video URLs. The url getter picks the
 * URL that matches the parsed type.
 */
package com.bellavex.android.api.model.vendor

import com.google.gson.annotations.SerializedName

data class ProjectCover(
    @SerializedName("coverType")
    val _coverType: String,
    @SerializedName("imageUrl")
    val _imageUrl: String?,
    @SerializedName("videoUrl")
    val _videoUrl: String?,
) {
    val coverType: CoverType
        get() = try {
            // Upper-cases the raw string so that "image" matches IMAGE. Any other value makes
            // valueOf throw, which falls back to UNKNOWN.
            CoverType.valueOf(_coverType.uppercase())
        } catch (e: Exception) {
            CoverType.UNKNOWN
        }

    val url: String?
        get() = when (coverType) {
            CoverType.IMAGE -> _imageUrl
            CoverType.VIDEO -> _videoUrl
            CoverType.UNKNOWN -> null
        }
    
    enum class CoverType {
        IMAGE,
        VIDEO,
        UNKNOWN,
    }
}
