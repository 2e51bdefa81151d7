/*
 * Holds a button name as Gson-mapped metadata and parcels it as a single string, so it can be
 * embedded inline in a checklist item's parcel.
 */
package com.bellavex.android.api.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeddingChecklistAddMeta(
        @SerializedName("button_name")
        val buttonName: String
) : Parcelable {
    /**
     * The !! makes a null string in the parcel throw, because buttonName is non-null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(buttonName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeddingChecklistAddMeta> = object : Parcelable.Creator<WeddingChecklistAddMeta> {
            override fun createFromParcel(source: Parcel): WeddingChecklistAddMeta = WeddingChecklistAddMeta(source)
            override fun newArray(size: Int): Array<WeddingChecklistAddMeta?> = arrayOfNulls(size)
        }
    }
}
