/*
 * Holds a benefit's name and icon URL from JSON, both null by default.
 */
package com.bellavex.android.api.oldModel.dashboard

import com.google.gson.annotations.SerializedName

data class Benefit(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("icon_url")
        val iconUrl: String? = null
)
