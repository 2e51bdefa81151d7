package com.bellavex.user.mvp.advancedsearch.general

import androidx.lifecycle.ViewModel

import com.bellavex.android.api.payload.tracking.PayloadTrackingView
import com.bellavex.android.api.payload.tracking.SearchMetaTrackingView

import io.reactivex.disposables.CompositeDisposable

import java.util.HashSet

/**
 * Subclasses fill trackedSearchResult and displayedSearchResult; because they are HashSets, an
 * item added twice is kept only once.
 */
abstract class TrackedSearchViewModel : ViewModel() {
    val disposables = CompositeDisposable()
    val trackedSearchResult = HashSet<PayloadTrackingView>()
    val displayedSearchResult = HashSet<PayloadTrackingView>()
    /**
     * Must be assigned before any tracking call reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trackingMeta: SearchMetaTrackingView

    /**
     * Records a search result item as displayed.
     * @param id: id vendor, package, or album in search
     */
    abstract fun addSearchResultDisplayedItem(id: String)

    /**
     * Tracks a click on a search result item.
     * @param id: id vendor, package, or album in search
     */
    abstract fun trackSearchResultClick(id: String)

    /**
     * Batch update tracked search displayed
     */
    abstract fun batchSendTrackedSearchResultItem()
}
