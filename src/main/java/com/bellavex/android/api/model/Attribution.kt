/*
 * Plain Gson target for an attribution entry with id, slug, name, cover and timestamps; every
 * field is nullable, so keys absent from the JSON stay null.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class Attribution(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("created_at")
    val createdAt: DateTime?,
    @SerializedName("updated_at")
    val updatedAt: DateTime?
)
