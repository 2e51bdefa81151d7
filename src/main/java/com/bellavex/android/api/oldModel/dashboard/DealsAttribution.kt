/*
 * Gson-mapped record for one deals-attribution entry. id is the only non-nullable field, and the
 * minimum price arrives as text next to its currency.
 */
package com.bellavex.android.api.oldModel.dashboard

import com.google.gson.annotations.SerializedName

data class DealsAttribution(

	@SerializedName("id")
	val id: Long,

	@SerializedName("name")
	val name: String?,

	@SerializedName("slug")
	val slug: String?,

	@SerializedName("cover")
	val cover: String?,

	@SerializedName("minimum_price")
	val minimumPrice: String?,

	@SerializedName("currency")
	val currency: String?
)
