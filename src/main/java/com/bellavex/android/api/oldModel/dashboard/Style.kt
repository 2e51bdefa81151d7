/*
 * Optional style container whose "app" entry Gson fills from JSON.
 */
package com.bellavex.android.api.oldModel.dashboard

import com.google.gson.annotations.SerializedName

data class Style(
    @SerializedName("app") val app: StyleData? = null
)
