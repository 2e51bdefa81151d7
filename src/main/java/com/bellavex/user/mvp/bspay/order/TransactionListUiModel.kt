/*
 * Holds the transaction filter list shown on the screen, starting from the default filters of
 * TransactionFilter.
 */
package com.bellavex.user.mvp.bspay.order

import com.bellavex.user.mvp.bspay.order.model.TransactionFilter

data class TransactionListUiModel(
    val filters: MutableList<TransactionFilter> =
        TransactionFilter
            .defaultFilters().toMutableList()
)
