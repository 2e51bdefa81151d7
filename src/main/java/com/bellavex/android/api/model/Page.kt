/*
 * Holds one page of items with pagination and meta objects whose types the caller picks. Gson
 * fills data from "data" or any listed alias, and meta from "meta" or "meta_data".
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

data class Page<D, P, M>(
    @SerializedName(
        "data", alternate = [
            "attributions",
            "banners",
            "categories",
            "deals",
            "groups",
            "projects",
            "transactions",
            "campaigns",
            "tasks",
        ]
    ) val data: List<D>,
    @SerializedName("pagination") val pagination: P,
    @SerializedName(
        "meta", alternate = [
            "meta_data"
        ]
    ) val meta: M,
) : StoreFeedData
