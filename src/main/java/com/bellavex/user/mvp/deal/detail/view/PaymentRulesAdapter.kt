/*
 * RecyclerView adapter that lists a deal's payment rules. Each row's title comes from the
 * deal_detail_payment_rules string array, filled with the rule's percentage. The string chosen
 * depends on the rule's 1-based order and on whether it is the last rule.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bellavex.user.R
import com.bellavex.user.databinding.ItemPaymentShareBinding
import com.bellavex.user.mvp.deal.detail.model.DealPaymentRule

import java.text.DecimalFormat

class PaymentRulesAdapter(
    private val paymentRules: List<DealPaymentRule>
) : RecyclerView.Adapter<PaymentRulesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPaymentShareBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return paymentRules.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The whole list is passed so the holder can spot the last rule by comparing its order
        // with the list size.
        holder.bind(paymentRules[position], paymentRules)
    }

    class ViewHolder(
        private val binding: ItemPaymentShareBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(paymentRule: DealPaymentRule, listPaymentRule: List<DealPaymentRule>) {
            with(binding) {
                // Groups thousands and keeps up to two decimals; for example, 12500.5 becomes
                // "12,500.5", using the device locale's separators.
                val decimalFormat = DecimalFormat("#,###.##")
                val termsArray = root.context.resources.getStringArray(R.array.deal_detail_payment_rules)

                // The last rule always uses the fifth string, the others their own position
                if (paymentRule.order == listPaymentRule.size) {
                    // For four rules with orders 1 to 4, the titles use indices 0, 1, 2 and then 4
                    // for the last rule.
                    paymentRulesTitle.text = String.format(termsArray[4], decimalFormat.format(paymentRule.percentage))
                } else {
                    // Order 1 maps to index 0, the same index the general branch would compute.
                    if (paymentRule.order-1 == 0){
                        paymentRulesTitle.text = String.format(termsArray[0], decimalFormat.format(paymentRule.percentage))
                    }else {
                        // Middle rules use index order - 1, so the string array needs more entries
                        // than the highest middle order minus one, or this throws.
                        paymentRulesTitle.text = String.format(termsArray[paymentRule.order - 1], decimalFormat.format(paymentRule.percentage))
                    }
                }
            }
        }
    }
}
