/*
 * Kinds of tracked entities: search targets, plus impression and conversion events for products
 * and banners.
 */
package com.bellavex.android.api.payload.tracking

enum class TrackingEntityType {
    SEARCH_VENDOR,
    SEARCH_PACKAGE,
    SEARCH_STORE,
    SEARCH_PROJECT,
    SEARCH_ARTICLE,
    SEARCH_GENERAL,
    SEARCH_KEYWORD,

    PRODUCT_IMPRESSION,
    PRODUCT_CONVERSION,

    BANNER_IMPRESSION,
    BANNER_CONVERSION
}
