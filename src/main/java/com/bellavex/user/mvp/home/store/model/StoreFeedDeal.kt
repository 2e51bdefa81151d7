/*
 * A StoreFeedData section holding a non-null list of Deal, plus an optional StoreFeedFilter with
 * category ids and a status.
 */
package com.bellavex.user.mvp.home.store.model

import com.bellavex.android.api.oldModel.deal.Deal

data class StoreFeedDeal(val id: Long,
                         val label: String?,
                         val type: StoreFeedType,
                         val description: String?,
                         val deals: List<Deal>,
                         val filter: StoreFeedFilter?): StoreFeedData
