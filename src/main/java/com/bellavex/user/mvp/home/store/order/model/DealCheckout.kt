/*
 * Result of a deal checkout: URL and payment code, or failure.
 */
package com.bellavex.user.mvp.home.store.order.model

sealed class DealCheckout {
    data class Success(val checkoutUrl: String, val paymentCode: String) : DealCheckout()
    object Failed : DealCheckout()
}
