/*
 * Wraps an optional mobile BackgroundImage and parcels it behind a presence flag. The reading
 * constructor and writeToParcel must keep the same int-then-object layout.
 */
package com.bellavex.android.api.oldModel.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InfoV2Background(
        @SerializedName("mobile") val mobile: BackgroundImage?
) : Parcelable {

    /**
     * A leading 0 means mobile was null and nothing more is read. Any other int hands the rest of
     * the parcel to BackgroundImage's CREATOR.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BackgroundImage.CREATOR.createFromParcel(parcel)
    )

    companion object {
        // @JvmField makes CREATOR a static field, which Android needs in order to find it.
        @JvmField
        val CREATOR = object : Parcelable.Creator<InfoV2Background> {

            override fun createFromParcel(parcel: Parcel): InfoV2Background = InfoV2Background(
                parcel
            )

            override fun newArray(size: Int): Array<InfoV2Background?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a null mobile writes only 0, and otherwise the flag 1 is followed by the
        // image's own fields.
        if (mobile == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            mobile.writeToParcel(dest, flags)
        }
    }

}
