/*
 * Binds one promo code section row. bindView caches the view binding, and bind must run after it.
 * bind fills a horizontal list of codes from the model. It also shows a "see all" label with the
 * total, but only when the model has two or more codes.
 */
package com.bellavex.user.mvp.promocode.model

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutPromoCodeSectionBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.utils.PaddingItemDecor
import com.bellavex.user.view.vendor.ViewVendorDetailPromo

class Holder : EpoxyHolder () {
    private lateinit var itemView : LayoutPromoCodeSectionBinding

    @SuppressLint("SetTextI18n")
    override fun bindView(itemView: View) {
        this.itemView = LayoutPromoCodeSectionBinding.bind(itemView)
    }

    fun bind(model: PromoCodeSectionModel) {
        with(itemView) {
            rvPromoCodes.layoutManager =
                LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)

            rvPromoCodes.adapter =
                ViewVendorDetailPromo.PromoCodeAdapter(model.promoCodes, model.listener)

            // Views are reused across binds, so the padding decoration is added only once instead
            // of stacking up on each bind.
            if (rvPromoCodes.itemDecorationCount == 0) {
                rvPromoCodes.addItemDecoration(PaddingItemDecor(15))
            }

            if (model.promoCodes.size > 1) {
                // For a total of 8, this sets the view-all string followed by " (8)".
                tvSeeAll.text = root.context.getString(R.string.view_all_lihat_semua) + " " + "(" +model.total+")"
                tvSeeAll.visible()
                tvSeeAll.setOnClickListener(model.seeAllClickListener)
            } else {
                tvSeeAll.gone()
            }
        }
    }
}
