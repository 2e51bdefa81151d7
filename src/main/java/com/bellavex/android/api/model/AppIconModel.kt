/*
 * Holds which app icon to show, read from the icon_type JSON key, and passes it between Android
 * components as a Parcelable by writing the enum constant's name and restoring it with valueOf.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppIconModel(
    @SerializedName("icon_type")
    val iconType: AppIconType
) : Parcelable {
    /**
     * Throws if the string is null or names no AppIconType constant.
     */
    constructor(parcel: Parcel) : this(
        AppIconType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppIconModel> {
        override fun createFromParcel(parcel: Parcel): AppIconModel {
            return AppIconModel(parcel)
        }

        override fun newArray(size: Int): Array<AppIconModel?> {
            return arrayOfNulls(size)
        }
    }
}
