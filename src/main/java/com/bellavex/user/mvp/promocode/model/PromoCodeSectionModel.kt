/*
 * Epoxy model for the promo code section layout. Its attributes hold the codes, the per-code
 * listener, the see-all handler and the count to display, and binding passes the whole model to
 * Holder.bind.
 */
package com.bellavex.user.mvp.promocode.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.api.model.PromoCode
import com.bellavex.user.R
import com.bellavex.user.view.vendor.ViewVendorDetailPromo

@EpoxyModelClass(layout = R.layout.layout_promo_code_section)
abstract class PromoCodeSectionModel : EpoxyModelWithHolder<Holder>() {

    @EpoxyAttribute
    lateinit var promoCodes: List<PromoCode>

    @EpoxyAttribute
    lateinit var listener: ViewVendorDetailPromo.PromoCodeAdapter.Listener

    @EpoxyAttribute
    lateinit var seeAllClickListener: View.OnClickListener

    /**
     * Appears only in the see-all label; promoCodes.size, not this value, decides whether that
     * label shows.
     */
    @EpoxyAttribute
    var total : Int = 0

    override fun bind(holder: Holder) {
        holder.bind(this)
    }
}
