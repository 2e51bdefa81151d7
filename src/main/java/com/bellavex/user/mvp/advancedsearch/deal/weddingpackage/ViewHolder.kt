/*
 * Fills one deal card in a RecyclerView from a Deal: the image, title, vendor and category line,
 * location, facility badges, a price block chosen by the deal's price type, flexi or best-deal
 * markers, and a sold-out overlay. Views are reused across items, so bind resets the visibility of
 * every conditional view on each call. This keeps a previous deal's state from showing through.
 * Card clicks are passed to the optional listener, and layoutRes names the layout the holder
 * expects.
 */
package com.bellavex.user.mvp.advancedsearch.deal.weddingpackage

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemDealFacilitiesBadgeBinding
import com.bellavex.user.databinding.ItemDealNewBinding
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.ktx.extension.commaSeparated
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.invisible
import com.bellavex.user.ktx.extension.strikethrough
import com.bellavex.user.ktx.extension.unStrikethrough
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.squareup.picasso.Picasso

open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Set only by bind, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deal: Deal
    /**
     * Binds to an existing view, so itemView must be inflated from the layoutRes layout.
     */
    private val binding: ItemDealNewBinding = ItemDealNewBinding.bind(itemView)

    /**
     * If listener is null, the card still renders and taps do nothing.
     */
    open fun bind(deal: Deal, listener: PackagePagedListAdapter.Listener?) {
        this.deal = deal

        binding.run {
            Picasso
                .get()
                .load(BellavexTransformation.imageLargePreview(deal.image))
                .placeholder(R.drawable.img_store_placeholder)
                .into(imageView)

            nameTextView.text = deal.title
            descriptionTextView.text =
                root.context.getString(
                    R.string.deal_item_description,
                    deal.vendorName,
                    deal.categoryName
                ).toSpannedHtml()
            locationTextView.text = getLocationText(deal.cityName, deal.countryName)

            // Badge text order is capacity, then minimum purchase, then the deal's own facilities.
            // Capacity or minPurchase that is null or not positive adds no badge.
            val facilities = mutableListOf<String>()
            if ((deal.capacity ?: 0) > 0) facilities.add(
                String.format(
                    "%s pax",
                    deal.capacity?.commaSeparated()
                )
            )
            if ((deal.minPurchase ?: 0) > 0) {
                facilities.add(
                    root.context.getString(
                        R.string.deal_detail_package_min_unit,
                        deal.minPurchase?.commaSeparated()
                    )
                )
            }

            if (!deal.facilities.isNullOrEmpty()) deal.facilities?.forEach { facilities.add(it) }
            if (facilities.isNotEmpty()) {
                llFacilities.visible()
                // Clears badges left from the deal this recycled holder showed before.
                llFacilities.removeAllViews()
                // At most three badges are shown, followed by a "+N" badge for the remainder
                val mainFacilities = facilities.size - 3
                for (indx in 0 until 4) {
                    // Inflated without a parent, so the badge takes the default layout params from
                    // addView.
                    val facValue = ItemDealFacilitiesBadgeBinding.inflate(LayoutInflater.from(root.context))
                    if (indx < 3 && facilities.size > indx) {
                        facValue.tvFacilityName.text = facilities[indx]
                        binding.llFacilities.addView(facValue.root)
                    } else if (mainFacilities > 0) {
                        facValue.tvFacilityName.text = "+$mainFacilities"
                        llFacilities.addView(facValue.root)
                    }
                }
            } else
                llFacilities.gone()

            // Each branch sets the visibility of the original price, price, ask-price and ribbon
            // views, because the holder may have shown another price type before.
            when (deal.priceType) {
                "start_from" -> {
                    // Removes a strikethrough that a discounted normal deal may have left on this
                    // view.
                    textViewOriginalPrice.unStrikethrough()
                    textViewOriginalPrice.text = root.context.getString(R.string.start_from)
                    textViewPrice.text =
                        String.format("%s %s", deal.currencyName, deal.discountedPrice.toDouble().asCurrency())
                    textViewAskPrice.gone()
                    textViewOriginalPrice.visible()
                    textViewPrice.visible()
                    ribbonView.invisible()
                }

                "hidden" -> {
                    textViewOriginalPrice.gone()
                    textViewPrice.gone()
                    textViewAskPrice.visible()
                    ribbonView.invisible()
                }

                "normal", null -> {
                    // A null priceType is handled the same as "normal".
                    textViewPrice.text =
                        String.format("%s %s", deal.currencyName, deal.discountedPrice.toDouble().asCurrency())
                    textViewAskPrice.gone()
                    textViewOriginalPrice.visible()
                    textViewPrice.visible()

                    // A discount shows the normal price struck through above the discounted price.
                    if (deal.isDiscount) {

                        textViewOriginalPrice.text =
                            String.format("%s %s", deal.currencyName, deal.normalPrice.toDouble().asCurrency())
                        ribbonView.visible()
                        // An unrecognised discountType removes the ribbon with gone, while other
                        // branches use invisible.
                        when (deal.discountType) {
                            "cashback" -> {
                                ribbonView.showCashback(deal.currencyName, deal.discountValue)
                                ribbonView.visible()
                            }
                            "discount" -> {
                                ribbonView.showDiscount(deal.discountValue)
                                ribbonView.visible()
                            }
                            else -> ribbonView.gone()
                        }

                        textViewOriginalPrice.strikethrough()
                        textViewOriginalPrice.visible()

                    } else {
                        textViewOriginalPrice.gone()
                        ribbonView.invisible()
                    }
                }

                else -> {
                    // Any other priceType shows only the discounted price, with no original price
                    // or ribbon.
                    textViewPrice.text =
                        String.format("%s %s", deal.currencyName, deal.discountedPrice.toDouble().asCurrency())
                    textViewAskPrice.gone()
                    textViewOriginalPrice.gone()
                    textViewPrice.visible()
                    ribbonView.invisible()
                }
            }

            cardView.setOnClickListener { listener?.onClickPackage(deal) }
            // Flexi takes precedence, so the best-deal image stays hidden even when
            // isBestDealGuaranteed is true.
            if (deal.isFlexi) {
                viewFlexiSchedule.visibility = View.VISIBLE
                bestDealImageView.visibility = View.INVISIBLE
            } else {
                if (deal.isBestDealGuaranteed) bestDealImageView.visibility =
                    View.VISIBLE else bestDealImageView.visibility = View.INVISIBLE
                viewFlexiSchedule.visibility = View.INVISIBLE

            }

            // Sold out only when stock is exactly 0; a null stock counts as available.
            if (deal.stock != null && deal.stock == 0) {
                tvSoldOut.visibility = View.VISIBLE
                vStockEmpty.visibility = View.VISIBLE
            } else {
                tvSoldOut.visibility = View.GONE
                vStockEmpty.visibility = View.GONE
            }
        }
    }

    /**
     * City "A" with country "B" gives "A, B" and city alone gives "A". A null city returns null
     * even when a country is present.
     */
    private fun getLocationText(city: String?, country: String?): String? {
        return if (city != null) {
            val locationBuilder = StringBuilder()
            locationBuilder.append(city.toString())
            if (country != null) {
                locationBuilder.append(", $country")
            }
            locationBuilder.toString()
        } else
            null
    }

    companion object {
        /**
         * Exposed as a static field so Java callers can read it without going through Companion.
         */
        @JvmField
        val layoutRes = R.layout.item_deal_new
    }
}
