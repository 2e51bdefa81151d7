/*
 * A StoreFeedData section holding a non-null list of Deal and a nullable Joda-Time endDate,
 * alongside its id, label, type and description.
 */
package com.bellavex.user.mvp.home.store.model

import com.bellavex.android.api.oldModel.deal.Deal
import org.joda.time.DateTime

data class StoreFeedFlashDeal(val id: Long,
                              val label: String?,
                              val type: StoreFeedType,
                              val description: String?,
                              val endDate: DateTime?,
                              val deals: List<Deal>
):StoreFeedData
