/*
 * Carries a list of deals with the nearest expiry time and a result count, as a subtype of
 * Content.
 */
package com.bellavex.android.api.oldModel.dashboard

import com.bellavex.android.api.oldModel.deal.Deal
import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class DealContent(
        @SerializedName("deals")
        val deals: @JvmSuppressWildcards List<Deal>,
        @SerializedName("closest_expiration")
        val closestExpiration: DateTime?,
        @SerializedName("result_size")
        val resultSize: Int
) : Content()
