/*
 * Renders the second version of the dashboard info card in an Epoxy list. A tap reports the
 * campaign and target URL, and attaching the view to the window reports the card as displayed. The
 * holder keeps the last bound HomeInfoV2 so the attach callback can name its campaign. The
 * background image view's dimension ratio follows the server-given width and height ratios when a
 * background URL is present. Without one, it falls back to the layout's original ratio and a
 * default drawable.
 */
package com.bellavex.user.mvp.home.dashboard.view.infov2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeInfoV2
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelHomeInfoV2Binding
import com.squareup.picasso.Picasso

@EpoxyModelClass(layout = R.layout.model_home_info_v2)
abstract class HomeInfoV2Model : EpoxyModelWithHolder<HomeInfoV2Model.ViewHolder>() {

    @EpoxyAttribute
    lateinit var info: HomeInfoV2

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: ViewHolder) {
        holder.bind(info, listener)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Reads the info stored by this holder's last bind, so bind must run before attach; Epoxy
        // binds a view before attaching it.
        listener?.onDisplayedInfoV2(holder.infoV2.campaignName)
    }


    class ViewHolder : EpoxyHolder() {
        lateinit var infoV2: HomeInfoV2

        private lateinit var itemView: ModelHomeInfoV2Binding

        /**
         * Holds the ratio declared in the layout, so a card without a background can undo a ratio
         * that was set for an earlier item on this recycled holder.
         */
        private var defaultDimensionRatio: String? = null

        override fun bindView(itemView: View) {
            this.itemView = ModelHomeInfoV2Binding.bind(itemView)
            // Captured once per holder, before any bind has changed the layout params.
            defaultDimensionRatio =
                (this.itemView.ivBackground.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
        }

        fun bind(info: HomeInfoV2, listener: Listener?) {
            infoV2 = info

            itemView.apply {
                if (info.backgroundUrl.isNullOrBlank()) {
                    Picasso.get().cancelRequest(ivBackground)
                    (ivBackground.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                        defaultDimensionRatio
                    // Changing a layout param does not re-measure the view by itself, so the
                    // restored ratio needs a new layout pass to take effect.
                    ivBackground.requestLayout()
                    ivBackground.setImageResource(R.drawable.bg_feed_info)
                } else {
                    val params = (ivBackground.layoutParams as ConstraintLayout.LayoutParams)

                    // For example, a width ratio of 16 and a height ratio of 9 give "16:9", so the
                    // view's height follows the background's shape.
                    params.dimensionRatio = "${info.backgroundWidthRatio}:${info.backgroundHeightRatio}"
                    Picasso.get().load(info.backgroundUrl)
                        .error(R.drawable.bg_feed_info)
                        .into(ivBackground)
                }

                root.setOnClickListener {
                    // Checked when the tap happens, so a card without a target URL ignores taps.
                    if (!info.targetUrl.isNullOrBlank()) {
                        listener?.onClickInfo(info.campaignName, info.targetUrl ?: "")
                    }
                }
            }
        }
    }

    interface Listener {
        fun onClickInfo(campaignName: String?, targetUrl: String)
        fun onDisplayedInfoV2(campaignName: String?)
    }
}
