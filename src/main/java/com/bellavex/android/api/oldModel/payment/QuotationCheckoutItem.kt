/*
 * Wraps one QuotationCheckout under a field named data.
 */
package com.bellavex.android.api.oldModel.payment

data class QuotationCheckoutItem(val data: QuotationCheckout)
