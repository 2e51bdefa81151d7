/*
 * Holds what the claim flow loads together: quotation, vendor, claimable cash and whether
 * requirements are met, all null or false by default.
 */
package com.bellavex.user.mvp.bspay.claimcashback

import com.bellavex.android.api.oldModel.VendorModel
import com.bellavex.android.api.oldModel.pay.ClaimableCash
import com.bellavex.android.api.oldModel.pay.QuotationModel

internal data class CashbackData(
    val quotation: QuotationModel? = null,
    val vendor: VendorModel? = null,
    val claimableCash: ClaimableCash? = null,
    val isRequirementComplete: Boolean = false
)
