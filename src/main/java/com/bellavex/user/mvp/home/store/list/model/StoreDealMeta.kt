/*
 * Holds the optional store attribution taken from an API DealMeta.
 */
package com.bellavex.user.mvp.home.store.list.model

import com.bellavex.android.api.model.DealMeta
import com.bellavex.user.mvp.home.store.model.StoreAttribution

data class StoreDealMeta(
  val attribution: StoreAttribution?
) {
  /**
   * A null API attribution stays null.
   */
  constructor(apiDealMeta: DealMeta): this(
    apiDealMeta.attribution?.let { StoreAttribution(it) }
  )
}
