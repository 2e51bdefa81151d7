/*
 * Wraps a banner icon's mobile URL, which may be null, and parcels it by hand as a single string.
 * CREATOR rebuilds the object from that string.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Icon image of a campaign banner. Only the mobile URL is read, and it may be null.
 */
data class CampaignIconImageUrl(
    @SerializedName("mobile")
    val mobile: String?
) : Parcelable {

    /**
     * Zero because nothing in the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignIconImageUrl> = object : Parcelable.Creator<CampaignIconImageUrl> {
            override fun createFromParcel(parcel: Parcel): CampaignIconImageUrl {
                // A null that was written is read back as null, keeping an absent icon absent.
                return CampaignIconImageUrl(parcel.readString())
            }

            override fun newArray(size: Int): Array<CampaignIconImageUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
