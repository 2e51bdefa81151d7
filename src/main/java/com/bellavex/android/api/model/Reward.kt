/*
 * Reward response whose RewardData may be null. It is parceled with a presence flag ahead of the
 * nested data, and the creator mirrors that order.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("message") val message: String = "",
    @SerializedName("status") val status: Int = 0,
    @SerializedName("data") val data: RewardData? = null,
    val estimatePointEarnedRate: Double = 0.0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // 1 means RewardData bytes follow. 0 means nothing is written for it, so the reader goes
        // straight to the rate double.
        parcel.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(parcel, flags)
        parcel.writeDouble(estimatePointEarnedRate)
    }

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            // A null message comes back as empty text. The flag read decides whether RewardData's
            // creator consumes any bytes.
            return Reward(
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    if (0 == parcel.readInt()) null else RewardData.CREATOR.createFromParcel(parcel),
                    parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }
}
