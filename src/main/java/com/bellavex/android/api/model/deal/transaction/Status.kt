/*
 * Transaction states that Transaction.status maps its upper-cased raw string onto.
 */
package com.bellavex.android.api.model.deal.transaction

enum class Status {
    APPROVED, SETTLED, REJECTED, PENDING
}
