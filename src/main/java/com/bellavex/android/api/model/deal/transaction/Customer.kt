/*
 * Carries the customer attached to a transaction as Gson reads it, with the raw type string kept
 * in _type.
 */
package com.bellavex.android.api.model.deal.transaction

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("type")
    val _type: String
)
