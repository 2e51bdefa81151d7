/*
 * Epoxy list row showing a flash-deal title and a countdown to endDate. Attributes pass through
 * bind into the ViewHolder. The ViewHolder shows either a custom title or a default styled title,
 * then hands endDate to the countdown view.
 */
package com.bellavex.user.mvp.home.store.view

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelFlashDealCountdownBinding
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.setLeftDrawable
import com.bellavex.user.ktx.extension.visible
import org.joda.time.DateTime

@EpoxyModelClass(layout = R.layout.model_flash_deal_countdown)
abstract class StoreFlashDealCountdownModel :
    EpoxyModelWithHolder<StoreFlashDealCountdownModel.ViewHolder>() {
    /**
     * Null selects the default flash-deal title with its icon.
     */
    @EpoxyAttribute
    @get:StringRes
    var textResId: Int? = null

    /**
     * Must be set before bind, or reading this lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var endDate: DateTime

    override fun bind(holder: ViewHolder) = holder.bind(textResId, endDate)

    class ViewHolder : EpoxyHolder() {
        private lateinit var itemView: ModelFlashDealCountdownBinding
        override fun bindView(itemView: View) {
            this.itemView = ModelFlashDealCountdownBinding.bind(itemView)
        }

        fun bind(textResId: Int?, endDate: DateTime) {
            // Exactly one of the two title views ends up visible: a given resource shows
            // textViewTitle, and null shows textViewDefaultTitle.
            if (textResId != null) {
                itemView.textViewTitle.text = itemView.root.context.getString(textResId)
                itemView.textViewTitle.visible()
                itemView.textViewDefaultTitle.gone()
            } else {
                itemView.textViewDefaultTitle.text =
                    itemView.root.context.getString(R.string.store_list_flash_deal)
                itemView.textViewDefaultTitle.setLeftDrawable(
                    R.drawable.ic_flash_white,
                    R.color.light_pink
                )
                // Gap between the icon and the text, taken from 5 through dpToPx.
                itemView.textViewDefaultTitle.compoundDrawablePadding = 5.dpToPx()
                itemView.textViewDefaultTitle.visible()
                itemView.textViewTitle.gone()
            }
            // Set on every bind, so a reused row counts down to this model's date rather than an
            // earlier one.
            itemView.countDownFlashDeal.endDate = endDate
        }
    }
}
