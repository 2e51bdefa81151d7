/*
 * Parcelable wrapper around one nullable status string, which Gson maps to the "status" key.
 */
package com.bellavex.android.api.payload

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayloadChecklistStatus(
    @SerializedName("status")
    val status: String?
) : Parcelable
