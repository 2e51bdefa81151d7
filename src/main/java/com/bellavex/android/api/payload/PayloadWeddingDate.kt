/*
 * Holds a possibly partial date in which year, month and day may each be absent, and parcels it
 * field by field.
 */
package com.bellavex.android.api.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayloadWeddingDate(
        @SerializedName("year")
        val year: Int?,
        @SerializedName("month")
        val month: Int?,
        @SerializedName("day")
        val day: Int?
) : Parcelable {
    /**
     * Each field is a flag int followed by the value only when the flag is nonzero. The flag read
     * must come before its value read because both calls take the next int from the same parcel.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Writes 0 for null, or 1 followed by the value. For year=null, month=6, day=null the
        // parcel holds 0, 1, 6, 0.
        if (year == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(year)
        }

        if (month == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(month)
        }

        if (day == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(day)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadWeddingDate> = object : Parcelable.Creator<PayloadWeddingDate> {
            override fun createFromParcel(source: Parcel): PayloadWeddingDate = PayloadWeddingDate(source)
            override fun newArray(size: Int): Array<PayloadWeddingDate?> = arrayOfNulls(size)
        }
    }
}
