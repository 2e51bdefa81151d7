/*
 * Renders one campaign card in a campaign list, showing its description, a preview image and its
 * start-to-end date range. The campaign and listener attributes pass through bind to the holder.
 * The holder fills the cached view binding. Both the whole card and its view-more button report
 * the same campaign through onClickItem.
 */
package com.bellavex.user.mvp.campaign.list.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.model.Campaign
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelCampaignListItemBinding
import com.squareup.picasso.Picasso

@EpoxyModelClass(layout = R.layout.model_campaign_list_item)
abstract class CampaignListItemModel : EpoxyModelWithHolder<CampaignListItemModel.ViewHolder>() {
    @EpoxyAttribute
    lateinit var campaign: Campaign

    @EpoxyAttribute
    lateinit var listener: Listener

    override fun bind(holder: ViewHolder) {
        holder.bind(campaign, listener)
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var itemView: ModelCampaignListItemBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelCampaignListItemBinding.bind(itemView)
        }

        fun bind(campaign: Campaign, listener: Listener) {
            with(itemView) {
                tvCampaignItemTitle.text = campaign.description
                // Picasso loads the preview URL built from the thumbnail asynchronously and shows
                // the store placeholder until the image arrives.
                Picasso.get()
                        .load(BellavexTransformation.imageLargePreview(campaign.thumbnailUrl))
                        .placeholder(R.drawable.img_store_placeholder)
                        .into(ivCampaign)
                // Each date is formatted as day, short month and year, giving for example "05 Mar
                // 2021 - 12 Apr 2021".
                tvCampaignPeriod.text = "${campaign.startDate?.toString("dd MMM yyyy")} - ${campaign.endDate?.toString("dd MMM yyyy")}"

                btnViewMore.setOnClickListener {
                    listener.onClickItem(campaign)
                }

                root.setOnClickListener {
                    listener.onClickItem(campaign)
                }
            }
        }
    }

    interface Listener {
        fun onClickItem(campaign: Campaign)
    }
}
