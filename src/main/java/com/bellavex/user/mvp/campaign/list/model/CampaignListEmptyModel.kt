/*
 * Renders the empty-state row of a campaign list as an Epoxy model. Its only behaviour is passing
 * a tap on the action button to a Listener. Epoxy calls bindView once per inflated view to cache
 * the binding, then calls bind each time the row is shown.
 */
package com.bellavex.user.mvp.campaign.list.model

import com.bellavex.user.R
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.databinding.ModelCampaignListEmptyBinding

@EpoxyModelClass(layout = R.layout.model_campaign_list_empty)
abstract class CampaignListEmptyModel : EpoxyModelWithHolder<CampaignListEmptyModel.ViewHolder>() {
    @EpoxyAttribute
    lateinit var listener: Listener

    override fun bind(holder: ViewHolder) {
        // listener is lateinit, so it must be set through the generated builder before this model
        // is bound, or reading it throws.
        holder.bind(listener)
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var itemView: ModelCampaignListEmptyBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelCampaignListEmptyBinding.bind(itemView)
        }

        fun bind(listener: Listener) {
            itemView.btnCampaignListEmptyAction.setOnClickListener {
                listener.onClickButtonAction()
            }
        }
    }

    interface Listener {
        fun onClickButtonAction()
    }
}
