/*
 * Shows a fixed list of vendor items as RecyclerView rows, each with a profile picture, an ad
 * marker, the vendor name and a "category, city - country" line. Each row's binding is made once
 * per view holder and refilled on every bind, and clicks on the picture or the whole row are
 * passed to the Listener with the item bound at that moment.
 */
package com.bellavex.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bellavex.android.media.transformation.Transformation
import com.bellavex.user.R
import com.bellavex.user.databinding.OtherVendorsListItemBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.widget.ListViewOtherVendorsItem
import com.bumptech.glide.Glide

class OtherVendorsAdapter(
    val items: List<ListViewOtherVendorsItem>,
    val listener: Listener
) : RecyclerView.Adapter<OtherVendorsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.other_vendors_list_item, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount() = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = OtherVendorsListItemBinding.bind(itemView)

        /**
         * Holds the item from the latest bind; reading it before the first bind throws.
         */
        lateinit var item: ListViewOtherVendorsItem

        /**
         * Inside with(itemView), context and setOnClickListener refer to the row view.
         */
        fun bind(item: ListViewOtherVendorsItem, listener: Listener) = with(itemView) {
            this@ViewHolder.item = item

            // A null or blank URL shows the placeholder; otherwise Glide loads the 300×300 thumb
            // URI built by Transformation.
            if (item.imageUrl.isNullOrBlank()) {
                binding.vendorDetailOtherVendorsProfilePicture
                    .setImageResource(R.drawable.ic_image_placeholder)
            } else {
                Glide.with(context)
                    .load(
                        Transformation.Image(item.imageUrl)
                            .width(300)
                            .height(300)
                            .border(2, "AAAAAA")
                            .scaleMode("thumb")
                            .buildUri()
                    )
                    .into(binding.vendorDetailOtherVendorsProfilePicture)
            }

            // Both branches set visibility so a recycled row never keeps the ad marker from an
            // earlier item.
            if (item.adsId.isNullOrBlank()) {
                binding.vendorDetailOtherVendorsAds.gone()
            } else {
                binding.vendorDetailOtherVendorsAds.visible()
            }

            binding.vendorDetailOtherVendorsHeader.text = item.vendorName
            binding.vendorDetailOtherVendorsSubHeader.text =
                "${item.category}, ${item.city} - ${item.country}"

            // Listeners are set again on each bind so clicks report this row's current item, not
            // one from before recycling.
            binding.vendorDetailOtherVendorsProfilePicture.setOnClickListener {
                listener.onClickProfilePicture(item)
            }

            setOnClickListener {
                listener.onClickItem(item)
            }
        }
    }

    interface Listener {
        fun onClickProfilePicture(item: ListViewOtherVendorsItem)

        fun onClickItem(item: ListViewOtherVendorsItem)
    }
}
