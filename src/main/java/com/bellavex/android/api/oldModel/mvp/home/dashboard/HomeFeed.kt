/*
 * Gathers one home feed: user, banners, discovery, contents and wedding figures. Every field has a
 * default, so a bare HomeFeed() is valid.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard

data class HomeFeed(
    val user: HomeUser? = null,
    val banners: List<HomeBanner> = listOf(),
    val discovery: HomeDiscovery? = null,
    val contents: List<HomeContent> = listOf(),
    val hasMoreContents: Boolean = true,
    val weddingPoints: Int = -1,
    val totalSavedVendor: Int = 0,
    val hasRecordWeddingPoints: Boolean? = null
)
