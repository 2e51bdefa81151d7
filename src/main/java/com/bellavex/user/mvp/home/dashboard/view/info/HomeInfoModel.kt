/*
 * Renders one dashboard info card in an Epoxy list. The model holds a HomeInfo and an optional
 * Listener, and bind passes both to the ViewHolder, which fills a view binding created once in
 * bindView. The content is shown as spanned HTML, and the icon and background are loaded with
 * Picasso. A tap reports the campaign name and target URL to the listener. Each branch sets the
 * visibility or image it controls, so a recycled holder does not keep the previous item's look.
 */
package com.bellavex.user.mvp.home.dashboard.view.info

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeInfo
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelHomeInfoBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.visible
import com.squareup.picasso.Picasso

@EpoxyModelClass(layout = R.layout.model_home_info)
abstract class HomeInfoModel : EpoxyModelWithHolder<HomeInfoModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var info: HomeInfo

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: ViewHolder) {
        holder.bind(info, listener)
    }

    class ViewHolder : EpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy calls before bind; as a lateinit it throws if read
         * before that assignment.
         */
        private lateinit var itemView: ModelHomeInfoBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelHomeInfoBinding.bind(itemView)
        }

        fun bind(info: HomeInfo, listener: Listener?) {
            itemView.apply {
                textViewContent.text = info.content.toSpannedHtml()

                // A null or blank icon hides the image view entirely instead of showing the
                // placeholder.
                if (info.icon.isNullOrBlank()) {
                    imageViewCover.gone()
                } else {
                    Picasso.get()
                        .load(info.icon)
                        .placeholder(R.drawable.img_store_placeholder)
                        .into(imageViewCover)
                    imageViewCover.visible()
                }

                if (info.backgroundUrl.isNullOrBlank()) {
                    // Cancelling first stops a pending load from an earlier item on this recycled
                    // view from later replacing the default background.
                    Picasso.get().cancelRequest(ivBackground)
                    ivBackground.setImageResource(R.drawable.bg_feed_info)
                } else {
                    Picasso.get().load(info.backgroundUrl)
                        .error(R.drawable.bg_feed_info)
                        .into(ivBackground)
                }

                root.setOnClickListener {
                    // Checked when the tap happens, so a card without a target URL ignores taps
                    // and the listener is never called with an empty URL.
                    if (!info.targetUrl.isNullOrBlank()) {
                        listener?.onClickInfo(info.campaignName, info.targetUrl ?: "")
                    }
                }
            }
        }
    }

    interface Listener {
        fun onClickInfo(campaignName: String?, targetUrl: String)
    }
}
