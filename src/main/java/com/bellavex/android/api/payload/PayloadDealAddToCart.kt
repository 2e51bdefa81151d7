/*
 * Add-to-cart body whose dealId is sent as "product_id"; quantity defaults to 1 and overwrite
 * defaults to true.
 */
package com.bellavex.android.api.payload

import com.google.gson.annotations.SerializedName

data class PayloadDealAddToCart(
  @SerializedName("product_id") val dealId: Long,
  @SerializedName("quantity") val quantity: Int = 1,
  @SerializedName("overwrite") val overwrite: Boolean = true
)
