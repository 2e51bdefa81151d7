/*
 * Epoxy model for a titled, horizontally scrolling strip of query chips. bind hands the title,
 * chip background, query list and listener to AdvancedSearchSearchViewHolder, which forwards a
 * tapped chip's text to Listener.onClickQueryItem.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R

@EpoxyModelClass(layout = R.layout.model_advanced_search_query)
abstract class AdvancedSearchQueryModel : EpoxyModelWithHolder<AdvancedSearchSearchViewHolder>() {

    /**
     * Passed straight to getString with no zero check, so it must be a real string resource.
     */
    @EpoxyAttribute
    var titleResId: Int = 0

    /**
     * Handed unchanged to SearchQueryAdapter for the chips.
     */
    @EpoxyAttribute
    var backgroundResId: Int = 0

    /**
     * Must be set before bind; an empty list yields a strip with no chips.
     */
    @EpoxyAttribute
    lateinit var queries: List<String>

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: AdvancedSearchSearchViewHolder) {
        holder.bind(titleResId, backgroundResId, queries, listener)
    }

    interface Listener {

        fun onClickQueryItem(query: String)

    }

}
