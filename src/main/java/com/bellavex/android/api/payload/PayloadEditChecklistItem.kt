/*
 * Carries an edited checklist item as Gson JSON and as a Parcelable that can pass between Android
 * components.
 */
package com.bellavex.android.api.payload

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayloadEditChecklistItem(
    @SerializedName("category_id")
    val categoryId: Long,

    @SerializedName("description")
    val description: String?,

    @SerializedName("due_date")
    val dueDate: String,

    @SerializedName("name")
    val name: String,

    val status: String? = null
) : Parcelable
