/*
 * Copies an API deal package into a Parcelable value and gives Gson the snake_case names of its
 * fields. The three BigDecimal amounts go through Java serialization, and the feature list goes
 * through the string-list methods. The discount flag is written as an int. writeToParcel and
 * createFromParcel share one fixed order, so a new field has to be added at the same position on
 * both sides.
 */
package com.bellavex.android.api.oldModel.deal

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.DealPackage as ApiDealPackage
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Parcelable copy of one package a deal offers, with its prices and installment plan.
 */
data class DealPackage(
        val id: Long,
        val name: String,
        @SerializedName("normal_price")
        val normalPrice: BigDecimal,
        @SerializedName("discounted_price")
        val discountedPrice: BigDecimal,
        @SerializedName("discount_type")
        val discountType: String,
        @SerializedName("discount_value")
        val discountValue: String,
        val capacity: Int,
        @SerializedName("package_features")
        val packageFeatures: List<String>?,
        @SerializedName("installment_period")
        val installmentPeriod: Int,
        val installment: BigDecimal,
        @SerializedName("is_discount")
        val isDiscount: Boolean
) : Parcelable {

    constructor(apiDealPackage: ApiDealPackage) : this(
            apiDealPackage.id,
            apiDealPackage.name,
            apiDealPackage.normalPrice,
            apiDealPackage.discountedPrice,
            apiDealPackage.discountType,
            apiDealPackage.discountValue,
            apiDealPackage.capacity,
            apiDealPackage.packageFeatures,
            apiDealPackage.installmentPeriod,
            apiDealPackage.installment,
            apiDealPackage.isDiscount)

    // Read back in this order by createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // normalPrice, discountedPrice and installment are written as Serializables, because
        // Parcel has no BigDecimal method. On read they are cast back with "as BigDecimal".
        parcel.writeSerializable(normalPrice)
        parcel.writeSerializable(discountedPrice)
        parcel.writeString(discountType)
        parcel.writeString(discountValue)
        parcel.writeInt(capacity)
        // packageFeatures may be null. writeStringList records a null list, and
        // createStringArrayList then returns null, which fits the nullable parameter.
        parcel.writeStringList(packageFeatures)
        parcel.writeInt(installmentPeriod)
        parcel.writeSerializable(installment)
        // The boolean is written as 1 or 0. On read, any non-zero int counts as true.
        parcel.writeInt(if (isDiscount) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DealPackage> {
        /**
         * The reads follow the write order field by field. Each non-null string is asserted with
         * !!, and only packageFeatures is left nullable.
         */
        override fun createFromParcel(parcel: Parcel): DealPackage = DealPackage(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0)

        override fun newArray(size: Int): Array<DealPackage?> = arrayOfNulls(size)
    }
}
