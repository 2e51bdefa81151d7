/*
 * Describes a deal's vendor, keeping nested city, country and category objects and exposing each
 * one as a single string.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class DealVendor(
    val id: Long,
    val name: String,
    val slug: String,
    val cover: String,
    @SerializedName("city")
    val _city: City?,
    @SerializedName("country")
    val _country: Country?,
    @SerializedName("category")
    val _category: Category?
) {
    /**
     * Each getter returns null when its object is absent; country gives the ISO field.
     */
    val city: String?
        get() = _city?.name
    val country: String?
        get() = _country?.iso
    val category: String?
        get() = _category?.name
}
