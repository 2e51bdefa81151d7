/*
 * Holds one snapshot of the list screen: loading and error flags, plus the last fetched page and
 * its pagination.
 */
package com.bellavex.user.mvp.promocode

import com.bellavex.android.api.model.Pagination
import com.bellavex.android.api.model.PromoCode

data class PromoCodeListUIModel(
    var showPb: Boolean = false,
    var showError: Boolean = false,
    var promotions: List<PromoCode>? = null,
    var pagination: Pagination? = null
)
