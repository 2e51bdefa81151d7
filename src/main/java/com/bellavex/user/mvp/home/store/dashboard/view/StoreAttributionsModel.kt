/*
 * Epoxy generates the concrete model from this class. bind forwards the title, the card list and
 * the listener to the holder and does no view work itself.
 */
package com.bellavex.user.mvp.home.store.dashboard.view

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.mvp.home.store.model.StoreAttribution

/**
 * The store dashboard's attribution feed: an optional title over a horizontal strip of
 * attribution cards.
 */
@EpoxyModelClass(layout = R.layout.model_store_attributions)
abstract class StoreAttributionsModel : EpoxyModelWithHolder<ViewHolder>() {

    interface Listener {
        fun onClickStoreAttribution(storeAttribution: StoreAttribution)
    }

    @EpoxyAttribute
    var title: String? = null

    @JvmField
    @EpoxyAttribute
    var storeAttributions: List<StoreAttribution> = listOf()

    /**
     * Left out of the hash, so a new listener alone does not make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: Listener? = null

    override fun bind(holder: ViewHolder) {
        holder.bind(title, storeAttributions, listener)
    }
}
