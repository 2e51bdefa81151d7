/*
 * Epoxy model for one General result row. bind passes the item and listener to
 * AdvancedSearchGeneralViewHolder, and when the row's view attaches to the window the model
 * reports that item back through Listener.onItemRendered.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.general.model.General

@EpoxyModelClass(layout = R.layout.model_advanced_search_general)
abstract class AdvancedSearchGeneralModel : EpoxyModelWithHolder<AdvancedSearchGeneralViewHolder>() {

    @EpoxyAttribute
    lateinit var item: General

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: AdvancedSearchGeneralViewHolder) {
        holder.bind(item, listener)
    }

    /**
     * Reports holder.general, which holder.bind sets from item, so bind must run before attachment
     * for this to be initialised.
     */
    override fun onViewAttachedToWindow(holder: AdvancedSearchGeneralViewHolder) {
        super.onViewAttachedToWindow(holder)
        listener?.onItemRendered(holder.general)
    }

    interface Listener {

        /**
         * Fired on every attach, so the same item can be reported again each time its row scrolls
         * back into view.
         */
        fun onItemRendered(item: General)

        fun onClickItem(item: General)

    }

}
