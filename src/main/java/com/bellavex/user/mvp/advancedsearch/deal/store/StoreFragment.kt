package com.bellavex.user.mvp.advancedsearch.deal.store

/**
 * Private to this file, so other files can't use this key.
 */
private const val EXTRA_META = "extraMeta"
