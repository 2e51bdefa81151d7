/*
 * Holds a gradient that Gson parses from the keys degree, end_color, start_color and top_down, and
 * passes it between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must use the same field order: degree, end, start, topDown.
 */
package com.bellavex.android.api.oldModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Gradient(
        @SerializedName("degree")
        val degree: Double?,

        @SerializedName("end_color")
        val end: String?,

        @SerializedName("start_color")
        val start: String?,

        @SerializedName("top_down")
        val topDown: Boolean?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable primitive is preceded by a 0/1 presence flag, so null survives the round
        // trip; for example topDown = false writes 1 then 0, and null writes only 0.
        if (degree == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(degree)
        }
        parcel.writeString(end)
        parcel.writeString(start)
        if (topDown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (topDown) 1 else 0))
        }
    }

    class Creator : Parcelable.Creator<Gradient> {
        override fun createFromParcel(parcel: Parcel) = Gradient(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<Gradient>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gradient> = Creator()
    }
}
