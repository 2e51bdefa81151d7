/*
 * Payment states that Transaction.paymentStatus maps its upper-cased raw string onto.
 */
package com.bellavex.android.api.model.deal.transaction

enum class PaymentStatus {
    APPROVED, PENDING, EXPIRED, REJECTED
}
