/*
 * Holder for one selectable search-type chip. It shows a string resource in fixed pink styling and
 * reports clicks by index.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.databinding.ViewHolderSearchQueryBinding

internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ViewHolderSearchQueryBinding.bind(itemView)

    /**
     * type is a string resource id, resolved through getString; position is the index sent back on
     * click.
     */
    fun bind(
        position: Int,
        type: Int,
        listener: TypeAdapter.Listener?
    ) {
        binding.textViewQuery.text = binding.root.context.getString(type)
        binding.textViewQuery.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.light_pink)
        )
        binding.textViewQuery.setBackgroundResource(R.drawable.background_advanced_search_type)
        // Reports the position given at bind time, not the holder's current adapter position.
        binding.textViewQuery.setOnClickListener {
            listener?.onClickType(position)
        }
    }
}
