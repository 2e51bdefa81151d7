/*
 * Impression metadata for product views, with an optional page and an optional section.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

data class ImpressionMetaProductViews(
    override var screen: String,
    override var page: Int?,
    @SerializedName("section") val section: String?,
    override var version: Int,
): ImpressionMeta {
    // Uses the current payload VERSION
    constructor(screen: String, page: Int? = null, sectionName: String? = null) : this(screen, page, sectionName, VERSION)
}
