/*
 * Turns one search-screen `Result` snapshot into an Epoxy list in two phases, each gated by its
 * own flag. The summary phase holds loading and empty placeholders, general suggestions, a header
 * plus rows for each of the store, vendor, album and article categories, and popular and recent
 * query chips. The detail phase holds an empty state with a change-keyword button, type tabs, and
 * one horizontal carousel per category. Each model forwards clicks and render or display events to
 * the optional `Listener`, which handles navigation and tracking. If both flags are true, both
 * phases render in the same pass, summary first, because the order of `addTo` calls sets the order
 * on screen.
 */
package com.bellavex.user.mvp.advancedsearch.all

import com.airbnb.epoxy.TypedEpoxyController
import com.bellavex.android.api.payload.tracking.SearchMetaTrackingView
import com.bellavex.android.api.payload.tracking.TrackingEntityType
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.album.model.Album
import com.bellavex.user.mvp.advancedsearch.all.model.RecentSearch
import com.bellavex.user.mvp.advancedsearch.all.model.Result
import com.bellavex.user.mvp.advancedsearch.all.model.SummaryItem
import com.bellavex.user.mvp.advancedsearch.all.model.SummaryType
import com.bellavex.user.mvp.advancedsearch.all.view.AdvancedSearchEmptyModel
import com.bellavex.user.mvp.advancedsearch.all.view.AdvancedSearchEmptyModel_
import com.bellavex.user.mvp.advancedsearch.all.view.AdvancedSearchGeneralModel
import com.bellavex.user.mvp.advancedsearch.all.view.AdvancedSearchGeneralModel_
import com.bellavex.user.mvp.advancedsearch.all.view.AdvancedSearchHeaderModel
import com.bellavex.user.mvp.advancedsearch.all.view.AdvancedSearchHeaderModel_
import com.bellavex.user.mvp.advancedsearch.all.view.AdvancedSearchItemModel
import com.bellavex.user.mvp.advancedsearch.all.view.AdvancedSearchItemModel_
import com.bellavex.user.mvp.advancedsearch.all.view.AdvancedSearchQueryModel
import com.bellavex.user.mvp.advancedsearch.all.view.AdvancedSearchQueryModel_
import com.bellavex.user.mvp.advancedsearch.all.view.AdvancedSearchTypeModel
import com.bellavex.user.mvp.advancedsearch.all.view.AdvancedSearchTypeModel_
import com.bellavex.user.mvp.advancedsearch.all.view.AlbumHorizontalListModel
import com.bellavex.user.mvp.advancedsearch.all.view.AlbumHorizontalListModel_
import com.bellavex.user.mvp.advancedsearch.all.view.ArticleHorizontalListModel
import com.bellavex.user.mvp.advancedsearch.all.view.ArticleHorizontalListModel_
import com.bellavex.user.mvp.advancedsearch.all.view.StoreHorizontalListModel
import com.bellavex.user.mvp.advancedsearch.all.view.StoreHorizontalListModel_
import com.bellavex.user.mvp.advancedsearch.all.view.VendorHorizontalListModel
import com.bellavex.user.mvp.advancedsearch.all.view.VendorHorizontalListModel_
import com.bellavex.user.mvp.advancedsearch.article.model.Article
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.bellavex.user.mvp.advancedsearch.general.model.General
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor
import com.bellavex.user.mvp.home.dashboard.view.loading.HomeLoadingModel_

/**
 * `listener` may be null; every callback below goes through `listener?.`, so without a listener
 * the list still renders, but clicks and tracking events are dropped.
 */
class AdvancedSearchController(private val listener: Listener? = null) : TypedEpoxyController<Result>() {

  interface Listener {
    fun onClickItem(type: SummaryType, item: SummaryItem)
    fun onClickHeaderStore(metaSearch: SearchMetaTrackingView)
    fun onClickHeaderArticle(metaSearch: SearchMetaTrackingView)
    fun onClickHeaderVendor(metaSearch: SearchMetaTrackingView)
    fun onClickHeaderAlbum(metaSearch: SearchMetaTrackingView)
    fun onClickHeaderPackage(metaSearch: SearchMetaTrackingView)
    fun onClickStore(deal: Deal)
    fun onClickVendor(vendor: Vendor)
    fun onClickAlbum(album: Album)
    fun onClickArticle(article: Article)
    fun onClickPackage(deal: Deal)
    fun onClickPopularSearch(query: String)
    fun onClickRecentSearch(recentSearch: RecentSearch?)
    fun onCLickChangeKeyword()
    fun onClickType(position: Int)
    fun onClickGeneralItem(item: General)
    /**
     * Summary rows report with `TrackingScreenName.SEARCH_SUGGESTION` and detail carousels with
     * `SEARCH_RESULT_OVERVIEW`, so the same entity type can arrive here from either screen.
     */
    fun addTrackingItem(
        itemId: String,
        type: TrackingEntityType,
        trackingScreenName: TrackingScreenName,
    )

    fun initCallBatchTrackingItem()
  }

  /**
   * Rebuilt from scratch on every new `Result`; Epoxy diffs the new models against the old ones by
   * id, so each id below must stay unique within a build and stable across builds.
   */
  override fun buildModels(data: Result) {
    if (data.showSummary) {
      // The empty state takes priority: with `showLoading = true` and `showEmpty = true`, only
      // `empty_header` is added, so the spinner and empty message never stack.
      if (data.showLoading && !data.showEmpty) {
        HomeLoadingModel_()
          .id("loading_header_summary")
          .addTo(this)
      }

      // The summary empty state has no button, unlike the detail one further down.
      if (data.showEmpty) {
        AdvancedSearchEmptyModel_()
          .id("empty_header")
          .showButton(false)
          .addTo(this)
      }

      // A null `generalSummary` adds nothing; each suggestion's id is prefixed with `general_` so
      // it cannot clash with other row ids.
      data.generalSummary?.forEach { item: General ->
        AdvancedSearchGeneralModel_()
          .id("general_${item.id}")
          .item(item)
          .listener(object : AdvancedSearchGeneralModel.Listener {
            override fun onClickItem(item: General) {
              listener?.onClickGeneralItem(item)
            }

            override fun onItemRendered(item: General) {
              // `objectID` is force-unwrapped, so a `General` item with a null `objectID` throws
              // here when its row is rendered.
              listener?.addTrackingItem(
                  itemId = item.objectID!!,
                  type = TrackingEntityType.SEARCH_GENERAL,
                  trackingScreenName = TrackingScreenName.SEARCH_SUGGESTION
              )
            }
          })
          .addTo(this)
      }

      // The header needs the summary, `metaTrackingView` and at least one item. The rows loop
      // below checks only the summary, so with a null `metaTrackingView` the store rows still
      // appear, but without their header.
      if (data.storeSummary != null && data.metaTrackingView != null &&
          data.storeSummary.items.isNotEmpty()) {
        AdvancedSearchHeaderModel_()
          .id("header_store")
          .titleResId(R.string.advanced_search_store)
          .resultCount(data.storeSummary.count)
          .listener(object : AdvancedSearchHeaderModel.Listener {
            override fun onClickHeader() {
              // Uses the `metaTrackingView` captured from the `data` this build ran with, not any
              // newer `Result`.
              listener?.onClickHeaderStore(data.metaTrackingView)
            }
          })
          .addTo(this)
      }

      // The category prefix keeps ids distinct across sections, e.g. an identifier of 42 yields
      // `store_42` here and `vendor_42` in the vendor section.
      data.storeSummary?.items?.forEach { item ->
        AdvancedSearchItemModel_()
          .id("store_${item.identifier}")
          .item(item)
          .listener(object : AdvancedSearchItemModel.Listener {
            override fun onClickItem(item: SummaryItem) {
              listener?.onClickItem(SummaryType.STORE, item)
            }

            // Fires when the row is rendered, queuing a store impression under the suggestion
            // screen.
            override fun onItemRendered(item: SummaryItem) {
              listener?.addTrackingItem(
                  itemId = item.identifier,
                  type = TrackingEntityType.SEARCH_STORE,
                  trackingScreenName = TrackingScreenName.SEARCH_SUGGESTION
              )
            }
          })
          .addTo(this)
      }

      // Same rule as the store header: a vendor summary, `metaTrackingView` and non-empty items
      // are all required.
      if (data.vendorSummary != null && data.metaTrackingView != null &&
          data.vendorSummary.items.isNotEmpty()) {
        AdvancedSearchHeaderModel_()
          .id("header_vendor")
          .titleResId(R.string.advanced_search_vendor)
          .resultCount(data.vendorSummary.count)
          .listener(object : AdvancedSearchHeaderModel.Listener {
            override fun onClickHeader() {
              listener?.onClickHeaderVendor(data.metaTrackingView)
            }
          })
          .addTo(this)
      }

      // Vendor rows report clicks as `SummaryType.VENDOR`, and the `vendor_` prefix keeps their
      // ids apart from other categories.
      data.vendorSummary?.items?.forEach { item ->
        AdvancedSearchItemModel_()
          .id("vendor_${item.identifier}")
          .item(item)
          .listener(object : AdvancedSearchItemModel.Listener {
            override fun onClickItem(item: SummaryItem) {
              listener?.onClickItem(SummaryType.VENDOR, item)
            }

            override fun onItemRendered(item: SummaryItem) {
              listener?.addTrackingItem(
                  itemId = item.identifier,
                  type = TrackingEntityType.SEARCH_VENDOR,
                  trackingScreenName = TrackingScreenName.SEARCH_SUGGESTION
              )
            }
          })
          .addTo(this)
      }

      // The album header follows the same three-part condition as the other category headers.
      if (data.albumSummary != null && data.metaTrackingView != null &&
          data.albumSummary.items.isNotEmpty()) {
        AdvancedSearchHeaderModel_()
          .id("header_album")
          .titleResId(R.string.advanced_search_album)
          .resultCount(data.albumSummary.count)
          .listener(object : AdvancedSearchHeaderModel.Listener {
            override fun onClickHeader() {
              listener?.onClickHeaderAlbum(data.metaTrackingView)
            }
          })
          .addTo(this)
      }

      // Album rows click through as `SummaryType.ALBUM`, but track as `SEARCH_PROJECT` instead of
      // an album entity type.
      data.albumSummary?.items?.forEach { item ->
        AdvancedSearchItemModel_()
          .id("album_${item.identifier}")
          .item(item)
          .listener(object : AdvancedSearchItemModel.Listener {
            override fun onClickItem(item: SummaryItem) {
              listener?.onClickItem(SummaryType.ALBUM, item)
            }

            override fun onItemRendered(item: SummaryItem) {
              listener?.addTrackingItem(
                  itemId = item.identifier,
                  type = TrackingEntityType.SEARCH_PROJECT,
                  trackingScreenName = TrackingScreenName.SEARCH_SUGGESTION
              )
            }
          })
          .addTo(this)
      }

      // The article header follows the same three-part condition as the other category headers.
      if (data.articleSummary != null && data.metaTrackingView != null &&
          data.articleSummary.items.isNotEmpty()) {
        AdvancedSearchHeaderModel_()
          .id("header_article")
          .titleResId(R.string.advanced_search_article)
          .resultCount(data.articleSummary.count)
          .listener(object : AdvancedSearchHeaderModel.Listener {
            override fun onClickHeader() {
              listener?.onClickHeaderArticle(data.metaTrackingView)
            }
          })
          .addTo(this)
      }

      // Article rows are the last category block in the summary phase and use the `article_` id
      // prefix.
      data.articleSummary?.items?.forEach { item ->
        AdvancedSearchItemModel_()
          .id("article_${item.identifier}")
          .item(item)
          .listener(object : AdvancedSearchItemModel.Listener {
            override fun onClickItem(item: SummaryItem) {
              listener?.onClickItem(SummaryType.ARTICLE, item)
            }

            override fun onItemRendered(item: SummaryItem) {
              listener?.addTrackingItem(
                  itemId = item.identifier,
                  type = TrackingEntityType.SEARCH_ARTICLE,
                  trackingScreenName = TrackingScreenName.SEARCH_SUGGESTION
              )
            }
          })
          .addTo(this)
      }

      // Popular searches are plain strings, so the clicked string is forwarded as is.
      if (data.popularSearch.isNotEmpty()) {
        AdvancedSearchQueryModel_()
          .id("popular_search")
          .titleResId(R.string.advanced_search_popular_search)
          .backgroundResId(R.drawable.background_popular_search_item)
          .queries(data.popularSearch)
          .listener(object : AdvancedSearchQueryModel.Listener {
            override fun onClickQueryItem(query: String) {
              listener?.onClickPopularSearch(query)
            }
          })
          .addTo(this)
      }

      // Recent searches are shown by their query text only; on click the text is mapped back to
      // the first `RecentSearch` whose `query` matches. With duplicate queries the earliest entry
      // wins, and with no match the listener receives null.
      if (data.recentSearch.isNotEmpty()) {
        AdvancedSearchQueryModel_()
          .id("recent_search")
          .titleResId(R.string.advanced_search_search_history)
          .backgroundResId(R.drawable.background_search_history_item)
          .queries(data.recentSearch.map { it.query })
          .listener(object : AdvancedSearchQueryModel.Listener {
            override fun onClickQueryItem(query: String) {
              listener?.onClickRecentSearch(data.recentSearch.firstOrNull { it.query == query })
            }
          })
          .addTo(this)
      }
    }

    // Checked separately from `showSummary`, not as an else branch, so the detail models can
    // follow the summary models in one build.
    if (data.showDetail) {
      // Unlike the summary empty state, this one shows a button that routes to
      // `onCLickChangeKeyword`.
      if (data.showEmpty) {
        AdvancedSearchEmptyModel_()
          .id("empty_header_detail")
          .showButton(true)
          .listener(object : AdvancedSearchEmptyModel.Listener {
            override fun onClickItem() {
              listener?.onCLickChangeKeyword()
            }
          })
          .addTo(this)
      }

      // The tab's index in `data.types` is passed through unchanged, so the listener must read it
      // against the same list.
      if (data.types.isNotEmpty()) {
        AdvancedSearchTypeModel_()
          .id("type_header")
          .types(data.types)
          .listener(object : AdvancedSearchTypeModel.Listener {
            override fun onClickType(position: Int) {
              listener?.onClickType(position)
            }
          })
          .addTo(this)
      }

      // `metaTrackingView` is required because the carousel header click needs it; without it the
      // carousel is left out entirely, even when deals exist.
      if (
          data.stores != null &&
          data.metaTrackingView != null &&
          data.stores.isNotEmpty()
      ) {
        // The badge count comes from the summary total, not the list size: with 10 deals loaded
        // and `storeSummary.count` of 57 it shows 57, and it falls back to 0 when `storeSummary`
        // is null.
        StoreHorizontalListModel_()
          .id("store_list")
          .deals(data.stores)
          .count(data.storeSummary?.count ?: 0)
          .listener(object : StoreHorizontalListModel.Listener {
            override fun onClickDeal(deal: Deal) {
              listener?.onClickStore(deal)
            }

            override fun onClickHeader() {
              listener?.onClickHeaderStore(data.metaTrackingView)
            }

            // Display events track by `deal.id` rendered as a string, tagged as a store entity on
            // the result-overview screen.
            override fun onDisplayedDeal(deal: Deal) {
              listener?.addTrackingItem(
                  itemId = deal.id.toString(),
                  type = TrackingEntityType.SEARCH_STORE,
                  trackingScreenName = TrackingScreenName.SEARCH_RESULT_OVERVIEW
              )
            }
          })
          .addTo(this)
      }

      // The vendor carousel follows the same condition as the store one: non-null, non-empty
      // `vendors` and a `metaTrackingView`.
      if (
          data.vendors != null &&
          data.metaTrackingView != null &&
          data.vendors.isNotEmpty()
      ) {
        VendorHorizontalListModel_()
          .id("vendor_list")
          .vendors(data.vendors)
          .count(data.vendorSummary?.count ?: 0)
          .listener(object : VendorHorizontalListModel.Listener {
            override fun onClickVendor(vendor: Vendor) {
              listener?.onClickVendor(vendor)
            }

            // Vendor impressions use the numeric `vendor.id` as a string, whereas the summary rows
            // use `identifier`.
            override fun onDisplayedVendor(vendor: Vendor) {
              listener?.addTrackingItem(
                  itemId = vendor.id.toString(),
                  type = TrackingEntityType.SEARCH_VENDOR,
                  trackingScreenName = TrackingScreenName.SEARCH_RESULT_OVERVIEW
              )
            }

            override fun onClickHeader() {
              listener?.onClickHeaderVendor(data.metaTrackingView)
            }
          })
          .addTo(this)
      }

      // The album carousel is shown only when the album list is non-empty and `metaTrackingView`
      // is present.
      if (
          data.albums != null &&
          data.metaTrackingView != null &&
          data.albums.isNotEmpty()
      ) {
        AlbumHorizontalListModel_()
          .id("album_list")
          .albums(data.albums)
          .count(data.albumSummary?.count ?: 0)
          .listener(object : AlbumHorizontalListModel.Listener {
            override fun onClickAlbum(album: Album) {
              listener?.onClickAlbum(album)
            }

            override fun onDisplayedAlbum(album: Album) {
              // Album impressions are tracked as `SEARCH_PROJECT`, matching the album summary
              // rows.
              listener?.addTrackingItem(
                  itemId = album.id.toString(),
                  type = TrackingEntityType.SEARCH_PROJECT,
                  trackingScreenName = TrackingScreenName.SEARCH_RESULT_OVERVIEW
              )
            }

            override fun onClickHeader() {
              listener?.onClickHeaderAlbum(data.metaTrackingView)
            }
          })
          .addTo(this)
      }

      // The article carousel is the last model in the detail phase, gated by the same condition as
      // the other carousels.
      if (
          data.articles != null &&
          data.metaTrackingView != null &&
          data.articles.isNotEmpty()
      ) {
        ArticleHorizontalListModel_()
          .id("article_list")
          .articles(data.articles)
          .count(data.articleSummary?.count ?: 0)
          .listener(object : ArticleHorizontalListModel.Listener {
            override fun onClickArticle(article: Article) {
              listener?.onClickArticle(article)
            }

            // Article impressions are tracked by `article.id` under the result-overview screen.
            override fun onDisplayedArticle(article: Article) {
              listener?.addTrackingItem(
                  itemId = article.id.toString(),
                  type = TrackingEntityType.SEARCH_ARTICLE,
                  trackingScreenName = TrackingScreenName.SEARCH_RESULT_OVERVIEW
              )
            }

            // Like every carousel header, this reuses the `metaTrackingView` checked non-null in
            // the enclosing condition.
            override fun onClickHeader() {
              listener?.onClickHeaderArticle(data.metaTrackingView)
            }
          })
          .addTo(this)
      }
    }
  }
}
