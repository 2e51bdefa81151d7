/*
 * Feed section kinds, each carrying its lowercase name as slug.
 */
package com.bellavex.user.mvp.home.store.model

enum class StoreFeedType(val slug: String) {
    FLASH("flash"),
    PRODUCT("product"),
    ATTRIBUTION("attribution"),
    UNKNOWN("unknown");
}
