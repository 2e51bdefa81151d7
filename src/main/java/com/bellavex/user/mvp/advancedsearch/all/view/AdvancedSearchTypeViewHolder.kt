/*
 * Shows a horizontal strip of search types: bindView caches the inner RecyclerView once, then each
 * bind installs a horizontal layout manager, one spacing decoration and a fresh TypeAdapter whose
 * clicks are passed on, by position, to the optional model listener.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.R

class AdvancedSearchTypeViewHolder : EpoxyHolder() {

  private lateinit var itemView: View

  private lateinit var recyclerViewType: RecyclerView

  override fun bindView(itemView: View) {
    this.itemView = itemView
    recyclerViewType = itemView.findViewById(R.id.recyclerViewType)
  }

  fun bind(
    types: List<Int>,
    listener: AdvancedSearchTypeModel.Listener?
  ) {
    recyclerViewType.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    // Added only when none exists, because bind can run again on the same holder and would
    // otherwise stack spacing.
    if (recyclerViewType.itemDecorationCount == 0) {
      recyclerViewType.addItemDecoration(TypeItemDecoration())
    }
    recyclerViewType.adapter = TypeAdapter(types, object : TypeAdapter.Listener {
      override fun onClickType(position: Int) {
        listener?.onClickType(position)
      }
    })
  }
}
