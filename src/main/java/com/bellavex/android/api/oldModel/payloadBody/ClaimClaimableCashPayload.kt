/*
 * Request body naming the currency whose claimable cash is being claimed.
 */
package com.bellavex.android.api.oldModel.payloadBody

data class ClaimClaimableCashPayload(val currency: String)
