/*
 * Immutable address whose coordinates are nullable strings and whose name and detail are required.
 */
package com.bellavex.android.api.model

data class DealAddress(val lat: String?, val lng: String?, val name: String, val detail: String)
