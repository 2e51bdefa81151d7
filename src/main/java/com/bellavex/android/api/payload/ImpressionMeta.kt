/*
 * Shared impression metadata contract, plus the VERSION constant that the secondary constructors
 * default to.
 */
package com.bellavex.android.api.payload

const val VERSION = 2

interface ImpressionMeta {
    val screen: String
    val page: Int?
    val version: Int
}
