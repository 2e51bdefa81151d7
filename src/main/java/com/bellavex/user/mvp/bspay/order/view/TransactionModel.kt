/*
 * Renders one order transaction as an Epoxy list row and sends clicks back through a Listener.
 * Epoxy sets the transaction and listener attributes on the model, then calls bind, which hands
 * both to the ViewHolder. The holder fills the shared fields first: status, date, order number,
 * cover image, title and description. A branch on the transaction status then picks the price
 * source, status colour and label, action texts, which action views are shown, and the button
 * label. The click handlers are attached last and route the button to pay-now or chat-vendor
 * depending on the status.
 */
package com.bellavex.user.mvp.bspay.order.view

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ModelTransactionBinding
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.ktx.extension.dpToPx
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.setLeftDrawable
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.mvp.bspay.order.model.Transaction
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

/**
 * Epoxy's annotation processor creates a concrete subclass of this abstract model with setters for
 * each attribute, and inflates the given layout for it.
 */
@EpoxyModelClass(layout = R.layout.model_transaction)
abstract class TransactionModel : EpoxyModelWithHolder<TransactionModel.ViewHolder>() {

    /**
     * The transaction is required: bind reads it with no check, so binding before it is set throws
     * Kotlin's uninitialized-property exception.
     */
    @EpoxyAttribute
    lateinit var transaction: Transaction

    /**
     * May be null; every callback is invoked with a safe call, so a row with no listener shows
     * normally and ignores taps.
     */
    @EpoxyAttribute
    var listener: Listener? = null

    /**
     * Delegates all view work to the holder so that the same code runs whenever Epoxy binds or
     * rebinds a recycled view.
     */
    override fun bind(holder: ViewHolder) {
        holder.bind(transaction, listener)
    }

    /**
     * Each callback receives the transaction of the row that was tapped, as it stood at its most
     * recent bind.
     */
    interface Listener {
        fun onClickTransaction(transaction: Transaction)

        fun onClickPayNow(transaction: Transaction)

        fun onClickChatVendor(transaction: Transaction)
    }

    /**
     * Holds the view binding for one inflated row; Epoxy calls bindView once per view, before any
     * bind.
     */
    class ViewHolder : EpoxyHolder() {
        /**
         * lateinit because the binding only exists once Epoxy supplies the view in bindView.
         */
        private lateinit var itemView: ModelTransactionBinding

        override fun bindView(view: View) {
            itemView = ModelTransactionBinding.bind(view)
        }

        /**
         * Each status branch sets the separator, action description, action title and button
         * visibility itself, because recycled rows keep whatever the previous transaction left.
         */
        fun bind(transaction: Transaction, listener: Listener?) {
            itemView.apply {
                // Default label from the enum's toString; each status branch below replaces it
                // with a localized string.
                textViewStatus.text = transaction.status.toString()
                // The pattern gives an abbreviated weekday, two-digit day, short month name,
                // four-digit year and 24-hour time with a colon.
                textViewDate.text = transaction.createdAt.toString("EEE, dd MMM yyyy - HH:mm")
                textViewOrderId.text =
                    root.context.getString(R.string.my_order_order_id, transaction.transactionNumber)

                // Loads a small thumbnail variant of the cover with 5 dp rounded corners and no
                // margin, and shows the store placeholder while it loads or if it fails.
                Picasso.get()
                    .load(BellavexTransformation.imageSmallProfileThumbnail(transaction.productCover))
                    .placeholder(R.drawable.img_store_placeholder)
                    .transform(RoundedCornersTransformation(5.dpToPx(), 0))
                    .into(imageViewCover)

                textViewTitle.text = transaction.productName
                // Vendor name and category name fill the two placeholders of the description
                // string, and the result is passed through toSpannedHtml.
                textViewDescription.text = root.context.getString(
                    R.string.my_order_transaction_description,
                    transaction.productVendorName,
                    transaction.productCategoryName
                ).toSpannedHtml()

                // The two waiting states show paidAmount; the processing, completed, rejected and
                // expired states show totalPrice.
                when (transaction.status) {
                    Transaction.Status.WAITING_PAYMENT -> {
                        textViewPrice.text = root.context.getString(
                            R.string.my_order_transaction_amount,
                            transaction.paidAmount.asCurrency()
                        )
                        textViewStatus.background = ColorDrawable(
                            ContextCompat.getColor(
                                root.context,
                                R.color.transaction_waiting_payment
                            )
                        )
                        textViewStatus.text =
                            root.context.getString(R.string.my_order_transaction_waiting_payment)

                        // When there is no expiry time, the separator stays visible but the
                        // pay-before line is hidden.
                        if (transaction.paymentExpiredAt != null) {
                            // The pay-before time uses a dot between hours and minutes, unlike the
                            // colon in the creation date; the null check just above guards the !!.
                            textViewActionDescription.text = root.context.getString(
                                R.string.my_order_transaction_pay_before,
                                transaction.paymentExpiredAt!!.toString("dd MMM yyyy - HH.mm")
                            ).toSpannedHtml()

                            viewSeparator2.visible()
                            textViewActionDescription.visible()
                        } else {
                            viewSeparator2.visible()
                            textViewActionDescription.gone()
                        }
                        // In this state the button runs onClickPayNow, as set in the click handler
                        // below.
                        buttonAction.text =
                            root.context.getString(R.string.my_order_transaction_pay_now)

                        textViewActionDescriptionTitle.gone()
                        buttonAction.visible()
                    }
                    // Shows a fixed explanatory line with no arguments and offers chat with the
                    // vendor.
                    Transaction.Status.WAITING_CONFIRMATION -> {
                        textViewPrice.text = root.context.getString(
                            R.string.my_order_transaction_amount,
                            transaction.paidAmount.asCurrency()
                        )
                        textViewStatus.background = ColorDrawable(
                            ContextCompat.getColor(
                                root.context,
                                R.color.transaction_waiting_confirmation
                            )
                        )
                        textViewStatus.text =
                            root.context.getString(R.string.my_order_transaction_waiting_confirmation)

                        viewSeparator2.visible()
                        textViewActionDescription.text = root.context.getString(
                            R.string.my_order_transaction_waiting_payment_description
                        )
                        textViewActionDescription.visible()
                        buttonAction.text =
                            root.context.getString(R.string.my_order_transaction_chat_vendor)

                        textViewActionDescriptionTitle.gone()
                        buttonAction.visible()
                    }
                    // Processing has no button; the action area appears only when flexiCutoff is
                    // present, otherwise the separator, title and description are all hidden.
                    Transaction.Status.ORDER_PROCESSING -> {
                        textViewPrice.text = root.context.getString(
                            R.string.my_order_transaction_amount,
                            transaction.totalPrice.asCurrency()
                        )
                        textViewStatus.background = ColorDrawable(
                            ContextCompat.getColor(
                                root.context,
                                R.color.transaction_order_processing
                            )
                        )
                        textViewStatus.text =
                            root.context.getString(R.string.my_order_transaction_order_processing)

                        // Hiding the title here matters because a recycled row may still show the
                        // flexi title from another transaction.
                        if (transaction.flexiCutoff == null) {
                            viewSeparator2.gone()
                            textViewActionDescription.gone()
                            textViewActionDescriptionTitle.gone()
                        } else {
                            viewSeparator2.visible()
                            textViewActionDescriptionTitle.text =
                                root.context.getString(R.string.flexi_reschedule_title)
                                    .toSpannedHtml()
                            // Only the flexi branches set the title's left icon and its pink tint;
                            // the other branches hide the title, so a stale icon never shows.
                            textViewActionDescriptionTitle.setLeftDrawable(
                                R.drawable.ic_flexi,
                                R.color.pink
                            )
                            // compoundDrawablePadding is the gap between the icon and the title
                            // text, converted from 5 dp to pixels.
                            textViewActionDescriptionTitle.compoundDrawablePadding = 5.dpToPx()
                            textViewActionDescriptionTitle.visible()

                            // Only the year of flexiCutoff is used, as its plain integer text with
                            // no grouping separator, and it fills the description placeholder.
                            val yearWeddingDate = transaction.flexiCutoff!!.year.toString()
                            textViewActionDescription.text = root.context.getString(
                                R.string.my_order_transaction_order_processing_description,
                                yearWeddingDate
                            ).toSpannedHtml()
                            textViewActionDescription.visible()
                        }

                        buttonAction.gone()
                    }
                    // Same layout rules as processing, differing only in the status colour and
                    // label.
                    Transaction.Status.ORDER_COMPLETED -> {
                        textViewPrice.text = root.context.getString(
                            R.string.my_order_transaction_amount,
                            transaction.totalPrice.asCurrency()
                        )
                        textViewStatus.background = ColorDrawable(
                            ContextCompat.getColor(
                                root.context,
                                R.color.transaction_order_completed
                            )
                        )
                        textViewStatus.text =
                            root.context.getString(R.string.my_order_transaction_order_completed)


                        if (transaction.flexiCutoff == null) {
                            viewSeparator2.gone()
                            textViewActionDescription.gone()
                            textViewActionDescriptionTitle.gone()
                        } else {
                            viewSeparator2.visible()
                            textViewActionDescriptionTitle.text =
                                root.context.getString(R.string.flexi_reschedule_title)
                                    .toSpannedHtml()
                            textViewActionDescriptionTitle.setLeftDrawable(
                                R.drawable.ic_flexi,
                                R.color.pink
                            )
                            textViewActionDescriptionTitle.compoundDrawablePadding = 5.dpToPx()
                            textViewActionDescriptionTitle.visible()

                            val yearWeddingDate = transaction.flexiCutoff!!.year.toString()
                            textViewActionDescription.text = root.context.getString(
                                R.string.my_order_transaction_order_processing_description,
                                yearWeddingDate
                            ).toSpannedHtml()
                            textViewActionDescription.visible()
                        }

                        buttonAction.gone()
                    }
                    // Rejected rows always show the separator and a description, and offer chat
                    // with the vendor.
                    Transaction.Status.ORDER_REJECTED -> {
                        textViewPrice.text = root.context.getString(
                            R.string.my_order_transaction_amount,
                            transaction.totalPrice.asCurrency()
                        )
                        textViewStatus.background =
                            ColorDrawable(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.transaction_rejected
                                )
                            )
                        textViewStatus.text =
                            root.context.getString(R.string.my_order_transaction_order_rejected)

                        viewSeparator2.visible()

                        // Null, empty or whitespace-only messages fall back to the
                        // automatic-rejection text; any other message is shown through
                        // toSpannedHtml.
                        if (transaction.rejectionMessage.isNullOrBlank()) {
                            textViewActionDescription.text = root.context.getString(
                                R.string.my_order_transaction_waiting_payment_rejected_automatic
                            )
                            textViewActionDescription.visible()
                        } else {
                            textViewActionDescription.text =
                                transaction.rejectionMessage.toSpannedHtml()
                            textViewActionDescription.visible()
                        }

                        buttonAction.text =
                            root.context.getString(R.string.my_order_transaction_chat_vendor)

                        textViewActionDescriptionTitle.gone()
                        buttonAction.visible()
                    }
                    // Expired rows reuse the rejected colour, the rejected label and the
                    // automatic-rejection text, and also offer chat with the vendor.
                    Transaction.Status.ORDER_EXPIRED -> {
                        textViewPrice.text = root.context.getString(
                            R.string.my_order_transaction_amount,
                            transaction.totalPrice.asCurrency()
                        )
                        textViewStatus.background =
                            ColorDrawable(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.transaction_rejected
                                )
                            )
                        textViewStatus.text =
                            root.context.getString(R.string.my_order_transaction_order_rejected)

                        viewSeparator2.visible()
                        textViewActionDescription.text = root.context.getString(
                            R.string.my_order_transaction_waiting_payment_rejected_automatic
                        )
                        textViewActionDescription.visible()

                        buttonAction.text =
                            root.context.getString(R.string.my_order_transaction_chat_vendor)

                        textViewActionDescriptionTitle.gone()
                        buttonAction.visible()
                    }
                }

                // The handler checks the status again on each tap. Pay-now applies only to
                // WAITING_PAYMENT; WAITING_CONFIRMATION, ORDER_REJECTED and ORDER_EXPIRED go to
                // chat; any other status does nothing, which matches the hidden button in those
                // states.
                buttonAction.setOnClickListener {
                    when (transaction.status) {
                        Transaction.Status.WAITING_PAYMENT -> listener?.onClickPayNow(transaction)
                        Transaction.Status.WAITING_CONFIRMATION -> listener?.onClickChatVendor(
                            transaction
                        )
                        Transaction.Status.ORDER_REJECTED -> listener?.onClickChatVendor(transaction)
                        Transaction.Status.ORDER_EXPIRED -> listener?.onClickChatVendor(transaction)
                        else -> {}
                    }
                }

                // Setting both handlers on every bind replaces those from the view's previous
                // transaction, so a tap always reports the transaction bound most recently.
                root.setOnClickListener { listener?.onClickTransaction(transaction) }
            }
        }
    }
}
