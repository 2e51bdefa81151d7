package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WeddingTaskItemCounts(
    @SerializedName("done") val done: Int,
    @SerializedName("overdue") val overdue: Int,
    @SerializedName("todo") val todo: Int,
    @SerializedName("total") val total: Int,
    val name: String? = null,
    val sectionId: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WeddingTaskItemCounts> {
        override fun createFromParcel(parcel: Parcel): WeddingTaskItemCounts {
            // The last argument reads a flag, then reads the value only when the flag is nonzero,
            // mirroring writeToParcel.
            return WeddingTaskItemCounts(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<WeddingTaskItemCounts?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(done)
            writeInt(overdue)
            writeInt(todo)
            writeInt(total)
            writeString(name)
            // Writes 0 when absent, otherwise a 1 flag followed by the value
            writeInt(sectionId?.let {
                // This inner write runs before the outer one, so the flag precedes the value. A
                // sectionId of 7 writes 1 then 7, and a sectionId of 0 writes 1 then 0, which is
                // read back as 0.
                writeInt(1)
                it
            } ?: 0)
        }
    }
}
