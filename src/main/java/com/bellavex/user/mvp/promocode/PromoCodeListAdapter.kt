/*
 * Shows a list whose first row is always a fixed info header and whose remaining rows are promo
 * codes from data, shifted down by one. getItemViewType picks the row type from the position, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then uses the holder's class
 * to route binding, subtracting one to get the data index. Taps on a promo row's top or bottom
 * section go to the listener along with that row's PromoCode.
 */
package com.bellavex.user.mvp.promocode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.model.PromoCode
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemPromoCodeBinding
import com.bellavex.user.databinding.ItemPromoCodeInfoBinding
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.ktx.extension.toSpannedHtml

/**
 * data is indexed when each row is bound, so its size must match what getItemCount reported.
 */
class PromoCodeListAdapter(
    var data: List<PromoCode>,
    val listener: RecyclerViewListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_INFO = 1
        const val VIEW_TYPE_PROMO = 2
    }

    /**
     * The else branch only catches view types that getItemViewType never returns, since it yields
     * just these two.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_INFO -> ViewHolderInfo(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_promo_code_info, parent, false)
            )
            VIEW_TYPE_PROMO -> ViewHolderPromo(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_promo_code, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid type of data $viewType")
        }
    }

    // One extra row for the info header at position 0
    override fun getItemCount(): Int = data.size + 1

    /**
     * The header uses up position 0, so position 3 binds data[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderInfo -> holder.bind()
            is ViewHolderPromo -> holder.bind(position - 1)
        }

    }

    /**
     * Only position 0 is the header, so an empty data list still shows one info row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_INFO
            else -> VIEW_TYPE_PROMO
        }
    }

    interface RecyclerViewListener {
        fun onUpperSection(promoCode: PromoCode)
        fun onBottomSection(promoCode: PromoCode)
    }

    inner class ViewHolderInfo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemPromoCodeInfoBinding.bind(itemView)
        /**
         * The string resource is parsed as HTML, so markup inside it is rendered as styling.
         */
        fun bind() {
            binding.tvInfoPromoCode.text =
                itemView.context.getString(R.string.promo_code_use_promo_on_checkout).toSpannedHtml()
        }
    }

    inner class ViewHolderPromo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemPromoCodeBinding.bind(itemView)
        /**
         * position is already the data index. Click listeners are set again on every bind, so a
         * recycled view reports the code it currently shows rather than an earlier one.
         */
        fun bind(position: Int) {
            binding.ivCircleLeft.setImageResource(R.drawable.circle_cream)
            binding.ivCircleRight.setImageResource(R.drawable.circle_cream)

            // The padding values are in dp and are converted to pixels on each bind.
            binding.root.setPadding(14.dpToPx, 4.dpToPx, 14.dpToPx, 4.dpToPx)
            val code = data[position]
            binding.tvPromoTitle.text = code.title
            binding.tvPromoSubTitle.text = code.subtitle
            binding.tvPromoCode.text = code.code

            binding.vTopSection.setOnClickListener {
                listener.onUpperSection(code)
            }

            binding.vBottomSection.setOnClickListener {
                listener.onBottomSection(code)
            }
        }
    }
}
