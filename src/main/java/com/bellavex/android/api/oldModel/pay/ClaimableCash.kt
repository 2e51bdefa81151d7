/*
 * Holds one claimable cash amount, as a Double, in its currency.
 */
package com.bellavex.android.api.oldModel.pay

data class ClaimableCash(val currency: String, val amount: Double)
