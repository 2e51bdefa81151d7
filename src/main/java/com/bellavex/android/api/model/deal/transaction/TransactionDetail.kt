package com.bellavex.android.api.model.deal.transaction

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * One ordered product of a transaction. quotationId is set only for orders made from a quotation,
 * and flexiCutoff only for flexible-date products.
 */
data class TransactionDetail(
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String,
    @SerializedName("vendor")
    val vendor: Vendor,
    @SerializedName("paid_amount")
    val paidAmount: BigDecimal,
    @SerializedName("total_price")
    val totalPrice: BigDecimal,
    @SerializedName("quotation_id")
    val quotationId: Long?,
    @SerializedName("flexi_cutoff")
    val flexiCutoff: DateTime?
) {
    data class Vendor(
        @SerializedName("name")
        val name: String,
        @SerializedName("uuid")
        val uuid: String?
    )
}
