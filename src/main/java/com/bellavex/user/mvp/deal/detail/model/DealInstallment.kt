/*
 * Holds one installment plan as a parcelable: the currency comes from the caller, and the period
 * and price come from the API installment. The parcel layout is currency, period, then price, and
 * createFromParcel reads in that order.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.oldModel.deal.DealInstallment as ApiDealInstallment
import java.math.BigDecimal

/**
 * One installment plan of a deal: the number of months and the price per month, in the deal's
 * currency.
 */
data class DealInstallment(
    val currency: String,
    val period: Int,
    val price: BigDecimal
) : Parcelable {

    /**
     * The currency is a separate argument and is not read from dealInstallment.
     */
    constructor(currency: String, dealInstallment: ApiDealInstallment) : this(
        currency = currency,
        period = dealInstallment.period,
        price = dealInstallment.price
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealInstallment> = object : Parcelable.Creator<DealInstallment> {
            override fun createFromParcel(parcel: Parcel): DealInstallment {
                // Parcel has no BigDecimal method, so the price goes through Serializable; the
                // cast relies on writeToParcel having written a BigDecimal at this position.
                return DealInstallment(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<DealInstallment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeInt(period)
        parcel.writeSerializable(price)
    }
}
