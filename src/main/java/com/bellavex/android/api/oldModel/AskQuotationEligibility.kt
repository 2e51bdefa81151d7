/*
 * Carries a nullable eligibility flag read from JSON "is_eligible", made Parcelable by the
 * Parcelize plugin.
 */
package com.bellavex.android.api.oldModel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AskQuotationEligibility(
    @SerializedName("is_eligible")
    val isEligible: Boolean?
) : Parcelable
