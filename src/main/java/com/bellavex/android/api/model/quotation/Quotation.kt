/*
 * Quotation record filled by Gson from the quotation service's JSON. The nested types map the
 * sender, meta and active_payment objects and the status inside that payment. Gson sets fields by
 * reflection, so a key missing from the JSON can leave even a non-null property such as title
 * null.
 */
package com.bellavex.android.api.model.quotation

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Quotation as listed by the quotation service. status is the raw status code; activePayment is
 * the next payment due, absent when nothing is left to pay.
 */
data class Quotation(
    @SerializedName("id")
    val id: Long,
    @SerializedName("created_at")
    val createdAt: DateTime,
    @SerializedName("updated_at")
    val updatedAt: DateTime?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("total_amount")
    val totalAmount: BigDecimal,
    @SerializedName("has_paid_payment")
    val hasPaidPayment: Boolean,
    @SerializedName("sender")
    val sender: Sender,
    @SerializedName("meta")
    val meta: Meta?,
    @SerializedName("active_payment")
    val activePayment: Payment?
) {
    data class Sender(
        @SerializedName("name")
        val name: String
    )

    /**
     * The paid and unpaid totals are separate, nullable values, apart from totalAmount.
     */
    data class Meta(
        @SerializedName("total_paid")
        val totalPaid: BigDecimal?,
        @SerializedName("total_unpaid")
        val totalUnpaid: BigDecimal?
    )

    /**
     * Every field is nullable, so a payment entry may lack its status, description or due date.
     */
    data class Payment(
        @SerializedName("status")
        val status: PaymentStatus?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("due_date")
        val dueDate: LocalDate?
    )

    /**
     * Only the numeric id of the payment status is kept.
     */
    data class PaymentStatus(
        @SerializedName("id")
        val id: Int
    )
}
