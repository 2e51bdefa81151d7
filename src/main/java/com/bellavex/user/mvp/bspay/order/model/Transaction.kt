/*
 * Converts an API transaction into a flatter app-side model. Product, vendor and category fields
 * are pulled out of the nested detail, and the API's separate transaction status and payment
 * status are merged into one Status value. The companion object also maps the other way: for a
 * given Status, getTransactionStatus and getPaymentStatus return the matching API enum names in
 * lowercase, so one Status splits back into two strings. The two directions do not match for every
 * value, because several API pairs all become ORDER_REJECTED.
 */
package com.bellavex.user.mvp.bspay.order.model

import com.bellavex.android.api.model.deal.transaction.PaymentStatus
import com.bellavex.android.api.model.deal.transaction.Status as TransactionStatus
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class Transaction(
    val id: Long,
    val status: Status,
    val createdAt: DateTime,
    val expiredAt: DateTime?,
    val paymentExpiredAt: DateTime?,
    val transactionNumber: String,
    val productName: String?,
    val productCover: String,
    val productVendorName: String,
    val productCategoryName: String,
    val paidAmount: BigDecimal,
    val totalPrice: BigDecimal,
    val quotationId: Long?,
    val rejectionMessage: String?,
    val checkoutUrl: String?,
    val vendorUuid: String?,
    val flexiCutoff: LocalDate?,
) {

    /**
     * Builds the model from the API transaction. status is computed from two API fields, and
     * flexiCutoff goes through toLocalDate when present and stays null when the API gives none.
     */
    constructor(
        apiTransaction: com.bellavex.android.api.model.deal.transaction.Transaction
    ) : this(
        id = apiTransaction.id,
        status = getStatus(
            status = apiTransaction.status,
            paymentStatus = apiTransaction.paymentStatus
        ),
        createdAt = apiTransaction.createdAt,
        expiredAt = apiTransaction.expiredAt,
        paymentExpiredAt = apiTransaction.paymentExpiredAt,
        transactionNumber = apiTransaction.transactionNumber,
        productName = apiTransaction.detail.name,
        productCover = apiTransaction.detail.image,
        productVendorName = apiTransaction.detail.vendor.name,
        productCategoryName = apiTransaction.category.name,
        paidAmount = apiTransaction.detail.paidAmount,
        totalPrice = apiTransaction.detail.totalPrice,
        quotationId = apiTransaction.detail.quotationId,
        rejectionMessage = apiTransaction.rejectionMessage,
        checkoutUrl = apiTransaction.checkoutUrl,
        vendorUuid = apiTransaction.detail.vendor.uuid,
        flexiCutoff = apiTransaction.detail.flexiCutoff?.toLocalDate(),
    )

    companion object {
        // Branch order matters: REJECTED with EXPIRED must be tested before the plain REJECTED
        // branch, or expired orders would show as rejected. Any pair not listed, such as APPROVED
        // with PENDING, falls to else and also yields ORDER_REJECTED. TransactionStatus here is
        // the imported API alias, not the local enum of the same name.
        private fun getStatus(status: TransactionStatus, paymentStatus: PaymentStatus): Status {
            return when {
                status == TransactionStatus.PENDING &&
                        paymentStatus == PaymentStatus.PENDING -> Status.WAITING_PAYMENT
                status == TransactionStatus.PENDING &&
                        paymentStatus == PaymentStatus.APPROVED -> Status.WAITING_CONFIRMATION
                status == TransactionStatus.APPROVED &&
                        paymentStatus == PaymentStatus.APPROVED -> Status.ORDER_PROCESSING
                status == TransactionStatus.SETTLED &&
                        paymentStatus == PaymentStatus.APPROVED -> Status.ORDER_COMPLETED
                status == TransactionStatus.REJECTED &&
                        paymentStatus == PaymentStatus.EXPIRED -> Status.ORDER_EXPIRED
                status == TransactionStatus.REJECTED -> Status.ORDER_REJECTED
                else -> Status.ORDER_REJECTED
            }
        }

        // Reverses getStatus for the transaction half only. Both waiting states give "pending" and
        // both ended states give "rejected", so this result alone cannot tell them apart. Null
        // input gives null.
        fun getTransactionStatus(status: Status?): String? {
            return when (status) {
                Status.WAITING_PAYMENT -> TransactionStatus.PENDING
                Status.WAITING_CONFIRMATION -> TransactionStatus.PENDING
                Status.ORDER_PROCESSING -> TransactionStatus.APPROVED
                Status.ORDER_COMPLETED -> TransactionStatus.SETTLED
                Status.ORDER_EXPIRED -> TransactionStatus.REJECTED
                Status.ORDER_REJECTED -> TransactionStatus.REJECTED
                else -> null
            }?.name?.lowercase()
        }

        // Pairs with getTransactionStatus to rebuild the API pair: for example,
        // WAITING_CONFIRMATION gives "approved" here and "pending" there. ORDER_REJECTED and null
        // both reach else and return null.
        fun getPaymentStatus(status: Status?): String? {
            return when (status) {
                Status.WAITING_PAYMENT -> PaymentStatus.PENDING
                Status.WAITING_CONFIRMATION -> PaymentStatus.APPROVED
                Status.ORDER_PROCESSING -> PaymentStatus.APPROVED
                Status.ORDER_COMPLETED -> PaymentStatus.APPROVED
                Status.ORDER_EXPIRED -> PaymentStatus.EXPIRED
                else -> null
            }?.name?.lowercase()
        }
    }

    /**
     * getStatus can produce every value, and ORDER_REJECTED is also its fallback.
     */
    enum class Status {
        WAITING_PAYMENT,
        WAITING_CONFIRMATION,
        ORDER_PROCESSING,
        ORDER_COMPLETED,
        ORDER_EXPIRED,
        ORDER_REJECTED,
    }
}
