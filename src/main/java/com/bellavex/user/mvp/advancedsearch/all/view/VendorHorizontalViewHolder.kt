/*
 * Epoxy holder for a horizontal vendor row. bindView caches the view binding, and bind, which must
 * come after it, sets the title and the "see all" header. bind then installs a horizontal list
 * whose adapter relays vendor clicks and displays to the model listener.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelVendorHorizontalListBinding
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor

class VendorHorizontalViewHolder : EpoxyHolder() {

    /**
     * Assigned only in bindView, so calling bind first throws an uninitialized-property error.
     */
    private lateinit var binding: ModelVendorHorizontalListBinding

    override fun bindView(itemView: View) {
        binding = ModelVendorHorizontalListBinding.bind(itemView)
    }

    fun bind(
        vendors: List<Vendor>,
        count: Int,
        listener: VendorHorizontalListModel.Listener?
    ) {
        binding.textViewTitle.text = binding.root.context
            .getString(R.string.advanced_search_vendor)

        // A positive count is formatted into the label, for example 12 gives the counted variant;
        // zero or a negative count falls back to the plain label.
        if (count > 0) {
            binding.textViewResultCount.text = binding.root.context
                .getString(R.string.advanced_search_see_all_with_count, count)
        } else {
            binding.textViewResultCount.text = binding.root.context
                .getString(R.string.advanced_search_see_all)
        }

        binding.textViewResultCount.setOnClickListener {
            listener?.onClickHeader()
        }

        // A fresh layout manager and adapter are created on every bind, so a recycled holder shows
        // only the vendors passed in this call.
        binding.recyclerViewHorizontal.layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // Clearing first keeps decorations from stacking when Epoxy rebinds the same holder;
        // otherwise each bind would add another spacing pass.
        binding.recyclerViewHorizontal.removeAllItemDecorations()
        binding.recyclerViewHorizontal.addItemDecoration(HorizontalListItemDecoration())
        binding.recyclerViewHorizontal.adapter = VendorListAdapter(
            vendors,
            object : VendorListAdapter.Listener {
                override fun onClickItem(vendor: Vendor) {
                    // A null model listener makes both callbacks do nothing.
                    listener?.onClickVendor(vendor)
                }

                override fun onDisplayedItem(vendor: Vendor) {
                    listener?.onDisplayedVendor(vendor)
                }
            }
        )
    }
}
