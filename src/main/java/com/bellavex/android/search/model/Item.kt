package com.bellavex.android.search.model

/**
 * Single object wrapped under "data", the counterpart of [Collection].
 */
data class Item<out T>(
    val data: T
)
