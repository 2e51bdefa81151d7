/*
 * Describes a background image by its URL and its height and width ratio, read from JSON and
 * passable through Android Parcels. Each nullable Int is written as a presence flag followed by
 * its value. The url goes through writeString, which carries null on its own, so createFromParcel
 * must read back in exactly this order.
 */
package com.bellavex.android.api.oldModel.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BackgroundImage(
        @SerializedName("ratio_height")
        val ratioHeight: Int?,
        @SerializedName("ratio_width")
        val ratioWidth: Int?,
        @SerializedName("url")
        val url: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ratioHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratioHeight)
        }
        if (ratioWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratioWidth)
        }
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<BackgroundImage> {
        /**
         * Arguments are evaluated left to right, so ratioHeight's flag and value are read before
         * ratioWidth's, and the string comes last.
         */
        override fun createFromParcel(parcel: Parcel): BackgroundImage = BackgroundImage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())

        override fun newArray(size: Int): Array<BackgroundImage?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundImage> = Creator()
    }
}
