/*
 * Immutable attachment record in which all four fields are non-null.
 */
package com.bellavex.android.api.model

data class DealAttachment(val url: String, val filename: String, val filesize: Int, val type: String)
