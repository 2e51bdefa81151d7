/*
 * Renders one deal as a card in a RecyclerView list, with its image, title, vendor and category
 * line, city, facility badges, price block, flexi or best-deal badge and sold-out overlay. bind
 * copies these from the deal into the views of the item layout binding. Holders are reused for
 * other deals, so each branch that toggles a group of views sets the visibility of every view in
 * that group, and the description is cleared first. This keeps a card from showing the previous
 * deal's state. The bound deal stays in a field that the adapter reads, and taps go to the
 * listener passed to bind.
 */
package com.bellavex.user.mvp.deal.common

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.oldModel.deal.DealCity
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemDealFacilitiesBadgeBinding
import com.bellavex.user.databinding.ItemDealNewBinding
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.ktx.extension.commaSeparated
import com.bellavex.user.ktx.extension.invisible
import com.bellavex.user.ktx.extension.strikethrough
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.unStrikethrough
import com.bellavex.user.ktx.extension.visible
import com.squareup.picasso.Picasso

class DealCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Same layout that DealsAdapter returns as the view type and inflates for every row.
         */
        const val layoutRes = R.layout.item_deal_new
    }

    /**
     * Set at the start of bind and read by DealsAdapter.onViewAttachedToWindow; reading it before
     * any bind throws UninitializedPropertyAccessException.
     */
    lateinit var deal: Deal
    private val binding = ItemDealNewBinding.bind(itemView)

    fun bind(deal: Deal, listener: DealListener?) {
        this.deal = deal
        // The card width is forced to the home_deals_item_width dimension on every bind, whatever
        // the parent's layout params were.
        val layoutParam = binding.root.layoutParams
        layoutParam.width =
            binding.root.context.resources.getDimension(R.dimen.home_deals_item_width).toInt()
        binding.root.layoutParams = layoutParam

        Picasso
            .get()
            .load(BellavexTransformation.imageLargePreview(deal.image))
            .placeholder(R.drawable.img_store_placeholder)
            .into(binding.imageView)

        binding.nameTextView.text = deal.title
        // Cleared first because the description is only set when both vendor and category exist;
        // otherwise a recycled card would keep the old text.
        binding.descriptionTextView.text = null
        deal.vendor?.let {
            val category = deal.category
            if (category != null) {
                binding.descriptionTextView.text = binding.root.context.getString(
                    R.string.deal_item_description,
                    it.name,
                    category.name
                ).toSpannedHtml()
            }
        }
        binding.locationTextView.text = getLocationText(deal.city)

        // Badge texts are collected in order: capacity, then minimum purchase, then the deal's own
        // facilities; only positive capacity and minPurchase values are added.
        val listFacilities: ArrayList<String> = ArrayList()
        deal.capacity?.let {
            if (it > 0) {
                val capacity = "%s pax".format(it.commaSeparated())
                listFacilities.add(capacity)
            }
        }

        deal.minPurchase?.let {
            if (it > 0) {
                listFacilities.add(
                    binding.root.context.getString(
                        R.string.deal_detail_package_min_unit,
                        it.commaSeparated()
                    )
                )
            }
        }

        if (!deal.facilities.isNullOrEmpty()) {
            for (facility in deal.facilities!!) {
                listFacilities.add(facility)
            }
        }

        if (listFacilities.isNotEmpty()) {
            binding.llFacilities.visible()
            // Old badges from the previous bind are removed before new ones are added.
            binding.llFacilities.removeAllViews()
            // Up to three badges are shown, the fourth slot counts the remaining ones
            val addPlusFacility = listFacilities.size - 3
            // Runs four times. With 5 entries, addPlusFacility is 2, so indices 0 to 2 show the
            // first three and index 3 shows "+2". With 3 entries it is 0, so no fourth badge. With
            // 2 entries, index 2 and 3 add nothing. A badge is inflated on each pass even when it
            // is not added.
            for (index in 0..3) {
                val facilitiesBadgeBinding = ItemDealFacilitiesBadgeBinding.inflate(
                    LayoutInflater.from(
                        binding.root.context
                    )
                )

                if (index < 3 && listFacilities.size > index) {
                    facilitiesBadgeBinding.tvFacilityName.text = listFacilities[index]
                    binding.llFacilities.addView(facilitiesBadgeBinding.root)
                } else if (addPlusFacility > 0) {
                    facilitiesBadgeBinding.tvFacilityName.text = "+$addPlusFacility"
                    binding.llFacilities.addView(facilitiesBadgeBinding.root)
                }
            }
        } else {
            binding.llFacilities.invisible()
        }

        // Only "start_from" and "hidden" are matched by name. "normal" and a null priceType take
        // the discount path. Any other string shows only the discounted price.
        when (deal.priceType) {
            "start_from" -> {
                // Clears a strikethrough that a recycled view may still have from a discounted
                // deal, since this slot now holds the "start from" label.
                binding.textViewOriginalPrice.unStrikethrough()
                binding.textViewOriginalPrice.text = binding.root.context.getString(R.string.start_from)
                binding.textViewPrice.text =
                    "%s %s".format(deal.currency.display, deal.discountedPrice.asCurrency())
                binding.textViewAskPrice.invisible()
                binding.textViewOriginalPrice.visible()
                binding.textViewPrice.visible()
                binding.ribbonView.invisible()
            }
            "hidden" -> {
                // The price views are only hidden here; their text and strikethrough keep whatever
                // an earlier bind set.
                binding.textViewOriginalPrice.invisible()
                binding.textViewPrice.invisible()
                binding.textViewAskPrice.visible()
                binding.ribbonView.invisible()
            }
            "normal", null -> {
                binding.textViewPrice.text =
                    "%s %s".format(deal.currency.display, deal.discountedPrice.asCurrency())
                binding.textViewAskPrice.invisible()
                binding.textViewOriginalPrice.visible()
                binding.textViewPrice.visible()

                // When discounted, the normal price is shown struck through above the discounted
                // price. The ribbon appears only for the "cashback" and "discount" types.
                if (deal.isDiscount) {
                    binding.textViewOriginalPrice.text =
                        "%s %s".format(deal.currency.display, deal.normalPrice.asCurrency())

                    when (deal.discountType) {
                        "cashback" -> {
                            binding.ribbonView.showCashback(deal.currency.display, deal.discountValue)
                            binding.ribbonView.visible()
                        }
                        "discount" -> {
                            binding.ribbonView.showDiscount(deal.discountValue)
                            binding.ribbonView.visible()
                        }
                        else -> {
                            binding.ribbonView.invisible()
                        }
                    }
                    binding.textViewOriginalPrice.strikethrough()
                    binding.textViewOriginalPrice.visible()
                } else {
                    binding.textViewOriginalPrice.invisible()
                    binding.ribbonView.invisible()
                }
            }
            else -> {
                binding.textViewPrice.text =
                    "%s %s".format(deal.currency.display, deal.discountedPrice.asCurrency())
                binding.textViewAskPrice.invisible()
                binding.textViewOriginalPrice.invisible()
                binding.textViewPrice.visible()
                binding.ribbonView.invisible()
            }
        }

        // Flexi takes precedence: a flexi deal never shows the best-deal badge, even when
        // isBestDeal is true.
        if (deal.isFlexi) {
            binding.viewFlexiSchedule.visible()
            binding.bestDealImageView.invisible()
        } else {
            if (deal.isBestDeal) {
                binding.bestDealImageView.visible()
            } else {
                binding.bestDealImageView.invisible()
            }
            binding.viewFlexiSchedule.invisible()
        }

        // Only a stock equal to 0 shows the sold-out overlay; a null stock counts as in stock.
        if (deal.stock?.equals(0) == true) {
            binding.tvSoldOut.visible()
            binding.vStockEmpty.visible()
        } else {
            binding.tvSoldOut.invisible()
            binding.vStockEmpty.invisible()
        }

        // The listener is replaced on each bind; with a null listener a tap does nothing.
        itemView.setOnClickListener {
            listener?.onClickDeal(deal)
        }
    }

    /**
     * Gives null for a null city, else the name alone or "name, countryIso". A city named Lima
     * with countryIso PE gives "Lima, PE".
     */
    private fun getLocationText(city: DealCity?): String? {
        if (city == null) return null

        val stringBuilder = StringBuilder().append(city!!.name.toString())
        if (city.countryIso != null) {
            stringBuilder.append(", " + city!!.countryIso)
        }
        return stringBuilder.toString()
    }
}
