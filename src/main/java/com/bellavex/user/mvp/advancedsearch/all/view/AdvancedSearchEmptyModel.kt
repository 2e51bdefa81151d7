/*
 * Epoxy model for the empty-results row. On each bind it hands its two attributes to
 * AdvancedSearchEmptyViewHolder, which shows or hides the button and routes clicks to
 * Listener.onClickItem.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R

@EpoxyModelClass(layout = R.layout.model_advanced_search_empty)
abstract class AdvancedSearchEmptyModel : EpoxyModelWithHolder<AdvancedSearchEmptyViewHolder>() {

    /**
     * When false, the holder hides the button; when true, it shows it and attaches the click
     * handler.
     */
    @EpoxyAttribute
    var showButton: Boolean = false

    /**
     * May be null, in which case the shown button does nothing when tapped.
     */
    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: AdvancedSearchEmptyViewHolder) {
        holder.bind(showButton, listener)
    }

    interface Listener {

        fun onClickItem()

    }

}
