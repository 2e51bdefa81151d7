/*
 * Parcelable wedding event activity parsed from JSON; the JSON name key fills nameActivity.
 */
package com.bellavex.android.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected and customNameActivity have no SerializedName and are the only mutable fields.
 */
@Parcelize
data class WeddingEventActivity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val nameActivity: String,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("is_custom_task")
    val isCustom: Boolean = false,
    var isSelected: Boolean = false,
    var customNameActivity: String?
) : Parcelable
