/*
 * RecyclerView adapter over a fixed vendor list. It inflates one item layout per holder, binds the
 * vendor at each position and reports clicks and appearances through the optional Listener.
 */
package com.bellavex.user.mvp.advancedsearch.all.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.mvp.advancedsearch.vendor.model.Vendor

internal class VendorListAdapter(
    private val vendors: List<Vendor>,
    private val listener: Listener?
) : RecyclerView.Adapter<VendorListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_vendor_list_item, parent, false)

        return VendorListViewHolder(view)
    }

    override fun onBindViewHolder(holder: VendorListViewHolder, position: Int) {
        // bind stores the vendor on the holder, which onViewAttachedToWindow reads afterwards.
        holder.bind(vendors[position], listener)
    }

    /**
     * Fires on each attach, so a vendor scrolled out and back is reported again, not once per
     * list.
     */
    override fun onViewAttachedToWindow(holder: VendorListViewHolder) {
        super.onViewAttachedToWindow(holder)
        listener?.onDisplayedItem(holder.vendor)
    }

    override fun getItemCount(): Int {
        return vendors.size
    }

    interface Listener {
        fun onClickItem(vendor: Vendor)

        fun onDisplayedItem(vendor: Vendor)
    }
}
