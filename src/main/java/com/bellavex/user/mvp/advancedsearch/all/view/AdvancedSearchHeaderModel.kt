/*
 * Epoxy model for a section header with an optional title and a "see all" label. bind forwards all
 * three attributes to AdvancedSearchHeaderViewHolder, and a tap anywhere on the row calls
 * Listener.onClickHeader.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R

@EpoxyModelClass(layout = R.layout.model_advanced_search_header)
abstract class AdvancedSearchHeaderModel : EpoxyModelWithHolder<AdvancedSearchHeaderViewHolder>() {

    /**
     * Zero means no title; the holder hides the title view instead of resolving it.
     */
    @EpoxyAttribute
    var titleResId: Int = 0

    /**
     * Only values above zero are shown as a number in the label.
     */
    @EpoxyAttribute
    var resultCount: Int = 0

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: AdvancedSearchHeaderViewHolder) {
        holder.bind(titleResId, resultCount, listener)
    }

    interface Listener {

        fun onClickHeader()

    }

}
