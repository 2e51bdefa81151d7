/*
 * Pairs a required quotation with an optional beneficiary for one claim click.
 */
package com.bellavex.user.mvp.bspay.claimcashback

import com.bellavex.android.api.oldModel.bank.Beneficiary
import com.bellavex.android.api.oldModel.pay.QuotationModel

internal data class ClaimCashbackClickData(val beneficiary: Beneficiary?, val quotation: QuotationModel)
