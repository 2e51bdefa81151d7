/*
 * Parcels a category as long id, name, then slug. createFromParcel must read them in exactly this
 * order, or every following value shifts.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Checklist and vendor category. Written to a parcel as id, name, then slug, with no presence flag.
 */
data class Category(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(slug)
    }

    /**
     * Naming the companion object CREATOR gives the class the static field Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // The !! holds for parcels written here, since name is non-null when written. slug may
            // come back null, as it was written.
            return Category(parcel.readLong(), parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
