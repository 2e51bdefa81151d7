/*
 * Base type for rows in the filter list. Each subclass draws one row from a MainFilter, its
 * position, the FilterType and the selection mode, and sends clicks to the adapter's listener;
 * layoutResId names the shared row layout.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter

abstract class ListFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  abstract fun bind(
    mainFilter: MainFilter,
    position: Int,
    type: FilterType,
    isMultipleSelect: Boolean,
    listener: ListFilterAdapter.Listener?
  )

  companion object {
    @JvmField
    val layoutResId = R.layout.item_advanced_search_filter
  }
}
