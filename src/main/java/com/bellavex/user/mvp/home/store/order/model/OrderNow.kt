/*
 * Immutable state for ordering one deal: totals, currency, item details and service date. Defaults
 * have isLoading true, isDpAvailable false and every other field null.
 */
package com.bellavex.user.mvp.home.store.order.model

import java.math.BigDecimal
import org.joda.time.LocalDate

data class OrderNow(
    val dealId: Long? = null,
    val isLoading: Boolean = true,
    val isDpAvailable: Boolean = false,
    val grandTotal: BigDecimal? = null,
    val dpGrandTotal: BigDecimal? = null,
    val currency: String? = null,
    val itemCoverUrl: String? = null,
    val itemName: String? = null,
    val itemPrice: BigDecimal? = null,
    val serviceDate: LocalDate? = null
)
