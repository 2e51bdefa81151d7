/*
 * Fills the vendor's all-products section from a DealCollection. If there are no deals it hides
 * the section. Otherwise it shows the deals in a horizontal list through DealsAdapter and forwards
 * clicks and impressions to listener, tagged with vendor_detail_products_all. The See-all link
 * appears only when there are more than two deals and reports onClickSeeAll(false). Views are
 * looked up in activity on every call, so its layout must contain these ids.
 */
package com.bellavex.user.view.vendor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.oldModel.deal.DealCollection
import com.bellavex.user.R
import com.bellavex.user.mvp.deal.common.DealListener
import com.bellavex.user.mvp.deal.common.DealsAdapter
import com.bellavex.user.utils.PaddingItemDecor
import com.bellavex.user.view.base.Presenter

class ViewVendorDetailProductsAll : Presenter() {
    /**
     * This is read when each event fires, so it can be set after setContent.
     */
    var listener: DealProductListener? = null

    fun setContent(dealCollection: DealCollection) {
        val items = dealCollection.deals
        val totalData = dealCollection.pagination.totalData

        val rvVendorProducts: RecyclerView = activity.findViewById(R.id.rvVendorProductsAll)
        val llContainer = activity.findViewById<View>(R.id.llVendorProductsAll)
        val tvSeeAll = activity.findViewById<TextView>(R.id.tvSeeAllProductAll)

        // The early return leaves tvSeeAll and the list exactly as an earlier call left them.
        if (items.isEmpty()) {
            llContainer.visibility = View.GONE
            return
        }

        llContainer.visibility = View.VISIBLE

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        // Each call builds a new adapter, which replaces the previous one on the RecyclerView.
        val adapter = DealsAdapter()
        adapter.deals = items
        adapter.listener = object : DealListener {
            override fun onClickDeal(deal: Deal) {
                listener?.onClickDeal(deal, R.string.vendor_detail_products_all)
            }

            override fun onDisplayedDeal(deal: Deal) {
                listener?.onDisplayedDeal(deal, R.string.vendor_detail_products_all)
            }
        }
        rvVendorProducts.layoutManager = layoutManager
        rvVendorProducts.adapter = adapter
        // The check keeps repeated calls from stacking padding. Any existing decoration, not only
        // PaddingItemDecor, skips adding it.
        if(rvVendorProducts.itemDecorationCount == 0) rvVendorProducts.addItemDecoration(PaddingItemDecor(15))
        rvVendorProducts.setHasFixedSize(true)

        adapter.notifyDataSetChanged()

        // Example: 3 deals with totalData 40 show the view-all text followed by " (40)", while 2
        // deals hide the link.
        if(items.size > 2) {
            tvSeeAll.visibility = View.VISIBLE
            tvSeeAll.text = "${tvSeeAll.context.getString(R.string.view_all_lihat_semua)} ($totalData)"
            tvSeeAll.setOnClickListener { listener?.onClickSeeAll(false) }
        } else {
            tvSeeAll.visibility = View.GONE
        }
    }
}
