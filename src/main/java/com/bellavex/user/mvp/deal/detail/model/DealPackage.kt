/*
 * Holds one purchasable package of a deal, filled by Gson from the JSON keys named in
 * @SerializedName or copied from the API-layer package, and passed between Android components
 * through the Parcelable code that @Parcelize generates. The raw discount type string is stored as
 * received and normalised only when discountType is read.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcelable
import com.bellavex.android.api.oldModel.deal.DealPackage as ApiDealPackage
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlin.annotation.AnnotationRetention
import kotlinx.parcelize.Parcelize

@Parcelize
data class DealPackage(
    val id: Long,
    val name: String,
    @SerializedName("normal_price")
    val normalPrice: BigDecimal,
    @SerializedName("discounted_price")
    val discountedPrice: BigDecimal,
    @SerializedName("discount_type")
    val _discountType: String,
    @SerializedName("discount_value")
    val discountValue: String,
    val capacity: Int,
    @SerializedName("package_features")
    val packageFeatures: List<String>?,
    @SerializedName("installment_period")
    val installmentPeriod: Int,
    val installment: BigDecimal,
    val isDiscount: Boolean,
    val isBestDeal: Boolean
) : Parcelable {

    /**
     * Copies each field one to one from the API model, except isBestDeal, which the caller must
     * decide and pass in.
     */
    constructor(apiDealPackage: ApiDealPackage, isBestDeal: Boolean) : this(
        id = apiDealPackage.id,
        name = apiDealPackage.name,
        normalPrice = apiDealPackage.normalPrice,
        discountedPrice = apiDealPackage.discountedPrice,
        _discountType = apiDealPackage.discountType,
        discountValue = apiDealPackage.discountValue,
        capacity = apiDealPackage.capacity,
        packageFeatures = apiDealPackage.packageFeatures,
        installmentPeriod = apiDealPackage.installmentPeriod,
        installment = apiDealPackage.installment,
        isDiscount = apiDealPackage.isDiscount,
        isBestDeal = isBestDeal
    )

    // Maps the raw API value to one of the known discount types.
    @DiscountType
    val discountType: String
        get() {
            // Matching is exact and case-sensitive, so "Cashback" or "percent" yields UNKNOWN, and
            // a new server value needs its own branch here.
            return when (_discountType) {
                "discount" -> DISCOUNT
                "cashback" -> CASHBACK
                else -> UNKNOWN
            }
        }

    companion object {
        /**
         * SOURCE retention keeps this marker out of compiled classes, so it has no effect at run
         * time.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class DiscountType
    }
}
