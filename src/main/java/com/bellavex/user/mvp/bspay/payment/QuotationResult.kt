/*
 * The outcomes a quotation payment can reach: already paid with a code, a checkout to continue, or
 * failure.
 */
package com.bellavex.user.mvp.bspay.payment

import com.bellavex.android.api.oldModel.payment.QuotationCheckout

sealed class QuotationResult {
  data class PaymentHasBeenPaid(val paymentCode: String) : QuotationResult()
  data class PaymentContinue(val checkout: QuotationCheckout) : QuotationResult()
  object PaymentFailed : QuotationResult()
}
