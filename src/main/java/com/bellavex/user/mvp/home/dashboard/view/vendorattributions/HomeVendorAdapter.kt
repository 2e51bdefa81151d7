/*
 * Shows a list of vendor cards, each with a name, a rating, badges and a cover image loaded
 * through Picasso. It passes clicks and ad impressions to a HomeVendorAttributionsModel.Listener.
 * The owning model sets vendors, listener and page before it attaches this adapter. Setting
 * vendors redraws every row. Each time a row is attached to the window, its advertisement id is
 * reported together with the current page.
 */
package com.bellavex.user.mvp.home.dashboard.view.vendorattributions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bellavex.android.api.oldModel.mvp.home.dashboard.Vendor
import com.bellavex.android.media.transformation.Transformation
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutHomeVendorItemBinding
import com.squareup.picasso.Picasso

class HomeVendorAdapter: RecyclerView.Adapter<HomeVendorAdapter.VendorViewHolder>() {

  var listener: HomeVendorAttributionsModel.Listener? = null

  /**
   * The whole list is redrawn with no diffing, so even one changed vendor rebinds every visible
   * row.
   */
  var vendors: List<Vendor> = emptyList()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_home_vendor_item, parent, false)
    return VendorViewHolder(view)
  }

  override fun onBindViewHolder(holder: VendorViewHolder, position: Int) {
    holder.bind(vendors[position], listener)
  }

  override fun getItemCount(): Int {
    return vendors.size
  }

  /**
   * This page number is sent with every ad impression and is not read anywhere else here.
   */
  var page = 0

  /**
   * This fires each time a row enters the window, so one ad can be reported many times as the user
   * scrolls. It depends on bind having already set the holder's vendor.
   */
  override fun onViewAttachedToWindow(holder: VendorViewHolder) {
    val adsId = holder.adsId
    if(adsId != null) listener?.onDisplayAds(adsId, page)
  }

  /**
   * Every row uses the same layout, so its id serves as the only view type.
   */
  override fun getItemViewType(position: Int): Int {
    return R.layout.layout_home_vendor_item
  }

  class VendorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: LayoutHomeVendorItemBinding = LayoutHomeVendorItemBinding.bind(itemView)
    lateinit var vendor: Vendor

    /**
     * Holders are recycled, so each branch sets every visibility and drawable again. That stops a
     * previous vendor's badges from showing on this one.
     */
    fun bind(vendor: Vendor, listener: HomeVendorAttributionsModel.Listener?) {
      val binding = binding
      with(binding) {

        this@VendorViewHolder.vendor = vendor
        textViewName.text = vendor.name
        ratingBarVendor.rating = vendor.rating
        textViewRaterCount.text = vendor.reviewCount.toString()

        // A rated vendor shows the review count and, if it is an ad, the ads badge. An unrated
        // vendor instead shows the first-to-review text, with the ads icon at its end when it is
        // an ad.
        if (vendor.isRated) {
          textViewRaterCount.visibility = View.VISIBLE
          textViewFirstToReview.visibility = View.INVISIBLE
          if(vendor.isAdvertisement) imageViewAdsRating.visibility = View.VISIBLE
          else imageViewAdsRating.visibility = View.INVISIBLE
        } else {
          textViewRaterCount.visibility = View.INVISIBLE
          imageViewAdsRating.visibility = View.INVISIBLE
          textViewFirstToReview.visibility = View.VISIBLE
          if (vendor.isAdvertisement) {
            val drawableAds = ContextCompat.getDrawable(root.context, R.drawable.ic_ads)
            textViewFirstToReview.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableAds, null)
          }
          else {
            textViewFirstToReview.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
          }
        }

        // Flexi takes precedence: the pay badge stays hidden even when isBellavexPay is true.
        if (vendor.isFlexi) {
          viewFlexiSchedule.visibility = View.VISIBLE
          imageViewBellavexPay.visibility = View.INVISIBLE
        } else {
          viewFlexiSchedule.visibility = View.INVISIBLE
          imageViewBellavexPay.visibility = if (vendor.isBellavexPay) View.VISIBLE else View.INVISIBLE
        }

        // The cover URI asks for width 320, fill scaling, a .png extension and quality 0.8. The
        // placeholder shows until Picasso loads it.
        val transformationCover = Transformation.Image(vendor.cover)
            .width(320)
            .scaleMode("fill")
            .extension(".png")
            .quality(0.8f)
        Picasso.get().load(transformationCover.buildUri()).placeholder(R.drawable.ic_image_placeholder)
            .into(binding.imageViewCover)

        // The listener is replaced on each bind so that the click reports the vendor currently
        // shown.
        container.setOnClickListener {
          listener?.onClickItem(vendor)
        }
      }
    }

    /**
     * Reading this before the first bind throws, because vendor is lateinit.
     */
    val adsId: String?
      get() = vendor.advertisementId
  }
}
