/*
 * Fills the header row. bindView caches the binding, then bind shows or hides the title by
 * resource id, picks one of two "see all" strings by result count, and makes the whole row a click
 * target.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelAdvancedSearchHeaderBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible

class AdvancedSearchHeaderViewHolder : EpoxyHolder() {

    private lateinit var itemView: ModelAdvancedSearchHeaderBinding

    override fun bindView(itemView: View) {
        this.itemView = ModelAdvancedSearchHeaderBinding.bind(itemView)
    }

    fun bind(titleResId: Int, resultCount: Int, listener: AdvancedSearchHeaderModel.Listener?) {
        // Zero is never a valid Android resource id, so it serves as the "no title" marker; any
        // other value is resolved with getString.
        if (titleResId != 0) {
            itemView.textViewTitle.text = itemView.root.context.getString(titleResId)
            itemView.textViewTitle.visible()
        } else {
            itemView.textViewTitle.gone()
        }

        // For example, resultCount 12 formats advanced_search_see_all_with_count with 12, while 0
        // or any negative count falls back to the plain advanced_search_see_all text.
        if (resultCount > 0) {
            itemView.textViewResultCount.text = itemView.root.context.getString(
                R.string.advanced_search_see_all_with_count,
                resultCount
            )
        } else {
            itemView.textViewResultCount.text = itemView.root.context.getString(
                R.string.advanced_search_see_all
            )
        }
        // The click target is the root view, so taps on the title or label also reach
        // onClickHeader.
        itemView.root.setOnClickListener { listener?.onClickHeader() }
    }

}
