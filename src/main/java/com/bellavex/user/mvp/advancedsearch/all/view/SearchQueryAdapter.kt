/*
 * RecyclerView adapter for the list of search query strings. Each row is inflated from
 * view_holder_search_query and bound by SearchQueryViewHolder.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R

/**
 * Every row uses the same backgroundResId. The listener is optional, so without one the rows are
 * shown but taps do nothing.
 */
internal class SearchQueryAdapter(
  private val backgroundResId: Int,
  private val queries: List<String>,
  private val listener: Listener? = null
) : RecyclerView.Adapter<SearchQueryViewHolder>() {

  interface Listener {
    fun onClickItem(query: String)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchQueryViewHolder =
    SearchQueryViewHolder(
      LayoutInflater.from(parent.context)
        .inflate(R.layout.view_holder_search_query, parent, false)
    )

  override fun onBindViewHolder(holder: SearchQueryViewHolder, position: Int) {
    // The query at this position, the shared background and the listener are handed to the holder.
    holder.bind(backgroundResId, queries[position], listener)
  }

  override fun getItemCount() = queries.size
}
