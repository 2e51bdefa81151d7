/*
 * Copies an API deal attachment into a Parcelable value holding its url, filename, size and type.
 * The parcel order is url, filename, filesize, type, and it must match on both sides.
 */
package com.bellavex.android.api.oldModel.deal

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.model.DealAttachment as ApiDealAttachment

/**
 * Parcelable copy of a file attached to a deal.
 */
data class DealAttachment(
        val url: String,
        val filename: String,
        val filesize: Int,
        val type: String
) : Parcelable {

    constructor(apiDealAttachment: ApiDealAttachment) : this(
            apiDealAttachment.url, apiDealAttachment.filename, apiDealAttachment.filesize, apiDealAttachment.type)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(filename)
        // filesize is the only int field, so createFromParcel must read it with readInt in this
        // exact slot.
        parcel.writeInt(filesize)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DealAttachment> {
        /**
         * All three strings are asserted non-null, to match the non-null constructor parameters.
         */
        override fun createFromParcel(parcel: Parcel): DealAttachment = DealAttachment(
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<DealAttachment?> = arrayOfNulls(size)
    }
}
