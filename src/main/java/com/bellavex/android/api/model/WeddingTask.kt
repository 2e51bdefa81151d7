/*
 * Models a wedding task parsed by Gson and passed between Android components as a Parcelable, with
 * writeToParcel and CREATOR.createFromParcel kept in matching field order.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * isSelected and customNameActivity have no SerializedName, so Gson uses their Kotlin field names.
 */
data class WeddingTask(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("event_id") val eventId: Long,
    @SerializedName("event_name") val eventName: String,
    @SerializedName("is_other") val isOther: Boolean = false,
    @SerializedName("notes") val notes: String?,
    @SerializedName("is_custom_task") val isCustomTask: Boolean = false,
    var isSelected: Boolean = false,
    var customNameActivity: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WeddingTask> {
        override fun createFromParcel(parcel: Parcel): WeddingTask {
            // Arguments follow writeToParcel's order, and the two !! reads throw if name or
            // eventName arrived as null.
            return WeddingTask(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WeddingTask?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must line up with a read at the same position in createFromParcel, or every
     * later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(name)
            writeLong(eventId)
            writeString(eventName)
            // Booleans go out as 1 or 0 and are read back as true for any nonzero value.
            writeInt(if (isOther) 1 else 0)
            writeString(notes)
            writeInt(if (isCustomTask) 1 else 0)
            writeInt(if (isSelected) 1 else 0)
            writeString(customNameActivity)
        }
    }
}
