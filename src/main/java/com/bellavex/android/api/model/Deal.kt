/*
 * Describes one deal as received from the API. Gson maps each snake_case JSON key named in a
 * SerializedName annotation onto its Kotlin property, and keys without an annotation match the
 * property name as written. Prices are kept as BigDecimal, the expiry as a Joda DateTime and the
 * flexi cutoff as a Joda LocalDate. Nested data such as packages, vendor, city and installments is
 * held in its own model types. The only behaviour is getImages, which reads the image list and the
 * single image field together.
 */
package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, and
 * BigDecimal equality counts scale, so prices of 10.0 and 10.00 make two otherwise equal deals
 * unequal. Defaults such as installmentPeriod 0 and priceType "normal" apply when a Kotlin caller
 * omits those arguments. In getImages, an image list that is present but empty is returned as it
 * is, because the elvis only reacts to null. With no list and image "a.jpg", the result is a
 * one-item list, and with neither it is null.
 */
data class Deal(
    val id: Long,
    val slug: String,
    val title: String,
    val description: String?,
    @SerializedName("card_description")
    val cardDescription: String?,
    @SerializedName("contact_vendor_uuid")
    val contactVendorUuid: String?,
    val image: String?,
    @SerializedName("images")
    val _images: List<String>?,
    @SerializedName("normal_price")
    val normalPrice: BigDecimal,
    @SerializedName("discounted_price")
    val discountedPrice: BigDecimal,
    @SerializedName("discount_type")
    val discountType: String,
    @SerializedName("discount_value")
    val discountValue: String,
    @SerializedName("installment_period")
    val installmentPeriod: Int = 0,
    val installment: BigDecimal? = null,
    val capacity: Int,
    val facilities: List<String>?,
    val currency: DealCurrency,
    @SerializedName("expired_at")
    val expiredAt: DateTime?,
    @SerializedName("is_expired")
    val isExpired: Boolean,
    val packages: List<DealPackage>?,
    @SerializedName("package_includes")
    val packageIncludes: List<DealPackageIncludes>?,
    @SerializedName("address")
    val address: DealAddress?,
    val tnc: String?,
    @SerializedName("is_discount")
    val isDiscount: Boolean,
    @SerializedName("is_promoted")
    val isPromoted: Boolean,
    @SerializedName("is_manage_by_bellavex")
    val isManageByBellavex: Boolean,
    @SerializedName("is_package")
    val isPackage: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("best_deal_guarantee")
    val isBestDeal: Boolean,
    @SerializedName("vendor")
    val vendor: DealVendor?,
    @SerializedName("category")
    val category: DealCategory?,
    @SerializedName("categories")
    val categories: List<DealCategory>?,
    @SerializedName("city")
    val city: DealCity?,
    @SerializedName("attachments")
    val attachment: List<DealAttachment>?,
    @SerializedName("installments")
    val installments: List<DealInstallment>?,
    @SerializedName("min_purchase")
    val minPurchase: Int?,
    @SerializedName("payment_rules")
    val paymentRules: List<DealPaymentRules>?,
    @SerializedName("additional_info")
    val additionalInfo: String?,
    @SerializedName("is_flexi")
    val isFlexi: Boolean,
    @SerializedName("flexi_cutoff")
    val flexiCutoff: LocalDate?,
    @SerializedName("events")
    val eventsId: List<Int>? = null,
    @SerializedName("stock")
    val stock: Int? = null,
    @SerializedName("stock_status")
    val stockStatus: String? = null,
    @SerializedName("price_type")
    val priceType: String? = "normal",
    @SerializedName("estimate_point_earned")
    val estimatePointEarned: Float? = null,
    val status: Int? = null,
    @SerializedName("advertisement_id")
    val adsId: String? = null,
) {
    // Falls back to the single cover image when no image list was sent.
    fun getImages(): List<String>? = _images ?: image?.let { listOf(image) }
}
