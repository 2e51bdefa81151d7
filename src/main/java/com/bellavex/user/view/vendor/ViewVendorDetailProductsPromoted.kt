/*
 * Fills the vendor's promoted-products section the same way as the all-products section. If there
 * are no deals it hides the section. Otherwise it binds a horizontal DealsAdapter list whose
 * clicks and impressions reach listener tagged with all_deals_title. The See-all link shows only
 * when there are more than two deals and reports onClickSeeAll(true). Views come from activity on
 * every call, so its layout must contain the promoted ids.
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

class ViewVendorDetailProductsPromoted : Presenter() {
    var listener: DealProductListener? = null

    fun setContent(dealCollection: DealCollection) {
        val items = dealCollection.deals
        val totalData = dealCollection.pagination.totalData

        val rvVendorProducts: RecyclerView = activity.findViewById(R.id.rvVendorProductsPromoted)
        val llContainer = activity.findViewById<View>(R.id.llVendorProductsPromoted)
        val tvSeeAll = activity.findViewById<TextView>(R.id.tvSeeAllProductPromoted)

        // The early return leaves tvSeeAll and the list as an earlier call left them.
        if (items.isEmpty()) {
            llContainer.visibility = View.GONE
            return
        }

        llContainer.visibility = View.VISIBLE

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        // The deals and the listener are passed through the constructor here, and a new adapter
        // replaces the old one on each call.
        val adapter = DealsAdapter(items, object : DealListener {
            override fun onClickDeal(deal: Deal) {
                listener?.onClickDeal(deal, R.string.all_deals_title)
            }

            override fun onDisplayedDeal(deal: Deal) {
                listener?.onDisplayedDeal(deal, R.string.all_deals_title)
            }
        })
        rvVendorProducts.layoutManager = layoutManager
        rvVendorProducts.adapter = adapter
        // The check avoids stacking padding on repeated calls. Any existing decoration skips
        // adding it.
        if(rvVendorProducts.itemDecorationCount == 0) rvVendorProducts.addItemDecoration(PaddingItemDecor(15))
        rvVendorProducts.setHasFixedSize(true)

        adapter.notifyDataSetChanged()

        // Example: 5 deals with totalData 12 show the view-all text followed by " (12)".
        if(items.size > 2) {
            tvSeeAll.visibility = View.VISIBLE
            tvSeeAll.text = "${tvSeeAll.context.getString(R.string.view_all_lihat_semua)} ($totalData)"
            tvSeeAll.setOnClickListener { listener?.onClickSeeAll(true) }
        } else {
            tvSeeAll.visibility = View.GONE
        }
    }
}
