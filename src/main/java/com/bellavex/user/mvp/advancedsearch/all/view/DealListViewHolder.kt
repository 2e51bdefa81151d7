/*
 * Fills one deal card: the image, title, description, location, facility badges, price block,
 * schedule or best-deal marker, and sold-out overlay. bind stores the deal in a public field that
 * the adapter reads when the card is attached, so bind must run first. Holders are reused for
 * other deals. For that reason each branch sets the visibility of the views it controls, so that
 * no state from a previous deal is left behind. The click listener captures the deal passed to the
 * same bind call.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.LayoutInflater
import android.view.View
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

class DealListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: ItemDealNewBinding = ItemDealNewBinding.bind(itemView)
    /**
     * Read by DealListAdapter.onViewAttachedToWindow. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deal: Deal

    fun bind(
        deal: Deal,
        listener: DealListAdapter.Listener?
    ) {
        this.deal = deal
        // Sets the card width from the home_deals_item_width dimension, cutting the pixel float
        // down to an Int. The params object is then assigned back so the new width is applied.
        binding.root.rootView.layoutParams.apply {
            width = binding.root.context.resources.getDimension(R.dimen.home_deals_item_width).toInt()
            binding.root.rootView.layoutParams = this
        }
        with(Picasso.get()) {
            load(BellavexTransformation.imageLargePreview(deal.image))
                .placeholder(R.drawable.img_store_placeholder)
                .into(binding.imageView)

        }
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

        // Badge texts are collected in this order: capacity, minimum purchase, then the deal's own
        // facility strings. A capacity or minimum purchase that is null or zero adds no badge.
        val facilities = mutableListOf<String?>()

        if (deal.capacity != null && deal.capacity!! > 0)
            facilities.add(String.format("%s pax", deal.capacity?.commaSeparated()))

        if (deal.minPurchase != null && deal.minPurchase!! > 0)
            facilities.add(binding.root.context.getString(R.string.deal_detail_package_min_unit,
                deal.minPurchase?.commaSeparated()
            ))

        if (!deal.facilities.isNullOrEmpty()) {
            for (facility in deal.facilities!!) {
                facilities.add(facility)
            }
        }

        if (facilities.isNotEmpty()) {
            binding.llFacilities.visible()

            // The container may still hold badges from the deal this holder showed before, so it
            // is emptied first.
            binding.llFacilities.removeAllViews()

            // This is zero or negative when there are three or fewer entries, and then no "+N"
            // badge is added.
            val remainderCount = facilities.size - 3

            // Up to three badges, then one "+N" badge for the rest
            for (i in 0..3) {
                // With 5 entries, i = 0 to 2 adds the first three badges and i = 3 adds "+2". With
                // 2 entries, i = 0 and 1 add badges, while i = 2 and 3 add nothing because
                // remainderCount is -1. A badge binding is inflated on every pass, even when it is
                // not added.
                val badgeBinding = ItemDealFacilitiesBadgeBinding.inflate(LayoutInflater.from(binding.root.context));
                if (i < 3 && i < facilities.size) {
                    badgeBinding.tvFacilityName.text = facilities[i]
                    binding.llFacilities.addView(badgeBinding.root)
                } else if (remainderCount > 0) {
                    val localBinding = badgeBinding
                    localBinding.tvFacilityName.text = "+$remainderCount"
                    binding.llFacilities.addView(localBinding.root)
                }
            }
        } else {
            binding.llFacilities.gone()
        }

        // priceType decides which price views show. "hidden" shows only the ask-price view.
        // "start_from" shows a "start from" label above the discounted price. null or "normal"
        // also shows discount details. Any other value shows the price alone.
        when (deal.priceType) {
            "hidden" -> {
                binding.run {
                    textViewOriginalPrice.gone()
                    textViewPrice.gone()
                    textViewAskPrice.visible()
                    ribbonView.invisible()
                }
            }

            "start_from" -> {
                binding.run {
                    // A reused view may still be struck through from the discounted normal branch,
                    // so the strike is removed before the label is set.
                    textViewOriginalPrice.unStrikethrough()
                    textViewOriginalPrice.text = root.context.getString(R.string.start_from)
                    textViewPrice.text = String.format(
                        "%s %s",
                        deal.currencyName,
                        deal.discountedPrice.asCurrency()
                    )
                    textViewAskPrice.gone()
                    textViewOriginalPrice.visible()
                    textViewPrice.visible()
                    ribbonView.invisible()
                }
            }
            null, "normal" -> {
                binding.run {
                    textViewPrice.text =
                        String.format("%s %s", deal.currencyName, deal.discountedPrice.asCurrency())
                    textViewAskPrice.gone()
                    textViewOriginalPrice.visible()
                    textViewPrice.visible()

                    // A null isDiscount counts as no discount.
                    if (deal.isDiscount == true) {
                        textViewOriginalPrice.text = String.format(
                            "%s %s",
                            deal.currencyName,
                            deal.normalPrice.asCurrency()
                        )

                        // An unknown discount type hides the ribbon with gone, while the other
                        // branches use invisible. Only here does the ribbon stop taking up space.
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
            }
            // Any other price type shows the price without discount details
            else -> {
                binding.run {
                    textViewPrice.text = String.format(
                        "%s %s",
                        deal.currencyName,
                        deal.discountedPrice.asCurrency()
                    )
                    textViewAskPrice.gone()
                    textViewOriginalPrice.gone()
                    textViewPrice.visible()
                    ribbonView.invisible()
                }
            }
        }

        when {
            // isFlexi is checked first, so a deal that is both flexi and best-deal guaranteed
            // shows only the flexi marker.
            deal.isFlexi -> {
                binding.viewFlexiSchedule.visibility = View.VISIBLE
                binding.bestDealImageView.visibility = View.INVISIBLE
            }
            deal.isBestDealGuaranteed -> {
                binding.viewFlexiSchedule.visibility = View.INVISIBLE
                binding.bestDealImageView.visibility = View.VISIBLE
            }
            else -> {
                binding.bestDealImageView.visibility = View.INVISIBLE
                binding.viewFlexiSchedule.visibility = View.INVISIBLE
            }
        }

        // Only a stock of exactly 0 shows the sold-out overlay. Any other value, including a
        // negative one, hides it.
        if (deal.stock==0) {
            binding.tvSoldOut.visibility = View.VISIBLE
            binding.vStockEmpty.visibility = View.VISIBLE
        } else {
            binding.tvSoldOut.visibility = View.GONE
            binding.vStockEmpty.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            listener?.onClickItem(deal)
        }
    }

    /**
     * Returns null whenever the city is missing, even if a country is given. For example, "Lyon"
     * with "France" gives "Lyon, France", and "Lyon" with no country gives "Lyon".
     */
    private fun getLocationText(city: String?, country: String?): String? {
        if (city == null) return null

        val locationBuilder = StringBuilder()

        locationBuilder.append(city.toString())

        if (country != null) {
            locationBuilder.append(", $country")
        }

        return locationBuilder.toString()
    }
}
