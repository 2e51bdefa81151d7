/*
 * Holds a status filter entry: an optional Status plus a selection flag. The companion object
 * supplies the starting list, and copy can toggle isSelected while keeping status.
 */
package com.bellavex.user.mvp.bspay.order.model

data class TransactionFilter(
    val status: Transaction.Status?,
    val isSelected: Boolean = false,
) {

    companion object {
        /**
         * Returns six entries in a fixed order. Only the null-status entry is preselected, and it
         * maps to null in both Transaction reverse lookups. ORDER_EXPIRED has no entry.
         */
        fun defaultFilters(): List<TransactionFilter> {
            return listOf(
                TransactionFilter(
                    status = null,
                    isSelected = true,
                ),
                TransactionFilter(
                    status = Transaction.Status.WAITING_PAYMENT,
                ),
                TransactionFilter(
                    status = Transaction.Status.WAITING_CONFIRMATION,
                ),
                TransactionFilter(
                    status = Transaction.Status.ORDER_PROCESSING,
                ),
                TransactionFilter(
                    status = Transaction.Status.ORDER_COMPLETED,
                ),
                TransactionFilter(
                    status = Transaction.Status.ORDER_REJECTED,
                ),
            )
        }
    }
}
