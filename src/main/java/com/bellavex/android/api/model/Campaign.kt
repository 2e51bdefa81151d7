/*
 * Describes a campaign with its dates, thumbnail and terms, read from snake_case JSON by Gson and
 * passed between Android components as a Parcelable. The Parcel constructor must read values in
 * the exact order writeToParcel writes them, since a parcel carries no field names.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class Campaign(
    @SerializedName("description")
    val description: String?,
    @SerializedName("end_date")
    val endDate: DateTime?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("start_date")
    val startDate: DateTime?,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    @SerializedName("tnc")
    val termsAndCondition: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as DateTime?,
        if (parcel.readInt() == 0) { null } else { parcel.readInt() },
        parcel.readString(),
        parcel.readSerializable() as DateTime?,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // Joda DateTime is Serializable, so dates go through Java serialization, and a null date
        // comes back as null.
        parcel.writeSerializable(endDate)
        // A leading int flag marks whether the id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            // For id 42 the parcel holds 1 then 42; for a null id it holds only 0, so the
            // constructor reads the second int only after a 1.
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(slug)
        parcel.writeSerializable(startDate)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(termsAndCondition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            return Campaign(parcel)
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }
}
