/*
 * Wraps one int id that Gson reads from user_task_id or user_checklist_id, and implements
 * Parcelable so it can be passed in a Parcel.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GeneralIdResult(
    @SerializedName(value = "user_task_id", alternate = ["user_checklist_id"])
    val id: Int,
) : Parcelable {

    /**
     * Writes only the id, which createFromParcel reads back as the single int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeneralIdResult> {
        override fun createFromParcel(parcel: Parcel): GeneralIdResult {
            return GeneralIdResult(parcel.readInt())
        }

        override fun newArray(size: Int): Array<GeneralIdResult?> {
            return arrayOfNulls(size)
        }
    }
}
