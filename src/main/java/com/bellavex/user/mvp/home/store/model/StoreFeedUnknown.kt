/*
 * A StoreFeedData section carrying only an id and a type.
 */
package com.bellavex.user.mvp.home.store.model

data class StoreFeedUnknown(val id: Long,
                            val type: StoreFeedType) : StoreFeedData
