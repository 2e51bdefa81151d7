package com.bellavex.user.mvp.advancedsearch.vendor

private const val EXTRA_META = "extraMeta"
