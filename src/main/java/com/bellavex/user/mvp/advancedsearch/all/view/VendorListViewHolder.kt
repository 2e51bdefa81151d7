/*
 * Row holder that shows one vendor's cover image, name, rating and rater count. It remembers the
 * bound vendor so the adapter can report it when the row attaches.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.android.media.transformation.Transformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ViewHolderVendorListItemBinding
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor
import com.squareup.picasso.Picasso

internal class VendorListViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ViewHolderVendorListItemBinding.bind(itemView)

    /**
     * Set by bind; reading it before the first bind throws.
     */
    lateinit var vendor: Vendor

    fun bind(
        vendor: Vendor,
        listener: VendorListAdapter.Listener?
    ) {
        this.vendor = vendor

        // The cover URI asks for medium width, fill scaling, PNG output and quality 0.8. The
        // placeholder shows until Picasso loads the image into the view.
        Picasso.get().load(
            Transformation.Image(vendor.vendorCover)
                .width(BellavexTransformation.getMediumSize())
                .scaleMode("fill")
                .extension(".png")
                .quality(0.8f)
                .buildUri()
        ).placeholder(R.drawable.ic_image_placeholder)
            .into(binding.imageViewCover)

        binding.textViewName.text = vendor.vendorName
        binding.ratingBarVendor.rating = vendor.rating
        // A rating of exactly 0 hides the bar rather than showing empty stars.
        binding.ratingBarVendor.visibility = if (vendor.rating == 0F) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.textViewRaterCount.text = vendor.raterCount.toString()
        // A count of 0 hides the label, so an unrated vendor shows neither the bar nor the count.
        binding.textViewRaterCount.visibility = if (vendor.raterCount == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The lambda captures this bind's vendor, so each rebind replaces the click target.
        binding.root.setOnClickListener { listener?.onClickItem(vendor) }
    }
}
