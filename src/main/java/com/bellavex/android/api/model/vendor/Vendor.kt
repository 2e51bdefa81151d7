/*
 * Vendor record that Gson fills from snake_case JSON keys.
 */
package com.bellavex.android.api.model.vendor

import com.google.gson.annotations.SerializedName

data class Vendor(
	@SerializedName("id")
	val id: Long,
	@SerializedName("name")
	val _name: String?,
	@SerializedName("business_name")
	val businessName: String?,
	@SerializedName("display_name")
	val displayName: String?,
	@SerializedName("slug")
	val slug: String,
	@SerializedName("account_id")
	val accountId: Long?,
	@SerializedName("is_flexi")
	val isFlexi: Boolean?
) {
	/**
	 * Falls back to displayName when name is null, so it returns null only when both are null.
	 */
	val name: String?
		get() = _name ?: displayName
}
