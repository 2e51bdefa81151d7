/*
 * Holds a possibly absent beneficiary and claimable cash together as one immutable value with
 * structural equality.
 */
package com.bellavex.user.mvp.bspay.claimcashback

import com.bellavex.android.api.oldModel.bank.Beneficiary
import com.bellavex.android.api.oldModel.pay.ClaimableCash

internal data class ClaimClaimableCashClickData(
    val beneficiary: Beneficiary?,
    val claimableCash: ClaimableCash?,
)
