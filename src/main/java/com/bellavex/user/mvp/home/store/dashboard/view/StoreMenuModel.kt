/*
 * Shows a fixed menu of five store shortcut cards and routes each card's tap to its own Listener
 * callback. Epoxy passes the listener from the model into the holder at bind time, after bindView
 * has attached the binding.
 */
package com.bellavex.user.mvp.home.store.dashboard.view

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelStoreMenuBinding

@EpoxyModelClass(layout = R.layout.model_store_menu)
abstract class StoreMenuModel : EpoxyModelWithHolder<StoreMenuModel.ViewHolder>() {

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: ViewHolder) {
        holder.bind(listener)
    }

    class ViewHolder : EpoxyHolder() {
        private lateinit var itemView: ModelStoreMenuBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelStoreMenuBinding.bind(itemView)
        }

        /**
         * Click handlers are replaced on each bind, so a rebind with a new listener takes effect
         * at once; with a null listener the cards stay tappable but do nothing.
         */
        fun bind(listener: Listener?) {
            itemView.cardViewMyOrder.setOnClickListener {
                listener?.onClickMyOrder()
            }

            itemView.cardViewVenueDeals.setOnClickListener {
                listener?.onClickVenueDeals()
            }

            itemView.cardViewAllInclusive.setOnClickListener {
                listener?.onClickAllInclusivePackage()
            }

            itemView.cardViewDeals.setOnClickListener {
                listener?.onClickDeals()
            }

            itemView.cardViewAllProduct.setOnClickListener {
                listener?.onClickAllProduct()
            }
        }
    }

    /**
     * One callback per card, matching the click handlers set in bind.
     */
    interface Listener {
        fun onClickMyOrder()
        fun onClickVenueDeals()
        fun onClickAllInclusivePackage()
        fun onClickDeals()
        fun onClickAllProduct()
    }
}
