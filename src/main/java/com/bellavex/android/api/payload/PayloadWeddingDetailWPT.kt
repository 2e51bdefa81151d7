/*
 * Pairs a wedding date with a reschedule flag and parcels both, handing the date to
 * PayloadWeddingDate's own read and write.
 */
package com.bellavex.android.api.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayloadWeddingDetailWPT(
        @SerializedName("wedding_date")
        val weddingDate: PayloadWeddingDate,
        @SerializedName("reschedule")
        val reschedule: Boolean
) : Parcelable {
    /**
     * The date's flag-and-value ints come first, so the Boolean is read only after them. Any
     * nonzero int reads as true.
     */
    constructor(source: Parcel) : this(
            PayloadWeddingDate.CREATOR.createFromParcel(source),
            source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        weddingDate.writeToParcel(dest, flags)
        // Encodes the flag as 1 or 0, which the constructor decodes with != 0.
        dest.writeInt((if (reschedule) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadWeddingDetailWPT> = object : Parcelable.Creator<PayloadWeddingDetailWPT> {
            override fun createFromParcel(source: Parcel): PayloadWeddingDetailWPT = PayloadWeddingDetailWPT(source)
            override fun newArray(size: Int): Array<PayloadWeddingDetailWPT?> = arrayOfNulls(size)
        }
    }
}
