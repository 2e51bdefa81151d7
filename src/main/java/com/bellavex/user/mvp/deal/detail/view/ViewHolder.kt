/*
 * Binds the deal availability banner for an Epoxy model. bindView stores the view binding and a
 * snapshot of the description's compound drawables. bind then fills the title and description for
 * the availability type and sends banner clicks to the listener. Holders are reused, so the
 * NOTAVAILABLE branch puts back the drawables that the NOTACTIVE branch clears. bindView must run
 * before bind, because every field is lateinit.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutDealAvailabilityBinding
import com.bellavex.user.ktx.extension.toSpannedHtml

class ViewHolder : EpoxyHolder() {
    private lateinit var binding: LayoutDealAvailabilityBinding
    /**
     * Both snapshots are taken in bindView, before any bind can clear the drawables, so they hold
     * what the layout set.
     */
    private lateinit var descriptionDrawables: Array<Drawable?>
    private lateinit var descriptionDrawablesRelative: Array<Drawable?>

    override fun bindView(itemView: View) {
        binding = LayoutDealAvailabilityBinding.bind(itemView)
        descriptionDrawables = binding.tvAvailabilityDescription.compoundDrawables
        descriptionDrawablesRelative = binding.tvAvailabilityDescription.compoundDrawablesRelative
    }

    /**
     * Uses the relative setter when the layout gave a start or end drawable, and the absolute
     * setter otherwise, so the original kind of placement is kept.
     */
    private fun restoreDescriptionDrawables() {
        val r = descriptionDrawablesRelative
        val d = descriptionDrawables
        if (r[0] != null || r[2] != null) {
            binding.tvAvailabilityDescription.setCompoundDrawablesRelative(r[0], r[1], r[2], r[3])
        } else {
            binding.tvAvailabilityDescription.setCompoundDrawables(d[0], d[1], d[2], d[3])
        }
    }

    fun bind(
        listener: DealAvailabilityModel.Listener,
        availabilityType: AvailabilityType
    ) {
        // Any other type leaves the title, description and drawables as the last bind left them.
        when(availabilityType){
            AvailabilityType.NOTAVAILABLE -> {
                binding.tvAvailabilityTitle.text = binding.root.context.getString(R.string.deal_availability_title)
                binding.tvAvailabilityDescription.text = binding.root.context.getString(R.string.deal_availability_description).toSpannedHtml()
                restoreDescriptionDrawables()
            }
            AvailabilityType.NOTACTIVE -> {
                binding.tvAvailabilityTitle.text = binding.root.context.getString(R.string.vendor_activeness_this_vendor_not_active_30_days)
                binding.tvAvailabilityDescription.text = binding.root.context.getString(R.string.vendor_activeness_make_sure_vendor_is_active)
                // Removes every compound drawable from the description. The NOTAVAILABLE branch
                // restores the ones from the layout.
                binding.tvAvailabilityDescription.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            }
            else -> {}
        }
        // The click listener is attached for every type, including types that change no text.
        binding.root.setOnClickListener {
            listener.onCLickNotAvailableBanner()
        }
    }
}
