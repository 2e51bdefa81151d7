/*
 * Pairs a rule's order with a percentage, built from the API DealPaymentRules and parcelled by
 * hand rather than with @Parcelize.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.DealPaymentRules

data class DealPaymentRule(
    val order: Int,
    val percentage: Float
) : Parcelable {

    constructor(apiDealPaymentRules: DealPaymentRules) : this(
        order = apiDealPaymentRules.order,
        percentage = apiDealPaymentRules.percentage
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel: the int first, then the float. Changing one
        // side only makes the values read back wrong.
        parcel.writeInt(order)
        parcel.writeFloat(percentage)
    }

    override fun describeContents(): Int = 0

    // oldModel.deal.Deal reads its rules through DealPaymentRule.CREATOR.
    companion object CREATOR : Parcelable.Creator<DealPaymentRule> {
        /**
         * Reads in the same order as writeToParcel and passes the values by position as order,
         * then percentage.
         */
        override fun createFromParcel(parcel: Parcel): DealPaymentRule =
            DealPaymentRule(parcel.readInt(), parcel.readFloat())

        override fun newArray(size: Int): Array<DealPaymentRule?> = arrayOfNulls(size)
    }
}
