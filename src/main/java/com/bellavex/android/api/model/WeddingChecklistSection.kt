/*
 * Parcelable checklist section parsed from JSON, with its mutable checklist list and total count.
 */
package com.bellavex.android.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is a var; expanded lacks a SerializedName and defaults to false.
 */
@Parcelize
data class WeddingChecklistSection(
    @SerializedName("checklists")
    var checklists: MutableList<Checklists> = ArrayList(),
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("total_checklists")
    var totalChecklists: Int = 0,
    var expanded: Boolean = false
) : Parcelable
