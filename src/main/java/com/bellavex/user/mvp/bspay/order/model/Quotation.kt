/*
 * Models a quotation whose status, payment status and currency are kept as raw API values, with
 * accessors that turn them into enums, a suggested user action, a due-date day count and a display
 * currency. The secondary constructor fills every field from the API quotation, reading payment
 * fields from its active payment. getAction builds on getStatus.
 */
package com.bellavex.user.mvp.bspay.order.model

import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate

data class Quotation(val id: Long,
                     val createdAt: DateTime,
                     val updatedAt: DateTime?,
                     val _status: Int,
                     val _paymentStatus: Int?,
                     val title: String,
                     val vendorName: String,
                     val _currency: String,
                     val totalAmount: BigDecimal,
                     val totalPaidAmount: BigDecimal?,
                     val totalUnpaidAmount: BigDecimal?,
                     val hasPaidPayment: Boolean,
                     val hasNextPayment: Boolean,
                     val description: String?,
                     val dueDate: LocalDate?) {

    /**
     * Without an active payment, hasNextPayment is false and the payment status, description and
     * due date are null, so getPaymentStatus then reports OVERDUE.
     */
    @Suppress("UNUSED")
    constructor(apiQuotation: com.bellavex.android.api.model.quotation.Quotation): this(apiQuotation.id,
            apiQuotation.createdAt,
            apiQuotation.updatedAt,
            apiQuotation.status,
            apiQuotation.activePayment?.status?.id,
            apiQuotation.title,
            apiQuotation.sender.name,
            apiQuotation.currency,
            apiQuotation.totalAmount,
            apiQuotation.meta?.totalPaid,
            apiQuotation.meta?.totalUnpaid,
            apiQuotation.hasPaidPayment,
            apiQuotation.activePayment != null,
            apiQuotation.activePayment?.description,
            apiQuotation.activePayment?.dueDate
            )
    /**
     * getStatus matches the raw integer codes directly rather than reading these ids.
     */
    enum class Status(val id: Long) {
        DRAFT(0L),
        SENT(1L),
        IN_REVIEW(2L),
        APPROVED(3L),
        REJECTED(4L),
        UNDER_REVISION(5L),
        PARTIALLY_PAID(6L),
        FULLY_PAID(7L),

    }

    enum class PaymentStatus(val id: Long) {
        UNPAID(0L),
        PAID(1L),
        SETTLED(2L),
        PENDING(3L),
        FAILED(4L),
        OVERDUE(9999L)
    }

    enum class Action {
        PAY,
        APPROVE,
        NO_ACTION
    }

    /**
     * Codes outside 0 to 7 give null, which getAction treats as NO_ACTION.
     */
    fun getStatus() = when (_status) {
       0 -> Status.DRAFT
       1 -> Status.SENT
       2 -> Status.IN_REVIEW
       3 -> Status.APPROVED
       4 -> Status.REJECTED
       5 -> Status.UNDER_REVISION
       6 -> Status.PARTIALLY_PAID
       7 -> Status.FULLY_PAID
        else -> null
    }

    // Unknown or missing payment status is treated as overdue
    fun getPaymentStatus() = when (_paymentStatus) {
        0 -> PaymentStatus.UNPAID
        1 -> PaymentStatus.PAID
        2 -> PaymentStatus.SETTLED
        3 -> PaymentStatus.PENDING
        4 -> PaymentStatus.FAILED
        else -> PaymentStatus.OVERDUE
    }

    /**
     * For example, _status 6 gives PARTIALLY_PAID and so PAY, while 4 gives REJECTED and
     * NO_ACTION.
     */
    fun getAction() = when (getStatus()) {
        Status.APPROVED, Status.PARTIALLY_PAID -> {
            Action.PAY
        }
        Status.IN_REVIEW, Status.SENT -> {
            Action.APPROVE
        }
        else -> Action.NO_ACTION
    }

    /**
     * Counts from the due date to today, so a date three days past gives 3 and a future date gives
     * a negative number. No due date gives 0, the same as a date due today.
     */
    fun getDueDateCount(): Int {
        val due = this.dueDate ?: return 0
        return Days.daysBetween(due, LocalDate.now()).days
    }

    /**
     * Only the exact code "IDR" is replaced; any other value is returned unchanged.
     */
    fun getCurrency(): String {
        return if(this._currency == "IDR") "Rp" else this._currency
    }
}
