/*
 * Epoxy model for a row of search types, given as a list of ints. bind passes the list and
 * listener to AdvancedSearchTypeViewHolder, and taps come back through Listener.onClickType with a
 * position.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R

@EpoxyModelClass(layout = R.layout.model_advanced_search_type)
abstract class AdvancedSearchTypeModel : EpoxyModelWithHolder<AdvancedSearchTypeViewHolder>() {

    /**
     * lateinit, so it must be set before the model is bound.
     */
    @EpoxyAttribute
    lateinit var types: List<Int>

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: AdvancedSearchTypeViewHolder) {
        holder.bind(types, listener)
    }

    interface Listener {

        /**
         * Reports a position rather than the type value at that position.
         */
        fun onClickType(position: Int)

    }

}
