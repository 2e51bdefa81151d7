/*
 * Converts the API attachment field by field and carries it across a Parcel. writeToParcel and
 * createFromParcel must keep the same order: url, filename, then filesize.
 */
package com.bellavex.user.mvp.deal.detail.model

import android.os.Parcel
import android.os.Parcelable
import com.bellavex.android.api.oldModel.deal.DealAttachment as ApiDealAttachment

/**
 * A file attached to a deal: where to open it, its name and its size in KB.
 */
data class DealAttachment(
    val url: String,
    val filename: String,
    val filesize: Int
) : Parcelable {

    constructor(dealAttachment: ApiDealAttachment) : this(
        url = dealAttachment.url,
        filename = dealAttachment.filename,
        filesize = dealAttachment.filesize
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealAttachment> = object : Parcelable.Creator<DealAttachment> {
            override fun createFromParcel(parcel: Parcel): DealAttachment {
                // Reads in write order; the !! holds because url and filename are non-null
                // properties, so a null is never written.
                return DealAttachment(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DealAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(filename)
        parcel.writeInt(filesize)
    }
}
