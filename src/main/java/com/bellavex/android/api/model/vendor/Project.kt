/*
 * Describes a project whose works, vendor tags and covers arrive wrapped in Collection objects.
 * The public getters unwrap them to their data lists.
 */
package com.bellavex.android.api.model.vendor

import com.bellavex.android.api.model.Collection
import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class Project(
    val id: Long,
    val slug: String,
    val name: String?,
    val updatedAt: DateTime?,
    @SerializedName("works")
    val _works: Collection<Work>?,
    @SerializedName("vendorTags")
    val _vendorTags: Collection<VendorTag>?,
    @SerializedName("covers")
    val _covers: Collection<ProjectCover>?,
) {
    /**
     * Returns null when the works wrapper is absent, and otherwise its data.
     */
    val works: List<Work>?
        get() = _works?.data

    val vendorTags: List<VendorTag>?
        get() = _vendorTags?.data

    val covers: List<ProjectCover>?
        get() = _covers?.data
}
