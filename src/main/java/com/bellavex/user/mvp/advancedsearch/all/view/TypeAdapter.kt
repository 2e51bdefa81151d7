/*
 * Adapter that shows a row of selectable search types. Each item is an Int treated as a string
 * resource id and shown in the search query layout. A tap reports only the row's position to the
 * listener.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.databinding.ViewHolderSearchQueryBinding

/**
 * The entries of types are passed to setText(Int), so each must be a valid string resource id.
 */
internal class TypeAdapter(
  private val types: List<Int>,
  private val listener: Listener? = null
) : RecyclerView.Adapter<TypeAdapter.ViewHolder>() {

  interface Listener {
    fun onClickType(position: Int)
  }

  /**
   * This reuses the search query row layout, so type rows look the same as query rows.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(
      LayoutInflater.from(parent.context)
        .inflate(R.layout.view_holder_search_query, parent, false)
    )

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(position, types[position], listener)
  }

  override fun getItemCount(): Int = types.size

  internal class ViewHolder(
    itemView: View
  ) : RecyclerView.ViewHolder(itemView) {

    private val binding = ViewHolderSearchQueryBinding.bind(itemView)

    internal fun bind(
      position: Int,
      value: Int,
      listener: Listener?
    ) {
      binding.apply {
        // The Int overload of setText resolves value as a string resource, not as a number to
        // print.
        textViewQuery.setText(value)
        textViewQuery.setOnClickListener {
          // The position is reported rather than the resource id, so the caller must map it back
          // to an index in its own types list.
          listener?.onClickType(position)
        }
      }
    }
  }
}
