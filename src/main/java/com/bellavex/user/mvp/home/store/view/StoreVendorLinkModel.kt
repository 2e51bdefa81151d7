/*
 * Epoxy model for one clickable vendor-name row. Epoxy hands the inflated layout to the
 * ViewHolder, which wraps it in a view binding. bind then passes the model's attributes to the
 * holder to set the text and the click handler.
 */
package com.bellavex.user.mvp.home.store.view

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemVendorLinkBinding

@EpoxyModelClass(layout = R.layout.item_vendor_link)
abstract class StoreVendorLinkModel : EpoxyModelWithHolder<StoreVendorLinkModel.ViewHolder>() {

    @EpoxyAttribute
    var listener: Listener? = null

    @EpoxyAttribute
    var vendorName: String? = null

    override fun bind(holder: ViewHolder) {
        holder.bind(vendorName, listener)
    }

    class ViewHolder : EpoxyHolder() {

        private lateinit var itemView: ItemVendorLinkBinding

        /**
         * Epoxy calls bindView before bind, so the lateinit binding is set by the time bind reads
         * it.
         */
        override fun bindView(itemView: View) {
            this.itemView = ItemVendorLinkBinding.bind(itemView)
        }

        fun bind(vendorName: String?, listener: Listener?) {
            itemView.tvVendorLink.text = vendorName

            // The whole row is the click target. With a null listener, a click does nothing.
            itemView.root.setOnClickListener {
                listener?.onClickVendor()
            }
        }
    }

    interface Listener {
        fun onClickVendor()
    }
}
