/*
 * Holds one campaign as Gson reads it from JSON, with the snake_case keys mapped through
 * SerializedName, and lets it be passed between Android components as a Parcel. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, handing the two image fields to their own creators. The companion's CREATOR field exposes
 * that creator to the platform. Both dates travel through Java serialization.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class WptCampaign(
    val background: CampaignBackgroundImageUrl,
    @SerializedName("campaign_name")
    val campaignName: String?,
    @SerializedName("end_date")
    val endDate: DateTime,
    val icon: CampaignIconImageUrl,
    @SerializedName("primary_text")
    val primaryText: String?,
    @SerializedName("secondary_text")
    val secondaryText: String?,
    @SerializedName("share_text")
    val shareText: String?,
    @SerializedName("start_date")
    val startDate: DateTime,
    @SerializedName("target_url")
    val targetUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel exactly. A Parcel stores no field names, so swapping
     * two writes makes the reads land on the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        background.writeToParcel(parcel, flags)
        parcel.writeString(campaignName)
        parcel.writeSerializable(endDate)
        icon.writeToParcel(parcel, flags)
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
        parcel.writeString(shareText)
        parcel.writeSerializable(startDate)
        parcel.writeString(targetUrl)
    }

    class Creator : Parcelable.Creator<WptCampaign> {
        override fun createFromParcel(parcel: Parcel): WptCampaign {
            // targetUrl is non-null, so the !! throws if a null string is read back.
            return WptCampaign(
                CampaignBackgroundImageUrl.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readSerializable() as DateTime,
                CampaignIconImageUrl.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as DateTime,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WptCampaign?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WptCampaign> = Creator()
    }

}
