/*
 * Describes a lead action under the action_type and meta_data keys. It implements Payload and is
 * passed between Android components as a Parcelable. The action type is written first, then the
 * metadata is written through LeadMetaData's own parcel code.
 */
package com.bellavex.android.api.oldModel

import android.os.Parcel
import android.os.Parcelable

import com.bellavex.android.networking.request.Payload
import com.google.gson.annotations.SerializedName

class VendorLeads(
        @SerializedName("action_type")
        var actionType: String,
        @SerializedName("meta_data")
        var leadMetaData: LeadMetaData)
    : Payload, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionType)
        leadMetaData.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<VendorLeads> {
        override fun createFromParcel(parcel: Parcel): VendorLeads {
            // Reads actionType first, then lets LeadMetaData read its field from the same
            // position; this order must match writeToParcel.
            return VendorLeads(parcel.readString(), LeadMetaData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<VendorLeads?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VendorLeads> = Creator()
    }
}
