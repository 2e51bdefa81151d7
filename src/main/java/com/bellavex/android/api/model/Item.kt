/*
 * Wraps one decoded value, which Gson reads from whichever listed key the object carries.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class Item<D>(@SerializedName(
    "data", alternate = [
        "country",
        "deal",
        "geoLocation",
        "project",
        "recentSearch",
    ]
) val data: D)
