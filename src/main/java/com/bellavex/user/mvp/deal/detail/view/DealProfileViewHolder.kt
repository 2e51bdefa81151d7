/*
 * Fills the deal profile header with the title, one facilities line and a pager of promotional
 * images. bind runs in one pass on the binding cached by bindView. Each optional piece is dropped
 * when it is missing or not positive, and a view is hidden when nothing is left for it. Image taps
 * reach the model's listener as a copy of the full URL list.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutDealProfileBinding
import com.bellavex.user.ktx.extension.commaSeparated
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.getScreenWidth
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.deal.detail.model.DealProfile
import roboguice.util.Strings

class DealProfileViewHolder : EpoxyHolder() {
    private lateinit var binding: LayoutDealProfileBinding

    override fun bindView(itemView: View) {
        binding = LayoutDealProfileBinding.bind(itemView)
    }

    /**
     * Pager height as a fraction of screen width: 0.5 on a 1080-pixel-wide screen gives 540
     * pixels.
     */
    private var dealPromotionalImageHeight = 0.5f

    fun bind(dealProfile: DealProfile, listener: DealProfileModel.Listener?) {
        with(binding) {
            textViewDealTitle.text = dealProfile.title
            // Null, zero and negative capacity all leave numOfPax null, so that part is left out
            // below.
            val numOfPax = if (dealProfile.capacity != null && dealProfile.capacity > 0) {
                root.context.getString(
                    R.string.deal_detail_num_of_pax,
                    commaSeparated(dealProfile.capacity)
                )
            } else {
                null
            }

            val packageMinOrder = if (dealProfile.minimumOrder != null && dealProfile.minimumOrder > 0) {
                root.context.getString(
                    R.string.deal_detail_package_min_unit,
                    commaSeparated(dealProfile.minimumOrder)
                )
            } else {
                null
            }

            val facilities = if (dealProfile.facilities.isNullOrEmpty()) {
                null
            } else {
                // Both separators are " | ", so the facilities ["WiFi", "Parking", "AC"] give
                // "WiFi | Parking | AC".
                Strings.joinAnd(" | ", " | ", dealProfile.facilities)
            }

            val facilitiesBuilder = StringBuilder()

            // Example: capacity 100, minimum order 5 and facilities ["WiFi", "AC"] give the pax
            // text, a space, the minimum-order text, then " | WiFi | AC".
            if (!numOfPax.isNullOrBlank()) {
                facilitiesBuilder.append(numOfPax)
            }
            if (!packageMinOrder.isNullOrBlank()) {
                if (!numOfPax.isNullOrBlank()) {
                    facilitiesBuilder.append(" ")
                }
                facilitiesBuilder.append(packageMinOrder)
            }

            if (!facilities.isNullOrBlank()) {

                // The " | " goes in only when pax or minimum-order text comes before it, so the
                // line never starts with a separator.
                if (facilitiesBuilder.isNotBlank()) {
                    facilitiesBuilder.append(" | ")
                }

                facilitiesBuilder.append(facilities)
            }

            if (facilitiesBuilder.isNotBlank()) {
                textViewDealFacilities.text = facilitiesBuilder.toString()
                textViewDealFacilities.visible()
            } else {
                textViewDealFacilities.gone()
            }

            // Null or empty image lists hide both the pager and its indicator.
            if (dealProfile.promotionalImages.isNullOrEmpty()) {

                viewPagerIndicatorDealPromotionalImage.gone()
                viewPagerDealPromotionalImage.gone()

            } else {

                // Both branches build the same adapter and set the same height; they differ only
                // in hiding the indicator for one image and showing it for more.
                val adapter = if (dealProfile.promotionalImages.size == 1) {

                    val mAdapter = DealPromotionalImageAdapter(
                        root.context,
                        dealProfile.promotionalImages,
                        object : DealPromotionalImageAdapter.Listener {
                            override fun onItemClick(imageUrls: ArrayList<String>) {
                                // The list the adapter passes in is ignored, and a new ArrayList
                                // copied from the profile's images is sent instead.
                                listener?.onClickPromotionalImage(
                                    ArrayList(dealProfile.promotionalImages)
                                )
                            }
                        })

                    viewPagerIndicatorDealPromotionalImage.gone()
                    // The height is written into the existing layoutParams, so the pager must
                    // already have params from its layout.
                    viewPagerDealPromotionalImage.layoutParams.height =
                        (viewPagerDealPromotionalImage.context.getScreenWidth() * dealPromotionalImageHeight).toInt()

                    mAdapter

                } else {

                    val mAdapter = DealPromotionalImageAdapter(
                        root.context,
                        dealProfile.promotionalImages,
                        object : DealPromotionalImageAdapter.Listener {
                            override fun onItemClick(imageUrls: ArrayList<String>) {
                                listener?.onClickPromotionalImage(
                                    ArrayList(dealProfile.promotionalImages)
                                )
                            }
                        })

                    viewPagerDealPromotionalImage.layoutParams.height =
                        (viewPagerDealPromotionalImage.context.getScreenWidth() * dealPromotionalImageHeight).toInt()
                    viewPagerIndicatorDealPromotionalImage.visible()

                    mAdapter
                }

                viewPagerDealPromotionalImage.adapter = adapter
                viewPagerDealPromotionalImage.visible()
                // This runs in both branches, so a single image's indicator is attached even while
                // it is gone.
                viewPagerIndicatorDealPromotionalImage.attachToViewPager(
                    viewPagerDealPromotionalImage
                )
            }
        }
    }
}
