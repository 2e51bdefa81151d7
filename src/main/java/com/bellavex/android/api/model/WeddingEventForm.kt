/*
 * Models a wedding event parsed by Gson and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must write and read the same fields in the same
 * order. The nullable activities list is nested by delegating to WeddingEventActivity's own parcel
 * code.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * isSelected and activities carry no SerializedName, so Gson maps them by their Kotlin field
 * names.
 */
data class WeddingEventForm(
    @SerializedName("id") var id: Long,
    @SerializedName("name") val nameEvent: String,
    @SerializedName("question") val mainQuestion: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("is_default_selected") var isDefaultSelected: Boolean = false,
    @SerializedName("image_url") val imageURL: String?,
    var isSelected: Boolean = false,
    var activities: List<WeddingEventActivity>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WeddingEventForm> {
        override fun createFromParcel(parcel: Parcel): WeddingEventForm {
            // Arguments are read in writeToParcel's order, and the !! on the second read throws if
            // name arrived as null.
            return WeddingEventForm(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                // Presence flag, then the item count, then each item
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<WeddingEventActivity>(size).apply {
                        repeat(size) {
                            // Each item is rebuilt through WeddingEventActivity's creator,
                            // mirroring the per-item writeToParcel call below.
                            add(parcelableCreator<WeddingEventActivity>().createFromParcel(parcel))
                        }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<WeddingEventForm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(nameEvent)
            writeString(mainQuestion)
            writeString(notes)
            writeInt(if (isDefaultSelected) 1 else 0)
            writeString(imageURL)
            writeInt(if (isSelected) 1 else 0)
            // A null list writes only 0, an empty list writes 1 then 0, and a list of two
            // activities writes 1, then 2, then both items.
            activities?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { activity ->
                    activity.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
        }
    }
}
