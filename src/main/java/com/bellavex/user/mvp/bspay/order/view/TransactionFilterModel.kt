/*
 * Renders one transaction filter chip in an Epoxy list. bind passes the model's filter and
 * listener to the holder, which sets a label from the filter's transaction status and a pink
 * filled or hollow style from isSelected. Tapping a chip that is not selected sends the listener a
 * copy of the filter marked selected. Tapping a chip that is already selected sends nothing.
 */
package com.bellavex.user.mvp.bspay.order.view

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelTransactionFilterBinding
import com.bellavex.user.mvp.bspay.order.model.Transaction
import com.bellavex.user.mvp.bspay.order.model.TransactionFilter

@EpoxyModelClass(layout = R.layout.model_transaction_filter)
abstract class TransactionFilterModel : EpoxyModelWithHolder<TransactionFilterModel.ViewHolder>() {

    /**
     * Must be set before bind; reading it unset throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var filter: TransactionFilter

    @EpoxyAttribute
    var listener: TransactionFilterModel.Listener? = null

    override fun bind(holder: ViewHolder) {
        holder.bind(filter, listener)
    }

    class ViewHolder : EpoxyHolder() {

        private lateinit var itemView: ModelTransactionFilterBinding

        override fun bindView(itemView: View) {
            this.itemView = ModelTransactionFilterBinding.bind(itemView)
        }

        fun bind(filter: TransactionFilter, listener: Listener?) {
            itemView.textViewFilter.text =
                itemView.root.context.getString(
                    when (filter.status) {
                        Transaction.Status.WAITING_PAYMENT -> R.string.my_order_transaction_waiting_payment
                        Transaction.Status.WAITING_CONFIRMATION -> R.string.my_order_transaction_waiting_confirmation
                        Transaction.Status.ORDER_PROCESSING -> R.string.my_order_transaction_order_processing
                        Transaction.Status.ORDER_COMPLETED -> R.string.my_order_transaction_order_completed
                        Transaction.Status.ORDER_EXPIRED, Transaction.Status.ORDER_REJECTED -> R.string.my_order_transaction_order_rejected
                        else -> R.string.my_order_transaction_all
                    }
                )

            // Selected chips get white text on a filled pink background, and unselected chips get
            // light pink text on a hollow pink outline. Both branches set color and background, so
            // a recycled view never keeps the other state's style.
            if (filter.isSelected) {
                itemView.textViewFilter.setTextColor(
                    ContextCompat.getColor(
                        itemView.root.context,
                        R.color.white
                    )
                )
                itemView.textViewFilter.background =
                    ContextCompat.getDrawable(
                        itemView.root.context,
                        R.drawable.background_rounded_pink
                    )
            } else {
                itemView.textViewFilter.setTextColor(
                    ContextCompat.getColor(
                        itemView.root.context,
                        R.color.light_pink
                    )
                )
                itemView.textViewFilter.background =
                    ContextCompat.getDrawable(
                        itemView.root.context,
                        R.drawable.background_rounded_pink_hollow
                    )
            }

            itemView.root.setOnClickListener {
                // This guard stops repeat taps on the active filter from reaching the listener.
                if (!filter.isSelected) {
                    // A copy with isSelected true is sent, and the bound filter is left unchanged.
                    // The chip's style changes only when it is bound again with a selected filter.
                    listener?.onClickFilter(filter.copy(isSelected = true))
                }
            }
        }
    }

    /**
     * Gets the filter the user picked, already marked as selected.
     */
    interface Listener {
        fun onClickFilter(filter: TransactionFilter)
    }
}
