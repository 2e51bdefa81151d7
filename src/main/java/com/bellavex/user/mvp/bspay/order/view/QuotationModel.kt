/*
 * Renders one quotation row in an Epoxy list. The model holds a quotation and an optional
 * listener, and bind passes both to the holder, which fills the view binding made in bindView. The
 * holder shows the date, title, vendor, amount with currency and a status label styled per status.
 * It shows a next-payment group with due-date text only for approved or partially paid quotations
 * that have a next payment. Clicking the row sends the quotation to the listener.
 */
package com.bellavex.user.mvp.bspay.order.view

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelQuotationBinding
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.bspay.order.model.Quotation
import kotlin.math.abs

@EpoxyModelClass(layout = R.layout.model_quotation)
abstract class QuotationModel : EpoxyModelWithHolder<QuotationModel.ViewHolder>() {

    /**
     * Must be set before bind runs; reading it unset throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var quotation: Quotation

    /**
     * Optional; when null the row still gets a click listener, but a click does nothing.
     */
    @EpoxyAttribute
    var listener: QuotationModel.Listener? = null

    override fun bind(holder: ViewHolder) {
        holder.bind(quotation, listener)
    }

    class ViewHolder : EpoxyHolder() {

        /**
         * Set in bindView, which Epoxy calls before bind, so bind can use it without a check.
         */
        private lateinit var itemView: ModelQuotationBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelQuotationBinding.bind(itemView)
        }

        fun bind(quotation: Quotation, listener: QuotationModel.Listener?) {
            // The date view is hidden when updatedAt is null, so a recycled row doesn't show a
            // date left over from another quotation.
            if (quotation.updatedAt != null) {
                itemView.textViewDate.text =
                    quotation.updatedAt?.toString("EEE, dd MMM yyy - HH.mm")
                itemView.textViewDate.visible()
            } else {
                itemView.textViewDate.gone()
            }
            itemView.textViewName.text = quotation.title
            itemView.textViewVendorName.text =
                itemView.root.context.getString(R.string.my_order_vendor_name, quotation.vendorName)
            itemView.textViewPrice.text =
                String.format("%s %s", quotation.getCurrency(), quotation.totalAmount.asCurrency())

            // All five statuses before payment share the gray unpaid label; only rejected,
            // partially paid and fully paid get their own look.
            when (quotation.getStatus()) {
                Quotation.Status.DRAFT,
                Quotation.Status.IN_REVIEW,
                Quotation.Status.SENT,
                Quotation.Status.UNDER_REVISION,
                Quotation.Status.APPROVED -> {
                    itemView.textViewStatus.text =
                        itemView.root.context.getString(R.string.quotation_detail_unpaid_status)
                    itemView.textViewStatus.setTextColor(
                        ContextCompat.getColor(
                            itemView.root.context,
                            R.color.dark_gray_3
                        )
                    )
                    itemView.textViewStatus.background =
                        ContextCompat.getDrawable(
                            itemView.root.context,
                            R.drawable.background_quotation_status_gray_rounded
                        )
                }

                Quotation.Status.REJECTED -> {
                    itemView.textViewStatus.text =
                        itemView.root.context.getString(R.string.quotation_detail_rejected_status)
                    itemView.textViewStatus.setTextColor(
                        ContextCompat.getColor(
                            itemView.root.context,
                            R.color.softRed
                        )
                    )
                    itemView.textViewStatus.background =
                        ContextCompat.getDrawable(
                            itemView.root.context,
                            R.drawable.background_quotation_status_rejected
                        )
                }

                // Partially paid and fully paid use the same color and the same background
                // drawable; only the label text differs.
                Quotation.Status.PARTIALLY_PAID -> {
                    itemView.textViewStatus.text =
                        itemView.root.context.getString(R.string.quotation_detail_partially_paid_status)
                    itemView.textViewStatus.setTextColor(
                        ContextCompat.getColor(
                            itemView.root.context,
                            R.color.tosca
                        )
                    )
                    itemView.textViewStatus.background =
                        ContextCompat.getDrawable(
                            itemView.root.context,
                            R.drawable.background_quotation_status_fully_paid
                        )
                }

                Quotation.Status.FULLY_PAID -> {
                    itemView.textViewStatus.text =
                        itemView.root.context.getString(R.string.quotation_detail_fully_paid_status)
                    itemView.textViewStatus.setTextColor(
                        ContextCompat.getColor(
                            itemView.root.context,
                            R.color.tosca
                        )
                    )
                    itemView.textViewStatus.background =
                        ContextCompat.getDrawable(
                            itemView.root.context,
                            R.drawable.background_quotation_status_fully_paid
                        )
                }

                else -> {
                    // no op
                }
            }

            // The next-payment group needs both a status of approved or partially paid and
            // hasNextPayment true; otherwise it is hidden.
            if ((quotation.getStatus() == Quotation.Status.APPROVED ||
                        quotation.getStatus() == Quotation.Status.PARTIALLY_PAID) &&
                quotation.hasNextPayment
            ) {
                itemView.textViewDescription.text = quotation.description

                // The sign of the count picks the text: 0 is due today in black, a positive count
                // uses the due-ago string in red, and a negative count uses the due-in string in
                // black. Together the three branches cover the whole Int range.
                when (quotation.getDueDateCount()) {
                    0 -> {
                        itemView.textViewDueDate.text =
                            itemView.root.context.getString(R.string.my_quotation_due_today)
                        itemView.textViewDueDate.setTextColor(
                            ContextCompat.getColor(
                                itemView.root.context,
                                R.color.black
                            )
                        )
                    }
                    in 1..Int.MAX_VALUE -> {
                        itemView.textViewDueDate.text =
                            itemView.root.context.getString(
                                R.string.my_quotation_due_few_days_ago,
                                abs(quotation.getDueDateCount())
                            )
                        itemView.textViewDueDate.setTextColor(
                            ContextCompat.getColor(
                                itemView.root.context,
                                R.color.softRed
                            )
                        )
                    }
                    in Int.MIN_VALUE..-1 -> {
                        itemView.textViewDueDate.text =
                            itemView.root.context.getString(
                                R.string.my_quotation_due_in_few_days,
                                abs(quotation.getDueDateCount())
                            )
                        itemView.textViewDueDate.setTextColor(
                            ContextCompat.getColor(
                                itemView.root.context,
                                R.color.black
                            )
                        )
                    }
                }

                itemView.groupNextPayment.visible()
            } else {
                itemView.groupNextPayment.gone()
            }

            // Set again on every bind, so a recycled view reports the quotation it now shows and
            // not a previous one.
            itemView.root.setOnClickListener {
                listener?.onClickQuotation(quotation)
            }
        }
    }

    /**
     * Set by the owning list to handle row taps; it receives the exact quotation that was bound.
     */
    interface Listener {
        fun onClickQuotation(quotation: Quotation)
    }
}
