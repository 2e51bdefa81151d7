/*
 * Copies an API deal currency into a Parcelable value holding its id and display string, written
 * as a long and then a string.
 */
package com.bellavex.android.api.oldModel.deal

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.DealCurrency as ApiDealCurrency

/**
 * Parcelable copy of a deal's currency; display is the symbol shown before prices.
 */
data class DealCurrency(
        val id: Long,
        val display: String
) : Parcelable {

    constructor(apiDealCurrency: ApiDealCurrency) : this(apiDealCurrency.id, apiDealCurrency.display)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(display)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DealCurrency> {
        /**
         * display is asserted non-null, matching its non-null constructor type.
         */
        override fun createFromParcel(parcel: Parcel): DealCurrency =
                DealCurrency(parcel.readLong(), parcel.readString()!!)

        override fun newArray(size: Int): Array<DealCurrency?> = arrayOfNulls(size)
    }
}
