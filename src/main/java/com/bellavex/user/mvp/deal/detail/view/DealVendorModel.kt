package com.bellavex.user.mvp.deal.detail.view

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.oldModel.VendorModel
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutDealVendorBinding
import com.squareup.picasso.Picasso

@EpoxyModelClass(layout = R.layout.layout_deal_vendor)
abstract class DealVendorModel : EpoxyModelWithHolder<DealVendorModel.DealVendorViewHolder>() {

    @EpoxyAttribute
    lateinit var vendorModel: VendorModel

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: DealVendorViewHolder) = with(holder) {
        bind(vendorModel, listener)
    }

    class DealVendorViewHolder : EpoxyHolder() {
        private lateinit var binding: LayoutDealVendorBinding

        override fun bindView(itemView: View) {
            binding = LayoutDealVendorBinding.bind(itemView)
        }

        fun bind(vendorModel: VendorModel, listener: Listener?) {
            with(binding) {
                root.setOnClickListener {
                    listener?.onClickVendorInfo(vendorModel.id)
                }

                Picasso.get().cancelRequest(ivVendorProfile)
                ivVendorProfile.setImageResource(R.drawable.ic_image_placeholder)
                vendorModel.account.data.cover?.takeIf { it.isNotBlank() }?.let {
                    Picasso.get().load(vendorModel.account.data.cover)
                            .placeholder(R.drawable.ic_image_placeholder)
                            .into(ivVendorProfile)
                }

                tvVendorName.text = vendorModel.businessName
                tvVendorDescription.text = "${vendorModel.mainService.data.categoryItem.data.name} - " +
                        "${vendorModel.mainService.data.city.data.name}, " +
                        vendorModel.mainService.data.city.data.country.data.iso

                // Budget level is shown as that many "$" signs
                val vendorBudget = vendorModel.mainService.data.budget.data.name
                val value = vendorBudget.toInt()
                val budget = StringBuilder()
                if (value > 0) {
                    var i = 0
                    while (i < value) {
                        budget.append("$")
                        i++
                    }
                }
                tvVendorBudget.text = budget

                val total = if (vendorModel.reviewSummaryItem != null) {
                    vendorModel.reviewSummaryItem.data.total
                } else {
                    0
                }

                if (total == 0) {
                    rbVendorRate.visibility = View.GONE
                    tvRaterCount.visibility = View.GONE
                } else {
                    rbVendorRate.visibility = View.VISIBLE
                    tvRaterCount.visibility = View.VISIBLE

                    rbVendorRate.rating = vendorModel.averageRating
                    tvRaterCount.text = total.toString()
                }
            }
        }
    }

    interface Listener {

        fun onClickVendorInfo(vendorId: Long)
    }
}
