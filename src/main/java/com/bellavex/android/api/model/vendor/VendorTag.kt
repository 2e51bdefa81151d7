/*
 * Holds a vendor and its category parsed by Gson from Item-wrapped JSON entries, unwrapping each
 * through a getter.
 */
package com.bellavex.android.api.model.vendor

import com.bellavex.android.api.model.Item
import com.google.gson.annotations.SerializedName

data class VendorTag(
    @SerializedName("vendor")
    val _vendor: Item<Vendor>,
    @SerializedName("category")
    val _category: Item<Category>
) {
    val vendor: Vendor
        get() = _vendor.data

    val category: Category
        get() = _category.data
}
