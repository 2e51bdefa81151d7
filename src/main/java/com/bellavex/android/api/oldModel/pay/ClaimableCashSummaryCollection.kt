/*
 * Wraps the data list of claimable cash amounts in one collection.
 */
package com.bellavex.android.api.oldModel.pay

data class ClaimableCashSummaryCollection(val data: List<ClaimableCash>)
