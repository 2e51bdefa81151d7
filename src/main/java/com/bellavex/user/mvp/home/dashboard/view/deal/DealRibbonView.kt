/*
 * A ribbon that shows a deal as either a discount or a cashback. It does this by rewriting a
 * label, an optional currency text and an amount text in its inflated layout. Each call overwrites
 * whatever the previous call set.
 */
package com.bellavex.user.mvp.home.dashboard.view.deal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.bellavex.user.R
import com.bellavex.user.databinding.LibWidgetDealRibbonBinding

class DealRibbonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet

) : LinearLayout(context, attrs) {

    private val binding =
            LibWidgetDealRibbonBinding.inflate(LayoutInflater.from(context), this, true)

    fun showDiscount(percentage: String) {
        binding.labelTextView.text = context.getString(R.string.deal_ribbon_label_discount)
        // Hidden here so that a currency left over from an earlier showCashback call does not
        // appear beside the percentage.
        binding.currencyTextView.isVisible = false
        binding.amountTextView.text = percentage
    }

    fun showCashback(currency: String, amount: String) {
        binding.labelTextView.text = context.getString(R.string.deal_ribbon_label_cashback)
        // Made visible again because showDiscount may have hidden it.
        binding.currencyTextView.isVisible = true
        binding.currencyTextView.text = currency
        binding.amountTextView.text = amount
    }
}
