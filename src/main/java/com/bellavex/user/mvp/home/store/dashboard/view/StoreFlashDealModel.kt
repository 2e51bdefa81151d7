/*
 * Renders a flash-deal section: a titled header with a countdown, a horizontal list of deals and a
 * "see all" link. Epoxy calls bind with the model's attributes, which are handed straight to the
 * holder, whose views must already be attached by bindView. Click and display events from the list
 * are forwarded to the optional Listener, so a null listener silently drops them.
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
import com.bellavex.user.databinding.ModelStoreFlashDealBinding
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.ktx.extension.setLeftDrawable
import com.bellavex.user.mvp.deal.common.DealListener
import com.bellavex.user.mvp.deal.common.DealsAdapter
import com.bellavex.user.utils.PaddingItemDecor
import org.joda.time.DateTime

@EpoxyModelClass(layout = R.layout.model_store_flash_deal)
abstract class StoreFlashDealModel : EpoxyModelWithHolder<StoreFlashDealModel.ViewHolder>() {

    /**
     * Declared lateinit, so title must be set before bind runs, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var title: String

    /**
     * Null is passed through to the countdown view unchanged.
     */
    @EpoxyAttribute
    var endDate: DateTime? = null

    @EpoxyAttribute
    lateinit var deals: List<Deal>

    @EpoxyAttribute
    var listener: Listener? = null

    /**
     * Forwards all four attributes; deals is lateinit too and must be set, or this read throws.
     */
    override fun bind(holder: ViewHolder) {
        holder.bind(title, endDate, deals, listener)
    }

    class ViewHolder : EpoxyHolder() {
        private lateinit var itemView: ModelStoreFlashDealBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelStoreFlashDealBinding.bind(itemView)
        }

        fun bind(title: String, endDate: DateTime?, deals: List<Deal>, listener: Listener?) {
            itemView.textViewTitle.text = title
            itemView.textViewTitle.setLeftDrawable(
                R.drawable.ic_flash_pink,
                R.color.light_pink
            )
            // Converts 5 dp to pixels for the gap between the flash icon and the title text.
            itemView.textViewTitle.compoundDrawablePadding = 5.dpToPx()

            itemView.countDownViewFlashDeal.endDate = endDate

            itemView.recyclerViewDeals.layoutManager = LinearLayoutManager(
                itemView.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // A new adapter is built on every bind, so the list always shows the current deals and
            // listener rather than stale ones.
            itemView.recyclerViewDeals.adapter =
                DealsAdapter(deals, object : DealListener {
                    override fun onClickDeal(deal: Deal) {
                        listener?.onClickFlashDeal(deal)
                    }

                    // Runs the interface's default handling first, then notifies the flash-deal
                    // listener.
                    override fun onDisplayedDeal(deal: Deal) {
                        super.onDisplayedDeal(deal)

                        listener?.onDisplayedFlashDeal(deal)
                    }
                })
            // Add the spacing only once, since the holder is rebound
            if (itemView.recyclerViewDeals.itemDecorationCount == 0) {
                itemView.recyclerViewDeals.addItemDecoration(PaddingItemDecor(15))
            }

            // Hidden for an empty list, so zero deals leaves only the title and countdown.
            itemView.textViewSeeAll.isVisible = deals.isNotEmpty()
            itemView.textViewSeeAll.setOnClickListener {
                listener?.onClickSeeAll()
            }
        }
    }

    interface Listener {
        fun onClickFlashDeal(deal: Deal)
        fun onDisplayedFlashDeal(deal: Deal)
        fun onClickSeeAll()
    }
}
