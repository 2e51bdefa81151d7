/*
 * An Epoxy model renders one vendor section: a title, an HTML description with clickable links, a
 * view-all button, and either a loading indicator or a horizontal vendor list. Each holder keeps
 * one HomeVendorAdapter for its whole life. Every bind pushes the current vendors, listener and
 * page into that adapter. Listener collects the section's callbacks: view more, item click and ad
 * impression.
 */
package com.bellavex.user.mvp.home.dashboard.view.vendorattributions

import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeVendorAttributions
import com.bellavex.android.api.oldModel.mvp.home.dashboard.Vendor
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutHomeVendorAttributionsBinding
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.mvp.home.dashboard.VerticalDivider

@EpoxyModelClass(layout = R.layout.layout_home_vendor_attributions)
abstract class HomeVendorAttributionsModel: EpoxyModelWithHolder<HomeVendorAttributionsModel.HomeVendorAttributionsViewHolder>() {

  @EpoxyAttribute
  var homeVendorAttributions: HomeVendorAttributions? = null

  @EpoxyAttribute
  var onItemListener: Listener? = null

  override fun bind(holder: HomeVendorAttributionsViewHolder) {
    holder.bind(this)
  }

  class HomeVendorAttributionsViewHolder: EpoxyHolder() {
    private lateinit var itemView: LayoutHomeVendorAttributionsBinding

    private val homeVendorAdapter = HomeVendorAdapter()

    /**
     * This must run before bind, because the binding is lateinit.
     */
    override fun bindView(itemView: View) {
      this.itemView = LayoutHomeVendorAttributionsBinding.bind(itemView)
    }

    fun bind(model: HomeVendorAttributionsModel) {
      itemView.apply {

        textViewTitle.text = model.homeVendorAttributions?.title
        textViewDescription.text = model.homeVendorAttributions?.description.toSpannedHtml()
        // Without this movement method, links in the spanned HTML would not respond to taps.
        textViewDescription.movementMethod = LinkMovementMethod.getInstance()

        buttonViewAll.setOnClickListener {
          model.onItemListener?.onClickViewMore()
        }

        // View all shows only when more results exist than were loaded, for example resultSize 12
        // with 10 vendors. Null vendors count as none loaded. Throws if the attributions are null.
        if (model.homeVendorAttributions!!.resultSize > (model.homeVendorAttributions!!.vendors?.size ?: 0)) {
          buttonViewAll.visibility = View.VISIBLE
        } else {
          buttonViewAll.visibility = View.GONE
        }

        // While loading, the adapter is not updated, so it keeps the vendors from any earlier
        // bind.
        if (model.homeVendorAttributions!!.isLoading) {
          viewLoading.llLoading.visibility = View.VISIBLE
          recyclerView.visibility = View.GONE
        } else {
          viewLoading.llLoading.visibility = View.GONE

          homeVendorAdapter.vendors = model.homeVendorAttributions?.vendors ?: emptyList()
          homeVendorAdapter.listener = model.onItemListener
          // The page must be set here, because the adapter reads it later whenever a row attaches.
          homeVendorAdapter.page = model.homeVendorAttributions!!.page

          recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)

          // This check stops a new divider from being added each time a reused view is bound
          // again.
          if(recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(VerticalDivider(root.context, 16f))

          recyclerView.adapter = homeVendorAdapter
          recyclerView.visibility = View.VISIBLE
        }
      }
    }
  }

  /**
   * These callbacks are shared by the section's button and by every vendor row in its adapter.
   */
  interface Listener {
    fun onClickViewMore()
    fun onClickItem(vendor: Vendor)
    fun onDisplayAds(adsId: String, page: Int)
  }

}
