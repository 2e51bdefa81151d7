/*
 * Pairs an installment period with a price held exactly as BigDecimal.
 */
package com.bellavex.android.api.model

import java.math.BigDecimal

data class DealInstallment(
    val period: Int,
    val price: BigDecimal
)
