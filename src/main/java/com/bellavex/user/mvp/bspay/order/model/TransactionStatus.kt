/*
 * Declares a standalone two-value enum, separate from the imported API status.
 */
package com.bellavex.user.mvp.bspay.order.model

enum class TransactionStatus {
    SETTLED,
    REJECTED,
}
