/*
 * Shows one search query as a quoted, clickable label whose background comes from the adapter.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.databinding.ViewHolderSearchQueryBinding

internal class SearchQueryViewHolder(
  itemView: View
) : RecyclerView.ViewHolder(itemView) {

  private val binding = ViewHolderSearchQueryBinding.bind(itemView)

  internal fun bind(
    backgroundResId: Int,
    query: String,
    listener: SearchQueryAdapter.Listener?
  ) {
    // The query is shown in quotes; for example, wedding is displayed as "wedding".
    binding.textViewQuery.text = "\"$query\""
    binding.textViewQuery.setBackgroundResource(backgroundResId)
    binding.textViewQuery.setOnClickListener {
      // The raw query, without the display quotes, is passed to the listener.
      listener?.onClickItem(query)
    }
  }
}
