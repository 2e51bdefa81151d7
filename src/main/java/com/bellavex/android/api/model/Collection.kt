package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

// The API returns the list under different keys depending on the endpoint.
data class Collection<D : Any>(@SerializedName(alternate = arrayOf("banners", "cities", "categories", "parent_categories",
    "homefeeds", "deals", "attributions", "items", "tags", "events", "activities", "tasks"),
    value = "data") val data: List<D>) : StoreFeedData
