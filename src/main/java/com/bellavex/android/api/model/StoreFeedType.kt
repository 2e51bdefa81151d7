/*
 * Enumerates store feed kinds, each paired with a lowercase slug string.
 */
package com.bellavex.android.api.model

enum class StoreFeedType(val slug: String) {
    FLASH("flash"),
    PRODUCT("product"),
    ATTRIBUTION("attribution"),
    UNKNOWN("unknown")
}
