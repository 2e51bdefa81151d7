/*
 * Custom LinearLayout that inflates the package-detail layout into itself and fills two parallel
 * columns, one for months and one for prices, from a list of installments. Each setInstallment
 * call rebuilds both columns, adding one row per installment in list order, so rows at the same
 * index in the two columns belong together.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bellavex.user.R
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.mvp.deal.detail.model.DealInstallment
import com.bellavex.user.mvp.deal.detail.model.DealProfile

class DealPackageDetailView : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
            defStyleAttr) {
        View.inflate(context, R.layout.layout_deal_detail_package_detail, this)
    }

    fun setInstallment(installments: List<DealInstallment>, dealProfile: DealProfile) {
        val containerInstallmentMonths = findViewById<LinearLayout>(R.id.containerInstallmentMonths)
        val containerInstallmentPrices = findViewById<LinearLayout>(R.id.containerInstallmentPrices)

        // A hidden price type returns before the columns are cleared, so rows left by an earlier
        // call stay on screen.
        if (dealProfile.priceType == "hidden")
            return

        containerInstallmentMonths.removeAllViewsInLayout()
        containerInstallmentPrices.removeAllViewsInLayout()

        for (installment in installments) {
            // Inflating against this gives the row LinearLayout params, while attachToRoot false
            // leaves it free to be added to a column container.
            val tvInstallmentMonthItem = LayoutInflater.from(context).inflate(R.layout.layout_deal_detail_package_detail_item,
                    this, false) as TextView
            tvInstallmentMonthItem.text = tvInstallmentMonthItem.context.getString(R.string.deal_detail_package_detail_installment_month, installment.period)
            containerInstallmentMonths.addView(tvInstallmentMonthItem)

            val tvInstallmentPriceItem = LayoutInflater.from(context).inflate(R.layout.layout_deal_detail_package_detail_item,
                    this, false) as TextView
            val pricePerMonth = installment.price.asCurrency() + "++"
            // The price row uses the installment's own currency and the formatted price with a
            // "++" suffix.
            tvInstallmentPriceItem.text = tvInstallmentPriceItem.context.getString(R.string.deal_detail_package_detail_installment_permonth, installment.currency, pricePerMonth)
            containerInstallmentPrices.addView(tvInstallmentPriceItem)
        }
    }
}
