/*
 * Epoxy generates the concrete model. Each bind hands the five attributes to StoreDealHolder,
 * which sets the texts, installs a fresh horizontal layout manager and a new DealsAdapter over the
 * deals, and wires the see-all link. Deal taps and displays pass from DealsAdapter to the model's
 * listener unchanged.
 */
package com.bellavex.user.mvp.home.store.dashboard.view

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelStoreDealBinding
import com.bellavex.user.mvp.deal.common.DealListener
import com.bellavex.user.mvp.deal.common.DealsAdapter
import com.bellavex.user.mvp.home.store.model.StoreFeedFilter
import com.bellavex.user.utils.PaddingItemDecor

/**
 * A product feed of the store dashboard: title, description, a horizontal strip of deals and a
 * "see all" link that opens the whole list behind the feed's filter.
 */
@EpoxyModelClass(layout = R.layout.model_store_deal)
abstract class StoreDealModel : EpoxyModelWithHolder<StoreDealModel.StoreDealHolder>() {

    interface Listener {
        fun onClickSeeAllDeal(filter: StoreFeedFilter?)
        fun onClickDeal(deal: Deal)
        fun onDisplayedDeal(deal: Deal)
    }

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var description: String? = null

    @EpoxyAttribute
    var filter: StoreFeedFilter? = null

    @EpoxyAttribute
    var deals: List<Deal> = listOf()

    /**
     * Left out of the hash, so changing only the listener does not trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: Listener? = null

    override fun bind(holder: StoreDealHolder) {
        holder.bind(title, description, filter, deals, listener)
    }

    class StoreDealHolder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy calls before bind, so bind can use it.
         */
        private lateinit var itemView: ModelStoreDealBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelStoreDealBinding.bind(itemView)
        }

        fun bind(
            title: String?,
            description: String?,
            filter: StoreFeedFilter?,
            deals: List<Deal>,
            listener: Listener?
        ) {
            itemView.textViewTitle.text = title
            itemView.textViewDescription.text = description
            // A null or blank description hides the view instead of leaving an empty gap.
            itemView.textViewDescription.isVisible = !description.isNullOrBlank()

            itemView.recyclerViewDeals.layoutManager = LinearLayoutManager(
                itemView.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // A new adapter on every bind, so the strip always shows the model's current deals.
            itemView.recyclerViewDeals.adapter = DealsAdapter(deals, object : DealListener {
                override fun onClickDeal(deal: Deal) {
                    listener?.onClickDeal(deal)
                }

                override fun onDisplayedDeal(deal: Deal) {
                    listener?.onDisplayedDeal(deal)
                }
            })
            // The holder is rebound, so the spacing is added once.
            if (itemView.recyclerViewDeals.itemDecorationCount == 0) {
                itemView.recyclerViewDeals.addItemDecoration(PaddingItemDecor(15))
            }

            // An empty feed has no see-all link. A null filter is passed to the listener as it is.
            itemView.textViewSeeAll.isVisible = deals.isNotEmpty()
            itemView.textViewSeeAll.setOnClickListener { listener?.onClickSeeAllDeal(filter) }
        }
    }
}
