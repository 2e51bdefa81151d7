/*
 * Holds the state of an advanced search screen for one query: summaries and item lists per
 * section, popular and recent searches, display flags and tracking data. As a Parcelable data
 * class it can be written to a Parcel and rebuilt. The types getter reads the section lists to
 * decide which sections have content.
 */
package com.bellavex.user.mvp.advancedsearch.all.model

import android.os.Parcelable
import com.bellavex.android.api.payload.tracking.SearchMetaTrackingView
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.album.model.Album
import com.bellavex.user.mvp.advancedsearch.article.model.Article
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.bellavex.user.mvp.advancedsearch.general.model.General
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each of them must be
 * a type a Parcel can write.
 */
@Parcelize
data class Result(
    val query: String = "",
    val vendorSummary: SummaryCollection? = null,
    val vendors: List<Vendor>? = null,
    val packageSummary: SummaryCollection? = null,
    val packages: List<Deal>? = null,
    val storeSummary: SummaryCollection? = null,
    val stores: List<Deal>? = null,
    val albumSummary: SummaryCollection? = null,
    val albums: List<Album>? = null,
    val articleSummary: SummaryCollection? = null,
    val articles: List<Article>? = null,
    val popularSearch: List<String> = listOf(),
    val recentSearch: MutableList<RecentSearch> = mutableListOf(),
    val showLoading: Boolean = false,
    val showEmpty: Boolean = false,
    val showSummary: Boolean = true,
    val showDetail: Boolean = false,
    val generalSummary: List<General>? = null,
    val metaTrackingView: SearchMetaTrackingView? = null
) : Parcelable {

    // String resource ids of the result sections that have at least one item
    val types: List<Int>
        get() {
            // A new list is built on each read, in the fixed order store, package, vendor, album,
            // article.
            val types = mutableListOf<Int>()
            // A null list and an empty list are both skipped. For example, stores null, packages
            // with one deal and albums empty give only the package string id.
            if (stores?.isNotEmpty() == true) {
                types.add(R.string.advanced_search_store)
            }
            if (packages?.isNotEmpty() == true) {
                types.add(R.string.advanced_search_package)
            }
            if (vendors?.isNotEmpty() == true) {
                types.add(R.string.advanced_search_vendor)
            }
            if (albums?.isNotEmpty() == true) {
                types.add(R.string.advanced_search_album)
            }
            if (articles?.isNotEmpty() == true) {
                types.add(R.string.advanced_search_article)
            }
            return types
        }

}
