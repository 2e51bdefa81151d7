/*
 * Icon kinds; Gson maps the JSON string "wws" to WWS.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

enum class AppIconType {
    @SerializedName("wws")
    WWS
}
