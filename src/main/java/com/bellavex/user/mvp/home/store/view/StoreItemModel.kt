/*
 * Renders one store deal card as an Epoxy model with a view holder. On bind, the model hands its
 * deal and listener to the holder, which fills the image, text, facility badges, price block,
 * status overlays and click handler from that deal. The holder keeps the last bound deal, and
 * onViewAttachedToWindow reads it to report the card as displayed. Every view is explicitly shown,
 * hidden or cleared in each branch, because recycled holders still carry the previous deal's
 * state.
 */
package com.bellavex.user.mvp.home.store.view

import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.oldModel.deal.DealCity
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemDealFacilitiesBadgeBinding
import com.bellavex.user.databinding.ItemDealNewBinding
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.ktx.extension.commaSeparated
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.ktx.extension.invisible
import com.bellavex.user.ktx.extension.strikethrough
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.unStrikethrough
import com.bellavex.user.ktx.extension.visible
import com.squareup.picasso.Picasso

@EpoxyModelClass(layout = R.layout.item_deal_new)
internal abstract class StoreItemModel : EpoxyModelWithHolder<StoreItemModel.ViewHolder>() {

    /**
     * Must be assigned before bind runs, since bind reads it and it is lateinit.
     */
    @EpoxyAttribute
    lateinit var deal: Deal
    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: ViewHolder) {
        holder.bind(deal, listener)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Reads the deal stored by the holder's last bind, so it depends on bind having run first;
        // an unbound holder would throw on the lateinit access.
        listener?.onDisplayedDeal(holder.deal)
    }

    class ViewHolder : EpoxyHolder() {

        lateinit var deal: Deal
        private lateinit var itemView: ItemDealNewBinding

        override fun bindView(itemView: View) {
            this.itemView = ItemDealNewBinding.bind(itemView)
        }

        fun bind(deal: Deal, listener: Listener?) {
            this.deal = deal

            itemView.root.setPadding(10.dpToPx(), 0, 10.dpToPx(), 0)

            // Load image
            Picasso.get()
                    .load(BellavexTransformation.imageLargePreview(deal.image))
                    .placeholder(R.drawable.img_store_placeholder)
                    .into(itemView.imageView)

            itemView.nameTextView.text = deal.title

            val vendor = deal.vendor
            val category = deal.category

            // The description is set only when both the vendor and the category exist; otherwise
            // it is cleared so a reused view does not keep the previous deal's text.
            if (vendor !== null && category != null)
                itemView.descriptionTextView.text = itemView.root.context
                        .getString(R.string.deal_item_description, vendor.name, category.name)
                        .toSpannedHtml()
            else
                itemView.descriptionTextView.text = null

            itemView.locationTextView.text = getLocationText(deal.city)

            // Badge labels are collected in a fixed order: capacity first, then minimum purchase,
            // then the deal's own facility strings.
            val facilities = arrayListOf<String>()
            // A null or non-positive capacity adds no badge, and the same rule applies to
            // minPurchase below.
            if (deal.capacity != null && deal.capacity!! > 0) {
                facilities.add(String.format("%s pax", deal.capacity!!.commaSeparated()))
            }

            if (deal.minPurchase != null && deal.minPurchase!! > 0) {
                facilities.add(itemView.root.context.getString(R.string.deal_detail_package_min_unit, deal.minPurchase!!.commaSeparated()))
            }

            if (deal.facilities != null && deal.facilities!!.isNotEmpty()) {
                for (facility in deal.facilities!!) {
                    facilities.add(facility)
                }
            }

            if (facilities.isNotEmpty()) {
                itemView.llFacilities.visible()
                // Old badges must be removed because the holder is reused; without this step,
                // badges would pile up across binds.
                itemView.llFacilities.removeAllViews()

                // Up to three badges, then one "+N" badge for the rest
                val amountRemainingFacilities = facilities.size - 3
                // The range 0..3 runs four times. Indices 0 to 2 show labels, and index 3 can only
                // reach the "+N" branch. A badge binding is inflated on every pass, even when it
                // is not added.
                for (i in 0..3) {
                    val itemFacilityView = ItemDealFacilitiesBadgeBinding.inflate(LayoutInflater.from(itemView.root.context))
                    if (i < 3 && facilities.size > i) {
                        itemFacilityView.tvFacilityName.text = facilities[i]
                        itemView.llFacilities.addView(itemFacilityView.root)
                    } else if (amountRemainingFacilities > 0) {
                        itemFacilityView.tvFacilityName.text = "+$amountRemainingFacilities"
                        itemView.llFacilities.addView(itemFacilityView.root)
                    }
                }
            } else {
                itemView.llFacilities.invisible()
            }

            // A "hidden" price shows only the ask-price view. "start_from" reuses the
            // original-price view as a label. "normal" or null applies the discount rules, and any
            // other value shows just the discounted price.
            when (deal.priceType) {
                "hidden" -> {
                    itemView.textViewOriginalPrice.invisible()
                    itemView.textViewPrice.invisible()
                    itemView.textViewAskPrice.visible()
                    itemView.ribbonView.invisible()
                }
                "start_from" -> {
                    // Strikethrough is cleared first because a recycled view may still carry it
                    // from the discounted branch.
                    itemView.textViewOriginalPrice.unStrikethrough()
                    itemView.textViewOriginalPrice.text = itemView.root.context.getString(R.string.start_from)
                    itemView.textViewPrice.text = String.format("%s %s", deal.currency.display, deal.discountedPrice.toDouble().asCurrency())
                    itemView.textViewAskPrice.invisible()
                    itemView.textViewOriginalPrice.visible()
                    itemView.textViewPrice.visible()
                    itemView.ribbonView.invisible()
                }
                "normal", null -> {
                    itemView.textViewPrice.text = String.format("%s %s", deal.currency.display, deal.discountedPrice.toDouble().asCurrency())
                    itemView.textViewAskPrice.invisible()
                    itemView.textViewOriginalPrice.visible()
                    itemView.textViewPrice.visible()

                    // For a discount, the normal price is shown struck through. The ribbon appears
                    // only for the "cashback" or "discount" types and is hidden for any other
                    // type.
                    if (deal.isDiscount) {
                        itemView.textViewOriginalPrice.text = String.format("%s %s", deal.currency.display, deal.normalPrice.toDouble().asCurrency())
                        when (deal.discountType) {
                            "cashback" -> {
                                itemView.ribbonView.showCashback(deal.currency.display, deal.discountValue)
                                itemView.ribbonView.visible()
                            }
                            "discount" -> {
                                itemView.ribbonView.showDiscount(deal.discountValue)
                                itemView.ribbonView.visible()
                            }
                            else -> {
                                itemView.ribbonView.invisible()
                            }
                        }
                        itemView.textViewOriginalPrice.strikethrough()
                        itemView.textViewOriginalPrice.visible()
                    } else {
                        itemView.textViewOriginalPrice.invisible()
                        itemView.ribbonView.invisible()
                    }
                }
                else -> {
                    itemView.textViewPrice.text = String.format("%s %s", deal.currency.display, deal.discountedPrice.toDouble().asCurrency())
                    itemView.textViewAskPrice.invisible()
                    itemView.textViewOriginalPrice.invisible()
                    itemView.textViewPrice.visible()
                    itemView.ribbonView.invisible()
                }
            }

            // A flexi deal hides the best-deal image even when isBestDeal is true.
            if (deal.isFlexi) {
                itemView.viewFlexiSchedule.visible()
                itemView.bestDealImageView.invisible()
            } else {
                if (deal.isBestDeal) {
                    itemView.bestDealImageView.visible()
                } else {
                    itemView.bestDealImageView.invisible()
                }
                itemView.viewFlexiSchedule.invisible()
            }
            // The sold-out label and overlay appear only when stock equals 0 exactly; any other
            // value hides them.
            if (deal.stock == 0) {
                itemView.tvSoldOut.visible()
                itemView.vStockEmpty.visible()
            } else {
                itemView.tvSoldOut.invisible()
                itemView.vStockEmpty.invisible()
            }


            // The ads marker depends only on whether adsId is present, not on its value.
            if (deal.adsId != null) {
                itemView.imageViewAds.visible()
            } else {
                itemView.imageViewAds.invisible()
            }

            // The lambda captures the deal from this bind call. A null listener makes the tap a
            // no-op.
            itemView.root.setOnClickListener { listener?.onClickDeal(deal) }
        }

        /**
         * Returns null when there is no city. Otherwise it returns the city name, followed by ", "
         * and the ISO code when that code is non-null, for example "X, Y"; without a code it
         * returns just "X".
         */
        private fun getLocationText(city: DealCity?): String? {
            if (city == null) {
                return null
            }
            val sb = StringBuilder()
            sb.append(city.name.toString())
            if (city.countryIso != null) {
                sb.append(", " + city.countryIso)
            }
            return sb.toString()
        }
    }

    /**
     * Callbacks fire from the holder's click handler and from the model's attach hook
     * respectively, so onDisplayedDeal can fire again each time a recycled card reattaches.
     */
    interface Listener {

        fun onClickDeal(deal: Deal)

        fun onDisplayedDeal(deal: Deal)
    }

}
