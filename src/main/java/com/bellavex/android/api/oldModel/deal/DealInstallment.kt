/*
 * Copies one API installment plan into a Parcelable value: the period as an int, followed by the
 * price.
 */
package com.bellavex.android.api.oldModel.deal

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.DealInstallment as ApiDealInstallment
import java.math.BigDecimal

/**
 * Parcelable copy of one installment plan: the number of months and the price per month.
 */
data class DealInstallment(
        val period: Int,
        val price: BigDecimal
) : Parcelable {

    constructor(apiDealInstallment: ApiDealInstallment) : this(apiDealInstallment.period, apiDealInstallment.price)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(period)
        // Parcel has no BigDecimal method, so the price is stored as a Serializable.
        // createFromParcel casts what readSerializable returns back to BigDecimal.
        parcel.writeSerializable(price)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DealInstallment> {
        override fun createFromParcel(parcel: Parcel): DealInstallment =
                DealInstallment(parcel.readInt(), parcel.readSerializable() as BigDecimal)

        override fun newArray(size: Int): Array<DealInstallment?> = arrayOfNulls(size)
    }
}
