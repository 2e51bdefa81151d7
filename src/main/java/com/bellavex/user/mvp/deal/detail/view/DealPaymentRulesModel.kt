/*
 * Renders a deal's payment-rules section as an Epoxy model whose generated subclass carries the
 * rules list, optional extra text and a click listener, and bind hands all three to the holder.
 * The holder keeps a view binding created in bindView and uses it on every bind. It shows the
 * fixed titles and an HTML-formatted note, shows or hides the additional-info pair, wires the
 * information icon and rebuilds the rules list with a fresh adapter and one decoration.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.LayoutDealPaymentRulesModelBinding
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.deal.detail.model.DealPaymentRule

@EpoxyModelClass(layout = R.layout.layout_deal_payment_rules_model)
abstract class DealPaymentRulesModel : EpoxyModelWithHolder<DealPaymentRulesModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var paymentRules: List<DealPaymentRule>

    @EpoxyAttribute
    var additionalInfoData: String? = null

    @EpoxyAttribute
    var listener: Listener? = null

    override fun bind(holder: ViewHolder) {
        // paymentRules is lateinit, so binding before the attribute is set throws instead of
        // showing an empty list.
        holder.bind(paymentRules, listener, additionalInfoData)
    }

    class ViewHolder : EpoxyHolder() {

        private lateinit var binding: LayoutDealPaymentRulesModelBinding

        override fun bindView(itemView: View) {
            binding = LayoutDealPaymentRulesModelBinding.bind(itemView)
        }

        fun bind(
            paymentList: List<DealPaymentRule>,
            listener: Listener?,
            additionalInfoData: String?
        ) {
            with(binding) {
                titlePaymentRules.visible()
                subtitlePaymentRules.visible()
                notePayment.visible()
                notePayment.text =
                    root.context.getString(R.string.deal_detail_payment_rules_box_information)
                        .toSpannedHtml()
                // Null and empty strings both hide the title and the text together, but a string
                // of only spaces still shows both.
                if (!additionalInfoData.isNullOrEmpty()) {
                    titleAdditionalInfo.visible()
                    additionalInfo.visible()
                    additionalInfo.text = additionalInfoData
                } else {
                    titleAdditionalInfo.gone()
                    additionalInfo.gone()
                }

                // A null listener leaves the icon clickable with no effect, and each bind replaces
                // the previous click handler.
                iconInformation.setOnClickListener {
                    listener?.onClickInformation()
                }

                // A new layout manager and adapter are set on every bind, so a reused holder never
                // shows rules from an earlier model.
                recyclerPaymentRules.layoutManager =
                    LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                recyclerPaymentRules.adapter =
                    PaymentRulesAdapter(paymentList)
                // A reused RecyclerView would otherwise gain one more decoration per bind, so the
                // old ones are cleared before the new one is added.
                recyclerPaymentRules.removeAllItemDecorations()
                recyclerPaymentRules.addItemDecoration(ItemDecoration())
            }
        }
    }

    interface Listener {
        fun onClickInformation()
    }
}
