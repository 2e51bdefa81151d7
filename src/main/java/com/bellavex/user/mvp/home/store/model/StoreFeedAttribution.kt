/*
 * A StoreFeedData section carrying a nullable list of StoreAttribution plus its id, label, type
 * and description.
 */
package com.bellavex.user.mvp.home.store.model

data class StoreFeedAttribution(val id: Long,
                                val label: String?,
                                val type: StoreFeedType,
                                val description: String?,
                                val attributions: List<StoreAttribution>?) : StoreFeedData
