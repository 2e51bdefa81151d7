/*
 * Paged reward-activity response where both the list and the pagination may be null. Each is
 * parceled behind a 0/1 presence flag, and the list also carries its size. The creator reads
 * message, status, list flag, size, entries, pagination flag and pagination in exactly that order.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RewardActivity(
    @SerializedName("message") val message: String = "",
    @SerializedName("status") val status: Int = 0,
    @SerializedName("data") var data: List<RewardActivityData>? = null,
    @SerializedName("pagination") val pagination: Pagination? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // A two-item list writes 1, 2, then both entries. A null list writes only 0, with no size.
        data.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        // Same scheme as the list: 1 followed by pagination bytes, or a lone 0.
        pagination?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardActivity> {
        override fun createFromParcel(parcel: Parcel): RewardActivity {
            val activityMessage = parcel.readString() ?: ""
            val activityStatus = parcel.readInt()
            // A 0 flag yields null, not an empty list, so null and empty stay distinct after the
            // round trip.
            val rewardActivityArrayList = if (0 == parcel.readInt())  null else {
                val size = parcel.readInt()
                val listOfRewardActivity = mutableListOf<RewardActivityData>()
                for (i in 0 until size) {
                    listOfRewardActivity.add(RewardActivityData.CREATOR.createFromParcel(parcel))
                }
                ArrayList(listOfRewardActivity)
            }
            // Any nonzero flag counts as present, although the writer only emits 1.
            val activityPagination = if (parcel.readInt()  != 0) {
                Pagination.createFromParcel(parcel)
            } else { null }

            return RewardActivity(activityMessage, activityStatus, rewardActivityArrayList, activityPagination)
        }

        override fun newArray(size: Int): Array<RewardActivity?> {
            return arrayOfNulls(size)
        }
    }
}
