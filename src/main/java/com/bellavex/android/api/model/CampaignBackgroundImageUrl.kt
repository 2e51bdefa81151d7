/*
 * Holds the nullable mobile URL of a banner background and makes it Parcelable by hand.
 * writeToParcel writes that one string, and CREATOR reads it back from the same position to
 * rebuild the object.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Background image of a campaign banner. Only the mobile URL is read, and it may be null.
 */
data class CampaignBackgroundImageUrl(
    @SerializedName("mobile")
    val mobile: String?
) : Parcelable {

    /**
     * The parcel holds no file descriptors, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignBackgroundImageUrl> = object : Parcelable.Creator<CampaignBackgroundImageUrl> {
            override fun createFromParcel(parcel: Parcel): CampaignBackgroundImageUrl {
                // readString gives null back when null was written, so a missing URL survives the
                // round trip.
                return CampaignBackgroundImageUrl(parcel.readString())
            }

            override fun newArray(size: Int): Array<CampaignBackgroundImageUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
