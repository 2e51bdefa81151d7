/*
 * Holds one deal transaction as Gson reads it, keeping status and payment status as raw strings.
 * Computed properties expose typed views of those strings. Each view is recomputed on every
 * access, so the raw fields stay the source of truth.
 */
package com.bellavex.android.api.model.deal.transaction

import com.google.gson.annotations.SerializedName
import java.util.Locale
import org.joda.time.DateTime

data class Transaction(
    @SerializedName("id")
    val id: Long,
    @SerializedName("transaction_number")
    val transactionNumber: String,
    @SerializedName("status")
    val _status: String,
    @SerializedName("payment_status")
    val _paymentStatus: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("service_date")
    val serviceDate: DateTime,
    @SerializedName("created_at")
    val createdAt: DateTime,
    @SerializedName("expired_at")
    val expiredAt: DateTime?,
    @SerializedName("payment_expired_at")
    val paymentExpiredAt: DateTime?,
    @SerializedName("checkout_url")
    val checkoutUrl: String?,
    @SerializedName("category")
    val category: Category,
    @SerializedName("customer")
    val customer: Customer,
    @SerializedName("transaction_details")
    val details: List<TransactionDetail>,
    @SerializedName("rejection_message")
    val rejectionMessage: String?
) {

    /**
     * Returns the first entry of details; an empty list throws IndexOutOfBoundsException.
     */
    val detail: TransactionDetail
        get() = details[0]

    /**
     * Upper-casing uses Locale.ROOT so the result doesn't depend on the device locale. For
     * example, "settled" becomes SETTLED, while a string not named in Status throws
     * IllegalArgumentException.
     */
    val status: Status
        get() = Status.valueOf(_status.uppercase(Locale.ROOT))

    /**
     * Same conversion for payment states: "pending" gives PENDING, and an unknown value throws.
     */
    val paymentStatus: PaymentStatus
        get() = PaymentStatus.valueOf(_paymentStatus.uppercase(Locale.ROOT))

}
