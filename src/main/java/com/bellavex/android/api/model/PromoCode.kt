/*
 * Gson-mapped promo code record that can also be passed through an Android Parcel. Its five fields
 * are written and read in one fixed order.
 */
package com.bellavex.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromoCode(
        @SerializedName("id") val id: Long,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("promo_code") val code: String,
        @SerializedName("campaign_id") val campaignId: Long
                    ) : Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    // The order here must match createFromParcel exactly: long, three strings, long. A Parcel has
    // no field tags, so reordering one side misreads every later value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeLong(id)
            it.writeString(title)
            it.writeString(subtitle)
            it.writeString(code)
            it.writeLong(campaignId)
        }
    }

    // This is named CREATOR so Android can find it when unparceling. PromoCodeCollection also
    // calls it directly to read nested entries.
    companion object CREATOR : Parcelable.Creator<PromoCode> {
        override fun createFromParcel(parcel: Parcel): PromoCode {
            // The fields are read back in write order. The !! asserts make a null string throw
            // rather than build a PromoCode with null text.
            return parcel.run {
                PromoCode(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!, parcel.readLong())
            }
        }

        override fun newArray(size: Int): Array<PromoCode?> {
            return arrayOfNulls(size)
        }
    }
}
