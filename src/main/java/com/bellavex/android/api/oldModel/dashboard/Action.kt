/*
 * Holds an action's type, title and target URL from JSON, and each field defaults to null.
 */
package com.bellavex.android.api.oldModel.dashboard

import com.google.gson.annotations.SerializedName

data class Action(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("target_url")
        val targetUrl: String? = null
)
