/*
 * Renders the header row of a campaign list: an optional chip showing the active filter and a main
 * filter button that can be hidden. Attributes set on the model pass through bind into the holder.
 * The holder then switches view visibility and routes taps to a nullable Listener. bindView must
 * run before bind so the cached binding exists, and Epoxy's holder lifecycle ensures this order.
 */
package com.bellavex.user.mvp.campaign.list.model

import com.bellavex.user.R
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.databinding.ModelCampaignListHeaderBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible

@EpoxyModelClass(layout = R.layout.model_campaign_list_header)
abstract class CampaignListHeaderModel : EpoxyModelWithHolder<CampaignListHeaderModel.ViewHolder>() {
    @EpoxyAttribute
    var activeFilter: String? = null

    @EpoxyAttribute
    var listener: Listener? = null

    @EpoxyAttribute
    var hideFilterButton: Boolean? = null

    override fun bind(holder: ViewHolder) {
        // A null hideFilterButton counts as false, so the main filter button shows unless the
        // caller sets it to true.
        holder.bind(activeFilter, hideFilterButton ?: false, listener)
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var itemView: ModelCampaignListHeaderBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelCampaignListHeaderBinding.bind(itemView)
        }

        fun bind(activeFilter: String?, hideFilterButton: Boolean, listener: Listener?) {
            with(itemView) {
                // A null activeFilter hides the chip; otherwise the chip shows the filter text and
                // reports taps as onClickActiveFilter.
                if (activeFilter != null) {
                    tvActiveFilter.text = activeFilter
                    tvActiveFilter.visible()
                    tvActiveFilter.setOnClickListener {
                        listener?.onClickActiveFilter()
                    }
                } else {
                    tvActiveFilter.gone()
                }

                // With a null listener both views still take taps, but the taps do nothing.
                tvMainFilter.setOnClickListener {
                    listener?.onClickMainFilter()
                }

                if (hideFilterButton) {
                    tvMainFilter.gone()
                } else {
                    tvMainFilter.visible()
                }
            }
        }
    }

    interface Listener {
        fun onClickMainFilter()
        fun onClickActiveFilter()
    }
}
