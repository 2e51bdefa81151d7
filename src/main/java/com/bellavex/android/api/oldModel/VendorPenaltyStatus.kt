/*
 * Holds a vendor's penalty state and three whitelist flags parsed from JSON by Gson, and lets the
 * object be passed through Android Parcels. writeToParcel and Creator.createFromParcel must handle
 * the five fields in the same order and with the same encoding: a presence int, then the value
 * when one is present. The framework rebuilds instances through CREATOR.
 */
package com.bellavex.android.api.oldModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VendorPenaltyStatus(
        @SerializedName("active_status")
        val activeStatus: Int?,
        @SerializedName("is_penalty")
        val isPenalty: Boolean?,
        @SerializedName("vendor_detail_whitelist")
        val vendorDetailWhitelist: Boolean?,
        @SerializedName("chat_whitelist")
        val chatWhitelist: Boolean?,
        @SerializedName("product_detail_whitelist")
        val productDetailWhitelist: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field becomes a flag int: 0 for null with nothing after it, or 1 followed by
     * the value. Booleans are stored as 1 or 0, so isPenalty = false writes 1 then 0, and a null
     * writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (activeStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activeStatus)
        }
        if (isPenalty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPenalty) 1 else 0)
        }
        if (vendorDetailWhitelist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (vendorDetailWhitelist) 1 else 0)
        }
        if (chatWhitelist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chatWhitelist) 1 else 0)
        }
        if (productDetailWhitelist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (productDetailWhitelist) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<VendorPenaltyStatus> {

        override fun createFromParcel(parcel: Parcel): VendorPenaltyStatus {
            // Kotlin evaluates the arguments left to right, so each flag is read before its value
            // and the fields come back in the order they were written. A flag of 1 followed by 0
            // yields false.
            return VendorPenaltyStatus(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VendorPenaltyStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VendorPenaltyStatus> = Creator()
    }
}
