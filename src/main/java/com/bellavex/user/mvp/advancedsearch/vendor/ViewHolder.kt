/*
 * Fills one vendor search card from a Vendor, covering name, service line, budget, rating, cover,
 * badge and a pager of featured projects. Most fields come from the first service, so bind needs a
 * non-empty services list. Clicks on the card, the price list and the work cover are forwarded to
 * the adapter's Listener with this vendor.
 */
package com.bellavex.user.mvp.advancedsearch.vendor

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutAdvancedSearchVendorBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor
import com.squareup.picasso.Picasso

internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  private val binding = LayoutAdvancedSearchVendorBinding.bind(itemView)
  /**
   * Set on every bind; reading it before the first bind throws.
   */
  lateinit var vendor: Vendor

  fun bind(vendor: Vendor, listener: VendorPagedListAdapter.Listener?) {
    this.vendor = vendor
    binding.textViewVendorName.text = vendor.vendorName
    // The category comes from selectedService when present, while city and country always come
    // from services[0]; e.g. "Catering - Paris, FR".
    vendor.selectedService?.let {
      binding.textViewVendorService.text =
        String.format(
          "%s - %s, %s",
          it.categoryName,
          vendor.services[0].cityName,
          vendor.services[0].countryIso,
        )
    } ?: run {
      binding.textViewVendorService.text =
        String.format(
          "%s - %s, %s",
          vendor.services[0].categoryName,
          vendor.services[0].cityName,
          vendor.services[0].countryIso
        )
    }
    // Shows the raw budget name first; the when below replaces "1" to "3" with one to three dollar
    // signs, and any other value stays as raw text.
    binding.textViewVendorBudget.text = vendor.services[0].budgetName
    binding.ratingBarVendor.rating = vendor.rating
    binding.textViewRaterCount.text = vendor.raterCount.toString()
    // The count and the first-to-review prompt are mutually exclusive: 0 raters shows the prompt,
    // 3 raters shows "3".
    binding.textViewRaterCount.visibility = if (vendor.raterCount > 0) VISIBLE else GONE
    binding.textViewFirstToReview.visibility = if (vendor.raterCount > 0) GONE else VISIBLE
    Picasso.get().load(BellavexTransformation.imageLargePreview(vendor.vendorCover))
      .placeholder(R.drawable.img_store_placeholder)
      .into(binding.imageViewCover)

    when (vendor.services[0].budgetName) {
      "1" -> {
        binding.textViewVendorBudget.text = "\$"
      }
      "2" -> {
        binding.textViewVendorBudget.text = "\$\$"
      }
      "3" -> {
        binding.textViewVendorBudget.text = "\$\$\$"
      }
    }

    // Both branches set visibility, so a recycled holder does not keep the previous vendor's
    // badge.
    vendor.badge?.let {
      binding.imageViewBadge.setImageResource(it)
      binding.imageViewBadge.visibility = VISIBLE
    } ?: run { binding.imageViewBadge.visibility = GONE }

    // Builds a new pager adapter on every bind and routes its clicks back to this vendor.
    vendor.featuredProjects?.let {
      binding.viewPagerVendor.adapter =
        VendorProjectAdapter(it, vendor.vendorCover, vendor.isBellavexPay, vendor.services[0].countryIso, object : VendorProjectAdapter.Listener {
          override fun onClickPriceList() {
            listener?.onClickPriceList(vendor)
          }

          override fun onClickWorkCover() {
            listener?.onClickVendor(vendor)
          }
        })
      binding.viewPagerVendor.visible()
    } ?: run {
      binding.viewPagerVendor.gone()
    }

    // The indicator is shown only for two or more projects, and null counts as zero; e.g. a single
    // project hides it.
    binding.pageIndicatorVendor.visibility =
      if ((vendor.featuredProjects?.size ?: 0) < 2) GONE else VISIBLE


    // With a null listener, clicks are ignored.
    binding.root.setOnClickListener { listener?.onClickVendor(vendor) }
  }

  companion object {
    @LayoutRes
    @JvmField
    val layoutRes = R.layout.layout_advanced_search_vendor
  }
}
