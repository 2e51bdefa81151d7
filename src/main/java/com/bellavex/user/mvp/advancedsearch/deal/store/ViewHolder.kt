/*
 * Fills one deal row of a RecyclerView list: it loads the preview image with Picasso, sets the
 * title, description and location texts, builds a row of facility badges, picks a price layout
 * from the price type, toggles the flexi, best-deal and sold-out markers, and sends card clicks to
 * the adapter listener. The view binding is made once per holder, and bind runs again whenever the
 * row is recycled. So the views it changes get an explicit visibility or text on each call, or
 * they would keep the previous deal's state.
 */
package com.bellavex.user.mvp.advancedsearch.deal.store

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemDealFacilitiesBadgeBinding
import com.bellavex.user.databinding.ItemDealNewBinding
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.ktx.extension.commaSeparated
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.invisible
import com.bellavex.user.ktx.extension.strikethrough
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.unStrikethrough
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.advancedsearch.deal.model.Deal
import com.squareup.picasso.Picasso

/**
 * Open so subclasses can override bind; the companion supplies the layout this holder expects to
 * inflate.
 */
open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)   {

    /**
     * Bound once at construction and reused on every bind call.
     */
    private val binding = ItemDealNewBinding.bind(itemView)

    /**
     * Holds the deal from the latest bind; reading it before the first bind throws.
     */
    lateinit var deal: Deal

    @SuppressLint("StringFormatInvalid")
    open fun bind(deal: Deal, listener: StorePagedListAdapter.Listener?) {
        this.deal = deal

        Picasso.get()
            .load(BellavexTransformation.imageLargePreview(deal.image))
            .placeholder(R.drawable.img_store_placeholder)
            .into(binding.imageView)

        binding.nameTextView.text = deal.title
        binding.descriptionTextView.text = binding.root.context.getString(
            R.string.deal_item_description,
            deal.vendorName,
            deal.categoryName
        ).toSpannedHtml()
        binding.locationTextView.text = getLocationText(
            deal.cityName,
            deal.countryName
        )

        // Badge order is capacity, then minimum purchase, then the deal's own facilities.
        val facilities = mutableListOf<String>()
        // A null, zero or negative value adds no badge.
        if (deal.capacity != null && deal.capacity!! > 0) {
            val capacity = "%s pax".format(deal.capacity?.commaSeparated())
            facilities.add(capacity)
        }
        if (deal.minPurchase != null && deal.minPurchase!! > 0) {
            val minPurchase = binding.root.context.getString(
                R.string.deal_detail_package_min_unit,
                deal.minPurchase?.commaSeparated()
            )
            facilities.add(minPurchase)
        }
        if (deal.facilities?.isNotEmpty() == true) {
            deal.facilities?.forEach {
                facilities.add(it)
            }
        }
        if (facilities.isNotEmpty()) {
            binding.llFacilities.visible()
            // Clears the badges left by the previous deal before adding new ones.
            binding.llFacilities.removeAllViews()
            // Up to three badges, then one "+N" badge for the remainder
            val maximalIndex = facilities.size - 3
            // A badge is inflated on every pass, even when it is not added.
            for (i in 0..3) {
                val facilityBinding = ItemDealFacilitiesBadgeBinding.inflate(
                    LayoutInflater.from(
                        binding.root.context
                    )
                )
                if (i < 3 && facilities.size > i) {
                    facilityBinding.tvFacilityName.text = facilities[i]
                    binding.llFacilities.addView(facilityBinding.root)
                } else if (maximalIndex > 0) {
                    facilityBinding.tvFacilityName.text = "+$maximalIndex"
                    binding.llFacilities.addView(facilityBinding.root)
                }
            }
        } else {
            binding.llFacilities.gone()
        }

        // A null price type is shown the same way as "normal".
        when (deal.priceType) {
            "normal", null -> {
                binding.textViewPrice.text = "%s %s".format(
                    deal.currencyName,
                    deal.discountedPrice.toDouble().asCurrency()
                )

                binding.textViewAskPrice.gone()
                binding.textViewOriginalPrice.visible()
                binding.textViewPrice.visible()

                if (deal.isDiscount) {
                    binding.textViewOriginalPrice.text = "%s %s".format(
                        deal.currencyName,
                        deal.normalPrice.toDouble().asCurrency()
                    )

                    // Set visible before the discount type is checked; the else branch below hides
                    // it again for unknown types.
                    binding.ribbonView.visible()
                    when (deal.discountType) {
                        "cashback" -> {
                            binding.ribbonView.showCashback(
                                deal.currencyName,
                                deal.discountValue
                            )
                            binding.ribbonView.visible()
                        }
                        "discount" -> {
                            binding.ribbonView.showDiscount(
                                deal.discountValue
                            )
                            binding.ribbonView.visible()
                        }
                        else -> binding.ribbonView.gone()
                    }

                    // Only the discounted case strikes through the original price.
                    binding.textViewOriginalPrice.strikethrough()
                    binding.textViewOriginalPrice.visible()

                } else {
                    binding.textViewOriginalPrice.gone()

                    // Invisible rather than gone, so the ribbon's space stays in the layout.
                    binding.ribbonView.invisible()
                }
            }

            "start_from" -> {

                // Clears any strikethrough left from a discounted deal bound earlier to this row,
                // because the view now shows the "start from" label.
                binding.textViewOriginalPrice.unStrikethrough()
                binding.textViewOriginalPrice.text = binding.root.context.getString(R.string.start_from)

                binding.textViewPrice.text = "%s %s".format(
                    deal.currencyName,
                    deal.discountedPrice.toDouble().asCurrency()
                )

                binding.textViewAskPrice.gone()
                binding.textViewOriginalPrice.visible()
                binding.textViewPrice.visible()
                binding.ribbonView.invisible()
            }

            "hidden" -> {
                // A hidden price shows the ask-price view in place of both price texts.
                binding.textViewOriginalPrice.gone()
                binding.textViewPrice.gone()
                binding.textViewAskPrice.visible()
                binding.ribbonView.invisible()
            }

            else -> {
                // Any other price type shows only the discounted price, with no original price or
                // ribbon.
                binding.textViewPrice.text = "%s %s".format(
                    deal.currencyName,
                    deal.discountedPrice.toDouble().asCurrency()
                )

                binding.textViewAskPrice.gone()
                binding.textViewOriginalPrice.gone()
                binding.textViewPrice.visible()
                binding.ribbonView.invisible()
            }
        }

        // Flexi takes precedence: the best-deal badge is hidden even when the deal is guaranteed.
        if (deal.isFlexi) {
            binding.viewFlexiSchedule.visibility = View.VISIBLE
            binding.bestDealImageView.visibility = View.INVISIBLE
        } else {
            if (deal.isBestDealGuaranteed) binding.bestDealImageView.visibility = View.VISIBLE
            else binding.bestDealImageView.visibility = View.INVISIBLE
            binding.viewFlexiSchedule.visibility = View.INVISIBLE
        }

        // Only a stock of exactly 0 shows the sold-out overlay; any other value hides it.
        if (deal.stock == 0) {
            binding.vStockEmpty.visibility = View.VISIBLE
            binding.tvSoldOut.visibility = View.VISIBLE
        }
        else {
            binding.vStockEmpty.visibility = View.GONE
            binding.tvSoldOut.visibility = View.GONE
        }

        // The listener is nullable, so with no listener a click does nothing.
        binding.cardView.setOnClickListener {
            listener?.onClickStore(deal)
        }
    }

    /**
     * Joins region and country with a comma, so "A" and "B" give "A, B". A null region gives null
     * even when a country is present, and a null country gives the region alone.
     */
    private fun getLocationText(region: String?, country: String?): String? {
        if (region == null) return null

        val stringBuilder = StringBuilder()
        stringBuilder.append(region)
        if (country != null) stringBuilder.append(", $country")
        return stringBuilder.toString()
    }

    companion object {
        /**
         * Exposed as a static field so Java callers can read it without going through Companion.
         */
        @JvmField
        @LayoutRes
        val layoutRes = R.layout.item_deal_new
    }
}
