/*
 * Holds one image or video of an album and writes itself into the album's parcel as its id, image
 * URL and type name, read back in that same order.
 */
package com.bellavex.user.mvp.advancedsearch.album.model

import android.os.Parcel
import android.os.Parcelable

data class Work(
    val id: Long,
    val imageUrl: String?,
    val type: WorkType
) : Parcelable {

    /**
     * For valueOf to succeed, the written string must be non-null and must exactly match a
     * WorkType constant name.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        WorkType.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(imageUrl)
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<Work> {
        override fun createFromParcel(parcel: Parcel): Work {
            return Work(parcel)
        }

        override fun newArray(size: Int): Array<Work?> {
            return arrayOfNulls(size)
        }
    }
}
