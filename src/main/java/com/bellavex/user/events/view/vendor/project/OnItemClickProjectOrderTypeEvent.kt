/*
 * Pairs an order type list item with its position; equality compares both values.
 */
package com.bellavex.user.events.view.vendor.project

import com.bellavex.user.adapter.vendor.project.OrderTypeAdapter

data class OnItemClickProjectOrderTypeEvent(
        val orderTypeListItem: OrderTypeAdapter.OrderTypeListItem,
        val position: Int
)
