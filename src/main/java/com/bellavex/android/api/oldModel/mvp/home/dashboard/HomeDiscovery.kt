/*
 * Holds the discovery categories; the list defaults to empty but may still be null.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard

data class HomeDiscovery (
        val categories: List<Category>? = listOf()
)
