/*
 * Screen identifiers for tracking, grouped in sections by the area of the app they belong to.
 */
package com.bellavex.android.api.payload.tracking

enum class TrackingScreenName {
    // Search
    SEARCH_SUGGESTION, SEARCH_RESULT_OVERVIEW,

    /**
     * Search results are split into one screen per result kind, next to the general overview.
     */
    SEARCH_RESULT_VENDOR, SEARCH_RESULT_PROJECT, SEARCH_RESULT_ARTICLE,

    SEARCH_RESULT_STORE, SEARCH_RESULT_PACKAGE,

    // Product
    STORE, WPT_LISTING, DISCOVERY,

    // Product Detail
    STORE_OVERVIEW, STORE_PRODUCT_DETAIL,

    // Vendor
    VENDOR_LIST, VENDOR_DETAIL,

    // Store
    STORE_LIST,

    /**
     * Store list variants for category, attribution and flash deal listings.
     */
    STORE_LIST_CATEGORY, STORE_LIST_ATTRIBUTION, STORE_LIST_FLASH_DEALS,

    VENDOR_DETAIL_PRODUCT_LIST
}
